/*
 * One listener can be shared by several subject views: the clicked view's tag chooses the subject
 * from the list given at construction.
 */
package com.baijiayun.erds.module_main.adapter;

import android.view.View;

import com.baijiayun.erds.module_main.bean.IndexSubjectData;

import java.util.List;

class SubjectClickListener implements View.OnClickListener {
    final MainAdapter adapter;

    final List subjects;

    SubjectClickListener(MainAdapter mainAdapter, List l) {
        adapter = mainAdapter;
        subjects = l;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnSubjectClickListener != null) {
            // Each view's tag must be an Integer index into subjects. The id and name of that
            // entry are passed on to the subject listener.
            adapter.mOnSubjectClickListener.onCourseClick(((IndexSubjectData) subjects.get((Integer) view.getTag())).getSubject_id(), ((IndexSubjectData) subjects.get((Integer) view.getTag())).getSubject_name());
        }
    }
}
