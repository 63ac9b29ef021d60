package com.nj.baijiayun.module_common.widget.dropmenu;

/**
 * A panel reported a choice: its menu title shows the choice and the menu closes.
 */
class DropMenuTitleListener implements DropMenuAdapter.OnTitleChangeListener {
    private final DropDownMenu menu;

    DropMenuTitleListener(DropDownMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onTitleChange(int position, String title) {
        menu.setMenuTitle(position, title);
        menu.close();
    }
}
