package com.baijiayun.basic.adapter.recycleview2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a static int view-type constant of an AbstractDefaultViewTypeRegisterFactory: the holder class
 * made for that type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeHolder {
    Class<? extends BaseMultTypeViewHolder> value();
}
