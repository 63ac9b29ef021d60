package com.baijiayun.erds.module_favorites.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_favorites.contact.FavoritesCommonContact;
import com.baijiayun.erds.module_favorites.model.FavoritesModel;

/**
 * Pages through one favorites type: a first load or a refresh asks for page 1, load-more for the
 * page after the last one received.
 */
public class FavoritesCommonPresenter extends FavoritesCommonContact.IFavoritesCommonPresenter {
    int mType;
    /** The last page received; 0 before any. */
    int mPage;

    public FavoritesCommonPresenter(FavoritesCommonContact.IFavoritesCommonView view) {
        mView = view;
        mModel = new FavoritesModel();
    }

    @Override
    public void getFavoritesList(int type) {
        mType = type;
        getFavoritesList(true, false);
    }

    @Override
    public void getFavoritesList(boolean isFirst, boolean isLoadMore) {
        int page = isLoadMore ? mPage + 1 : 1;
        HttpManager.getInstance().commonRequest(mModel.getFavoriteList(mType, page),
                new FavoritesListObserver(this, page, isFirst));
    }
}
