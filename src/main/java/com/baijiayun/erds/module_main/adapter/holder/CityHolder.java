/*
 * Binds one CityBean into a main_item_city row and shows its name in tv_name.
 */
package com.baijiayun.erds.module_main.adapter.holder;

import android.view.ViewGroup;

import com.baijiayun.basic.adapter.recycleview2.BaseMultTypeViewHolder;
import com.baijiayun.basic.adapter.recycleview2.BaseRecyclerAdapter;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.CityBean;

public class CityHolder extends BaseMultTypeViewHolder<CityBean> {

    public CityHolder(ViewGroup parent) {
        super(parent, R.layout.main_item_city);
    }

    @Override
    public void bindData(CityBean data, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_name,data.getName());
        // Selection is shown by disabling the view, so a selected city gets enabled false.
        // AreaHolder instead sets a checked flag.
        getView(R.id.tv_name).setEnabled(!data.isSelect());
    }
}
