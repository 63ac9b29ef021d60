package com.baijiayun.basic.adapter.recycleview2;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A list of mixed items: the factory from createTypeFactory gives each item its view type and holder,
 * and each holder binds its own item.
 */
public abstract class BaseMultTypeRvAdapter extends BaseRecyclerAdapter<Object> {

    private final ViewTypeFactory typeFactory;

    public BaseMultTypeRvAdapter(Context context) {
        super(context);
        typeFactory = createTypeFactory();
    }

    public abstract ViewTypeFactory createTypeFactory();

    @Override
    public int getItemViewType(int position) {
        return typeFactory.getViewType(getItem(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = typeFactory.createViewHolder(parent, viewType);
        bindClick(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((BaseMultTypeViewHolder<Object>) holder).bindData(getItem(position), position, this);
    }
}
