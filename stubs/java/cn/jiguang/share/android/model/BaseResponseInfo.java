/*
 * Stand-in for the JShare (Jiguang share SDK) class of the same name, which is not served: the
 * data of a completed sign-in.
 */
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
