/*
 * Stand-in for the JShare (Jiguang share SDK) class of the same name, which is not served: the
 * token of a completed third-party sign-in.
 */
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {

    private String openid;

    public String getOpenid() {
        return openid;
    }
}
