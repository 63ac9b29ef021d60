/*
 * Loads one library item's detail and drives buying, joining a group buy and starring for it.
 * getLibraryDetail remembers the id and sends the request. The reply reaches showDetail through
 * LibraryDetailObserver, and showDetail stores the bean that the purchase actions read. Buying and
 * joining both send a signed-out user to login first, and they do nothing until a detail has been
 * stored. A finished purchase of this same item reloads the detail so the bought state refreshes.
 */
package com.baijiayun.erds.module_library.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_library.bean.LibraryDetailBean;
import com.baijiayun.erds.module_library.contact.LibraryDetailContact;
import com.baijiayun.erds.module_library.model.LibraryDetailModel;
import com.nj.baijiayun.module_common.app.UserSession;

/**
 * Library item detail. The detail is asked for with st "1" for a signed-in user (so the reply says
 * whether this user bought it) and "0" otherwise. A library item is ordered as shop type 4 (as
 * module_order reads it) and starred and shared as type 2.
 */
public class LibraryDetailPresenter extends LibraryDetailContact.ILibraryDetailPresenter {
    static final int SHOP_TYPE_LIBRARY = 4;
    static final int STAR_TYPE_LIBRARY = 2;
    /**
     * Id of the last requested item; it is the shop id for orders and stars, and purchase
     * callbacks are matched against it.
     */
    private int mId;
    LibraryDetailBean mDetailBean;

    public LibraryDetailPresenter(LibraryDetailContact.ILibraryDetailView view) {
        mView = view;
        mModel = new LibraryDetailModel();
    }

    @Override
    public void getLibraryDetail(int id) {
        mId = id;
        String st = UserSession.getInstance().getCurrentUser() == null ? "0" : "1";
        HttpManager.getInstance().commonRequest(mModel.getLibraryDetail(id, st), new LibraryDetailObserver(this));
    }

    final void showDetail(LibraryDetailBean bean) {
        // Later buy, join and isBuy calls read this stored bean; it stays null until the first
        // reply arrives.
        mDetailBean = bean;
        mView.showContent(bean, bean.getCouponList());
        mView.showBottomTab(bean.getPrice(), bean.getTitle(), bean.getFiles(), bean.isBuy());
    }

    /** Whether the user bought the item shown. */
    public boolean isBuy() {
        return mDetailBean != null && mDetailBean.isBuy();
    }

    @Override
    public void handleBuyClick() {
        if (UserSession.getInstance().getCurrentUser() == null) {
            mView.jumpToLogin();
            return;
        }
        // No order is placed before a detail is loaded, because the price comes from it.
        if (mDetailBean == null) return;
        mView.confirmOrder(mId, false, SHOP_TYPE_LIBRARY, mDetailBean.getPrice());
    }

    @Override
    public void handleBuySuccess(int type, int id) {
        // Purchases of other items are ignored. Example: while showing id 12, type 4 with id 12
        // re-requests the detail, but type 2, or id 13, does nothing.
        if (type == SHOP_TYPE_LIBRARY && id == mId) {
            getLibraryDetail(mId);
        }
    }

    @Override
    public void joinGroup(int groupId) {
        if (UserSession.getInstance().getCurrentUser() == null) {
            mView.jumpToLogin();
            return;
        }
        // Only an item that carries group-buy data can be joined; the spell price and spell id
        // come from it, and groupId picks the group.
        if (mDetailBean == null || mDetailBean.getSpellGroup() == null) return;
        mView.confirmOrder(mId, SHOP_TYPE_LIBRARY, false, mDetailBean.getSpellGroup().getSpell_price(),
                mDetailBean.getSpellGroup().getSpell_id(), groupId);
    }

    @Override
    protected int getShopId() {
        return mId;
    }

    @Override
    protected int getStarType() {
        return STAR_TYPE_LIBRARY;
    }

    @Override
    public int getShopType(int action) {
        // ACTION_PAY maps to 4, and any other action maps to 2.
        return action == ACTION_PAY ? SHOP_TYPE_LIBRARY : STAR_TYPE_LIBRARY;
    }
}
