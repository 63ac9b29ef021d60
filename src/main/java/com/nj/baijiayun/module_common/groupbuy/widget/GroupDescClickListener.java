/*
 * Forwards a click on the description row to the layout's group-buy click listener, passing the
 * bound group buy. It does nothing while either of those is null.
 */
package com.nj.baijiayun.module_common.groupbuy.widget;

import android.view.View;

class GroupDescClickListener implements View.OnClickListener {

    final GroupLayoutView layoutView;

    GroupDescClickListener(GroupLayoutView layout) {
        this.layoutView = layout;
    }

    @Override
    public void onClick(View v) {
        if (layoutView.groupBuyClickListener != null && layoutView.groupBuy != null) {
            layoutView.groupBuyClickListener.onGroupBuyClick(layoutView.groupBuy);
        }
    }
}
