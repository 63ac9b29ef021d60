package com.baijiayun.erds.module_community.presenter;

/**
 * A page of the topics I took part in; handled as the starred ones are.
 */
class ParticipateInfoCallback extends FavoritesInfoCallback {

    ParticipateInfoCallback(MyCommunityPresenter presenter, boolean showLoading, boolean resetPage) {
        super(presenter, showLoading, resetPage);
    }
}
