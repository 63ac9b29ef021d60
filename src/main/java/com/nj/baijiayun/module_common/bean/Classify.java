/*
 * A tree of categories, each with an id, a title and child categories.
 */
package com.nj.baijiayun.module_common.bean;

import java.util.List;

public interface Classify {
    int getId();

    String getTitle();

    List<? extends Classify> getChild();
}
