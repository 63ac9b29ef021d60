/*
 * Treats a null collection and an empty one alike as empty.
 */
package com.baijiayun.basic.utils;

import java.util.Collection;

public class CommonUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
