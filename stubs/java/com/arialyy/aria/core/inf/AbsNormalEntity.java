/*
 * Stand-in for Aria's AbsNormalEntity (old 3.x API, not served), the entity type a scheduler
 * listener names; the stand-in keeps its state in DownloadTask.
 */
package com.arialyy.aria.core.inf;

public abstract class AbsNormalEntity {
}
