/*
 * Handles a click on a left-column classify entry in the course filter menu. It records the
 * entry's id in the menu's shared result, reports its title as the title for tab 0, and returns
 * the entry's children to fill the right column.
 */
package com.baijiayun.erds.module_main.adapter;

import com.baijiayun.basic.utils.CommonUtil;
import com.baijiayun.erds.module_main.bean.CourseClassifyData;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.typeview.DoubleListView;

import java.util.List;

class ClassifyChildLoader implements DoubleListView.OnLeftItemClickListener<Classify, Classify> {
    final CourseMenuAdapter menuAdapter;

    ClassifyChildLoader(CourseMenuAdapter courseMenuAdapter) {
        this.menuAdapter = courseMenuAdapter;
    }

    @Override
    public List<Classify> onLeftItemClick(Classify p, int position, boolean isLastMenu) {
        // The cast requires every left item to be a CourseClassifyData; its child list is returned
        // as is.
        List result = ((CourseClassifyData) p).getChild();
        // Set before any right-column pick, so a parent with no matching child still filters by
        // the parent's id.
        menuAdapter.mResult.setClassifyId(p.getId());
        if (menuAdapter.onTitleChangeListener != null) {
            menuAdapter.onTitleChangeListener.onTitleChange(0, p.getTitle());
        }
        // without children the parent selection already finishes the filter
        if (CommonUtil.isEmpty(result) && isLastMenu) {
            menuAdapter.onFilterDone(menuAdapter.mResult);
        }
        return result;
    }
}
