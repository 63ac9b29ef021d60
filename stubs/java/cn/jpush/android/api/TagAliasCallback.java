/*
 * Stand-in for the JPush (Jiguang push SDK) interface of the same name, which is not served: the
 * answer to setting or clearing the alias (code 0 = done).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
