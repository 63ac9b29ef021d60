/*
 * Title-bar listener whose right-button and right-text callbacks do nothing when invoked.
 */
package com.baijiayun.basic.widget;

class EmptyTitleBarClickListener extends TopBarView.AbstractOnTitleBarClickListener {
    final TopBarView topBar;

    EmptyTitleBarClickListener(TopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public void clickRightButton() {

    }

    @Override
    public void clickRightText() {

    }
}
