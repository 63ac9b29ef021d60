/*
 * Loads a book's detail and turns buying and group-buying into order confirmations on the view.
 * getBooksDetail stores the book id, which getShopId, both buy paths and the post-purchase reload
 * reuse. joinGroup and handleBuy also read the detail kept in mDetailBean, so they depend on a
 * detail having been loaded first.
 */
package com.baijiayun.erds.module_books.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_books.bean.BookDetailBean;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.contact.BooksDetailContact;
import com.baijiayun.erds.module_books.model.BooksDetailModel;
import com.nj.baijiayun.module_common.app.UserSession;

public class BooksDetailPresenter extends BooksDetailContact.IBooksDetailPresenter {

    public BooksDetailPresenter(BooksDetailContact.IBooksDetailView iBooksDetailView) {
        mView = iBooksDetailView;
        mModel = new BooksDetailModel();
    }

    private int mId;
    /**
     * Package-visible and null until assigned. joinGroup and handleBuy dereference it, so neither
     * may run before it holds a detail.
     */
    BookDetailBean mDetailBean;

    @Override
    public void getBooksDetail(int bookId) {
        mId =bookId;
        // The second argument is 1 when a user is logged in and 0 when nobody is.
        HttpManager.getInstance().commonRequest(mModel.getBooksDetail(bookId,UserSession.getInstance().getCurrentUser() == null ? 0 : 1),
                new BookDetailCallback(this));
    }

    @Override
    protected int getShopId() {
        return mId;
    }

    @Override
    protected int getStarType() {
        return 3;
    }

    @Override
    public int getShopType(int shoppingType) {
        // Returns 3 whatever is passed, so the 2 given by both buy paths has no effect.
        return 3;
    }

    @Override
    public void joinGroup(int quantity) {
        BookInfoBean courseInfo = mDetailBean.getInfo();
        // The price sent is the VIP price when the book's info reports isVip, otherwise the normal
        // price. The spell group id and the requested quantity go along with it.
        mView.confirmOrder(mId, getShopType(2),true, courseInfo.isVip() ? courseInfo.getVip_price() : courseInfo.getPrice(),
                mDetailBean.getSpellGroup().getSpell_id(), quantity);
    }

    @Override
    public void handleBuy() {
        BookInfoBean courseInfo = mDetailBean.getInfo();
        mView.confirmOrder(mId,true,getShopType(2),
                courseInfo.isVip()?courseInfo.getVip_price():courseInfo.getPrice());
    }

    @Override
    public void handleBuySuccess(int orderId, int price) {
        // After a successful purchase the detail is fetched again for the same id so the view
        // shows the new state; orderId and price are not used.
        getBooksDetail(mId);
    }
}
