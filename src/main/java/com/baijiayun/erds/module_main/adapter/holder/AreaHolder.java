/*
 * Binds one AreaBean into a main_item_area row: the tv_name view shows the area name and is
 * checked when the bean is selected.
 */
package com.baijiayun.erds.module_main.adapter.holder;

import android.view.ViewGroup;

import com.baijiayun.basic.adapter.recycleview2.BaseMultTypeViewHolder;
import com.baijiayun.basic.adapter.recycleview2.BaseRecyclerAdapter;
import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.AreaBean;

public class AreaHolder extends BaseMultTypeViewHolder<AreaBean> {

    public AreaHolder(ViewGroup parent) {
        super(parent, R.layout.main_item_area);
    }

    @Override
    public void bindData(AreaBean data, int position, BaseRecyclerAdapter adapter) {
        // Both the text and the checked state go to tv_name, so that view must be a
        // FilterCheckedTextView or the cast below throws ClassCastException.
        setText(R.id.tv_name, data.getName());
        ((FilterCheckedTextView) getView(R.id.tv_name)).setChecked(data.isSelect());
    }
}
