/*
 * Stand-in for the JShare (Jiguang share SDK) class of the same name, which is not served: the
 * platform (WeChat, QQ ...) that a share or sign-in answer comes from.
 */
package cn.jiguang.share.android.api;

public class Platform {

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
