/*
 * Renders the left-hand, single-choice column of the category menu, labelling each top-level
 * Classify by its title.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.content.Context;

import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.nj.baijiayun.module_common.bean.Classify;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;
import com.nj.baijiayun.module_common.widget.dropmenu.SingleCheckAdapter;

import java.util.List;

class ClassifySingleAdapter extends SingleCheckAdapter<Classify> {
    private final TeachDropMemuAdapter adapter;

    /**
     * data may be null. TeachDropMemuAdapter fills the rows afterwards through setLeftList.
     */
    ClassifySingleAdapter(TeachDropMemuAdapter adapter, List data, Context context) {
        super(data, context);
        this.adapter = adapter;
    }

    @Override
    public String getItemTitle(Classify item) {
        return item.getTitle();
    }

    @Override
    protected void setupView(FilterCheckedTextView view) {
        // Adds 15 dp above and below each row. Unlike the right column, no background resource is
        // set here.
        view.setPadding(0, DropMenuUtil.dpToPx(adapter.mContext, 15), 0, DropMenuUtil.dpToPx(adapter.mContext, 15));
    }
}
