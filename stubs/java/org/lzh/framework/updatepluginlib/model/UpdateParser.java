/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): turns the check
 * reply into an Update, or null when there is none.
 */
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {
    Update parse(String response);
}
