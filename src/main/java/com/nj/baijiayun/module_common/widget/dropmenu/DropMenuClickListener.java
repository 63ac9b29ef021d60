package com.nj.baijiayun.module_common.widget.dropmenu;

import android.view.View;

/**
 * A tap on a menu title toggles its panel; a tap on the dimmed area (position -1) closes the menu.
 */
class DropMenuClickListener implements View.OnClickListener {
    private final DropDownMenu menu;
    private final int position;

    DropMenuClickListener(DropDownMenu menu, int position) {
        this.menu = menu;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        menu.toggle(position);
    }
}
