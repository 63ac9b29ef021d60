/*
 * Renders the right-hand, multi-check column of the category menu. Each Classify is labelled by
 * its title, with 15 dp of padding above and below on a white background, converted with the
 * owning TeachDropMemuAdapter's context.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.content.Context;

import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;
import com.nj.baijiayun.module_common.widget.dropmenu.MultiCheckAdapter;

import java.util.List;

class ClassifyFilterAdapter extends MultiCheckAdapter<Classify> {
    private final TeachDropMemuAdapter adapter;

    /**
     * data may be null. TeachDropMemuAdapter passes null here and fills the rows later through
     * setRightList.
     */
    ClassifyFilterAdapter(TeachDropMemuAdapter adapter, List data, Context context) {
        super(data, context);
        this.adapter = adapter;
    }

    @Override
    public String getItemTitle(Classify item) {
        return item.getTitle();
    }

    @Override
    protected void setupView(FilterCheckedTextView view) {
        view.setPadding(0, DropMenuUtil.dpToPx(adapter.mContext, 15), 0, DropMenuUtil.dpToPx(adapter.mContext, 15));
        view.setBackgroundResource(android.R.color.white);
    }
}
