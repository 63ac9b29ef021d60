/*
 * Renders the left column of the classify filter as checkable rows showing each Classify title,
 * sized with the owning CourseMenuAdapter's context.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;

import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;
import com.nj.baijiayun.module_common.widget.dropmenu.LeftTextAdapter;

import java.util.List;

class ClassifyFilterAdapter extends LeftTextAdapter<Classify> {
    final CourseMenuAdapter menuAdapter;

    ClassifyFilterAdapter(CourseMenuAdapter courseMenuAdapter, List list, Context context) {
        super(list, context);
        this.menuAdapter = courseMenuAdapter;
    }

    @Override
    public String provideText(Classify item) {
        return item.getTitle();
    }

    @Override
    protected void initCheckedTextView(FilterCheckedTextView ftv) {
        // Adds 15 dp of top and bottom padding, converted to pixels. The white background sets
        // these rows apart from the right-column rows, which ClassifyTextAdapter leaves without a
        // background.
        ftv.setPadding(0, DropMenuUtil.dpToPx(menuAdapter.mContext, 15), 0, DropMenuUtil.dpToPx(menuAdapter.mContext, 15));
        ftv.setBackgroundResource(android.R.color.white);
    }
}
