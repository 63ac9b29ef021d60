/*
 * Builds one chip view per saved keyword for the history flow layout, using the item layout's
 * history_txt text view.
 */
package com.nj.baijiayun.module_common.template.search;

import android.view.View;
import android.widget.TextView;

import com.nj.baijiayun.module_common.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class HistoryTagAdapter extends TagAdapter<String> {
    private final SearchActivity activity;

    HistoryTagAdapter(SearchActivity activity, List datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = View.inflate(activity, R.layout.common_item_search_history, null);
        TextView history_txt = view.findViewById(R.id.history_txt);
        // Text is read from activity.mHistory by position instead of s, so it only stays right
        // while mHistory is the same list passed to the constructor.
        history_txt.setText((CharSequence) activity.mHistory.get(position));
        return view;
    }
}
