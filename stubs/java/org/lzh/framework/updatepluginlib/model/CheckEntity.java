/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): the app's own
 * version-check request.
 */
package org.lzh.framework.updatepluginlib.model;

public class CheckEntity {

    private HttpMethod method = HttpMethod.GET;
    private String url;

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
