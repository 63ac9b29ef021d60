/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): how the version
 * check is requested.
 */
package org.lzh.framework.updatepluginlib.model;

public enum HttpMethod {
    GET
}
