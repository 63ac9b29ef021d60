/*
 * MVP contract for the book detail screen. The model fetches a detail by book id and buy status.
 * The view extends the shared shop-detail view and adds showContent with the comment count. The
 * presenter extends ShopDetailPresenter and adds loading, joining a group, buying and a hook after
 * a purchase succeeds.
 */
package com.baijiayun.erds.module_books.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.erds.module_books.bean.BookDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.template.shopdetail.ShopDetailPresenter;
import com.nj.baijiayun.module_common.template.shopdetail.ShopDetailView;

import io.reactivex.Observable;

public interface BooksDetailContact {
    interface IBooksDetailModel extends BaseModel {
        Observable<BaseResult<BookDetailBean>> getBooksDetail(int bookId, int buyStatus);
    }

    interface IBooksDetailView extends ShopDetailView {
        void showContent(BookDetailBean detailBean, int commentNum);
    }

    abstract class IBooksDetailPresenter extends ShopDetailPresenter<IBooksDetailView, IBooksDetailModel> {
        /**
         * Takes only the book id; the presenter supplies the buy status that the model call needs.
         */
        public abstract void getBooksDetail(int bookId);

        public abstract void joinGroup(int groupId);

        public abstract void handleBuy();

        public abstract void handleBuySuccess(int shopType, int shopId);
    }
}
