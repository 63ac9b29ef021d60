/*
 * Recycler adapter that hands view-type mapping and holder creation to its base class, supplying
 * MainViewTypeFactory as the factory.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;

import com.baijiayun.basic.adapter.recycleview2.BaseMultTypeRvAdapter;
import com.baijiayun.basic.adapter.recycleview2.ViewTypeFactory;

public class MainMultTypeAdapter extends BaseMultTypeRvAdapter {

    public MainMultTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewTypeFactory createTypeFactory() {
        // A new factory is created on each call.
        return new MainViewTypeFactory();
    }
}
