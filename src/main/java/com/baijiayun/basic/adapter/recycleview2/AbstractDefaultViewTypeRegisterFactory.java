/*
 * Builds a table from view type to holder class by reflection when the factory is constructed,
 * then makes holders from that table. The constructor scans only the fields declared on the
 * concrete runtime class, so constants in intermediate superclasses are not seen. Subclasses still
 * assign each item its type in getViewType.
 */
package com.baijiayun.basic.adapter.recycleview2;

import android.util.SparseArray;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A ViewTypeFactory whose holders are registered by its subclass's static int constants annotated
 * with @TypeHolder; each holder is built with its (ViewGroup parent) constructor.
 */
public abstract class AbstractDefaultViewTypeRegisterFactory implements ViewTypeFactory {

    private final SparseArray<Class<? extends BaseMultTypeViewHolder>> holders = new SparseArray<>();

    public AbstractDefaultViewTypeRegisterFactory() {
        for (Field field : getClass().getDeclaredFields()) {
            TypeHolder typeHolder = field.getAnnotation(TypeHolder.class);
            // Fields without @TypeHolder, instance fields and fields not of type int are skipped.
            if (typeHolder == null || !Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                continue;
            }
            try {
                // Lets private constants be read.
                field.setAccessible(true);
                // A repeated type value replaces the class registered earlier.
                holders.put(field.getInt(null), typeHolder.value());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public abstract int getViewType(Object data);

    @Override
    public BaseMultTypeViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Class<? extends BaseMultTypeViewHolder> holderClass = holders.get(viewType);
        if (holderClass == null) {
            throw new IllegalArgumentException("no holder registered for view type " + viewType);
        }
        try {
            // The holder class needs a public constructor taking exactly one ViewGroup, since
            // getConstructor finds only public ones. If it is missing, the failure surfaces as an
            // IllegalStateException.
            return holderClass.getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
