/*
 * Renders the right column of the classify filter as checkable rows showing each child Classify
 * title.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;

import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;
import com.nj.baijiayun.module_common.widget.dropmenu.RightTextAdapter;

import java.util.List;

class ClassifyTextAdapter extends RightTextAdapter<Classify> {
    final CourseMenuAdapter menuAdapter;

    ClassifyTextAdapter(CourseMenuAdapter courseMenuAdapter, List list, Context context) {
        super(list, context);
        this.menuAdapter = courseMenuAdapter;
    }

    @Override
    public String provideText(Classify item) {
        return item.getTitle();
    }

    @Override
    protected void initCheckedTextView(FilterCheckedTextView ftv) {
        // Adds 15 dp of top and bottom padding, converted to pixels through the menu adapter's
        // context. No background is set, unlike the left column, so the rows keep the base
        // adapter's look.
        ftv.setPadding(0, DropMenuUtil.dpToPx(menuAdapter.mContext, 15), 0, DropMenuUtil.dpToPx(menuAdapter.mContext, 15));
    }
}
