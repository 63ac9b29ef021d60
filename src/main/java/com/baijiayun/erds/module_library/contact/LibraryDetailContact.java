/*
 * Defines the contract for the library detail screen, built on the shared shop-detail view and
 * presenter. The presenter loads a LibraryDetailBean through the model and pushes content, the
 * bottom tab and purchase results to the view.
 */
package com.baijiayun.erds.module_library.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.erds.module_library.bean.LibraryDetailBean;
import com.baijiayun.erds.module_library.bean.LibraryFileBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.template.shopdetail.ShopDetailPresenter;
import com.nj.baijiayun.module_common.template.shopdetail.ShopDetailView;

import io.reactivex.Observable;

import java.util.List;

public interface LibraryDetailContact {
    interface ILibraryDetailView extends ShopDetailView {

        void showContent(LibraryDetailBean detailBean, List<CouponBean> couponBeans);

        /**
         * isBuyTab tells the view whether to show a purchase tab or the owned state. fileBeans
         * carries the files the tab lists.
         */
        void showBottomTab(int price, String title, List<LibraryFileBean> fileBeans, boolean isBuyTab);

        void showBuySuccess(boolean isGroup, GroupBuyBean groupBuyBean);
    }

    abstract class ILibraryDetailPresenter extends ShopDetailPresenter<ILibraryDetailView, ILibraryDetailModel> {
        public abstract void getLibraryDetail(int id);

        public abstract void handleBuyClick();

        /**
         * Called after a payment completes. type and id identify what was bought, so the view can
         * then get showBuySuccess.
         */
        public abstract void handleBuySuccess(int type, int id);

        public abstract void joinGroup(int groupId);
    }

    interface ILibraryDetailModel extends BaseModel {

        /**
         * st is passed straight into the {st} path segment of the detail URL.
         */
        Observable<BaseResult<LibraryDetailBean>> getLibraryDetail(int id, String st);
    }
}
