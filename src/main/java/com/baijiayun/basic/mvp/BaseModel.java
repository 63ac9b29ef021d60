package com.baijiayun.basic.mvp;

/**
 * Marker of a model: the part of a screen that fetches its data.
 */
public interface BaseModel {
}
