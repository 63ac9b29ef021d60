/*
 * Relays a join from one group item to the layout's OnGroupJoinListener. It pairs the spell id of
 * the layout's bound group buy with the item's group id, and does nothing while that listener is
 * null.
 */
package com.nj.baijiayun.module_common.groupbuy.widget;

class GroupItemJoinDispatcher implements GroupItemView.OnJoinGroupListener {

    final GroupLayoutView layoutView;

    GroupItemJoinDispatcher(GroupLayoutView layoutView) {
        this.layoutView = layoutView;
    }

    @Override
    public void onJoinGroup(int groupId) {
        if (layoutView.joinGroupListener != null) {
            layoutView.joinGroupListener.onJoinGroup(layoutView.groupBuy.getSpell_id(), groupId);
        }
    }
}
