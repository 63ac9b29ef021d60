/*
 * Renders the sort options of the course filter menu as checkable rows showing each
 * CourseFilterItem name.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;

import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;
import com.nj.baijiayun.module_common.widget.dropmenu.SimpleTextAdapter;

import java.util.List;

class SortFilterAdapter extends SimpleTextAdapter<CourseFilterItem> {
    final CourseMenuAdapter menuAdapter;

    SortFilterAdapter(CourseMenuAdapter courseMenuAdapter, List list, Context context) {
        super(list, context);
        this.menuAdapter = courseMenuAdapter;
    }

    @Override
    public String provideText(CourseFilterItem item) {
        return item.getName();
    }

    @Override
    protected void initCheckedTextView(FilterCheckedTextView ftv) {
        // 15 dp converted to pixels once and reused for the left, top and bottom padding, with no
        // right padding.
        int p = DropMenuUtil.dpToPx(menuAdapter.mContext, 15);
        ftv.setPadding(p, p, 0, p);
    }
}
