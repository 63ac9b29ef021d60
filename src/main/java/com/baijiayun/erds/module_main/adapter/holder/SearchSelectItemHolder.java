/*
 * Binds a SearchSelectBean into a main_item_search_select row by writing its text into tv_text.
 */
package com.baijiayun.erds.module_main.adapter.holder;

import android.view.ViewGroup;

import com.baijiayun.basic.adapter.recycleview2.BaseMultTypeViewHolder;
import com.baijiayun.basic.adapter.recycleview2.BaseRecyclerAdapter;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.SearchSelectBean;

public class SearchSelectItemHolder extends BaseMultTypeViewHolder<SearchSelectBean> {

    public SearchSelectItemHolder(ViewGroup parent) {
        super(parent, R.layout.main_item_search_select);
    }

    @Override
    public void bindData(SearchSelectBean data, int position, BaseRecyclerAdapter adapter) {
        // Only the text is bound and position and adapter are ignored, so a reused holder has no
        // selection or enabled state to reset.
        setText(R.id.tv_text,data.getText());
    }
}
