/*
 * Tells a GridLayoutManager how many spans each MainAdapter position occupies, based on that
 * position's view type.
 */
package com.baijiayun.erds.module_main.adapter;

import android.support.v7.widget.GridLayoutManager;

class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MainAdapter adapter;

    MainSpanSizeLookup(MainAdapter mainAdapter) {
        adapter = mainAdapter;
    }

    // view type 5 takes half a row, every other type the full width
    @Override
    public int getSpanSize(int position) {
        // The view type is read on every call, so span sizes follow whatever data the adapter
        // holds at that moment.
        switch (adapter.getItemViewType(position)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                return 2;
            case 5:
                return 1;
        }
        // Reached by any type not listed above, including unknown ones.
        return 2;
    }
}
