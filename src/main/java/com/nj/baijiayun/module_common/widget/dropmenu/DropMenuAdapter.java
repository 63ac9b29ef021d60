package com.nj.baijiayun.module_common.widget.dropmenu;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies the menu titles of a DropDownMenu and the panel that opens under each.
 */
public interface DropMenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    View getView(int position, FrameLayout container);

    /**
     * The space left under the panel, in pixels.
     */
    int getBottomMargin(int position);

    void setOnTitleChangeListener(OnTitleChangeListener listener);

    interface OnTitleChangeListener {
        void onTitleChange(int position, String title);
    }
}
