package com.nj.baijiayun.module_common.widget.dropmenu;

/**
 * A panel reported a choice: its menu title shows the choice. The menu stays open (a first-level
 * pick still shows its children); the filter-done listener closes it.
 */
class DropMenuTitleListener implements DropMenuAdapter.OnTitleChangeListener {
    private final DropDownMenu menu;

    DropMenuTitleListener(DropDownMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onTitleChange(int position, String title) {
        menu.setMenuTitle(position, title);
    }
}
