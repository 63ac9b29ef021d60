/*
 * Defines the contract for one favorites list. The presenter loads through IFavoritesModel and
 * reports back through dataSuccess, loadFinish and the multi-state callbacks.
 */
package com.baijiayun.erds.module_favorites.contact;

import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;

import java.util.List;

public interface FavoritesCommonContact {
    interface IFavoritesCommonView extends MultiStateView {
        /**
         * The flag is true for page 1, whose items replace the list; later pages are added.
         */
        void dataSuccess(List<CourseInfoBean> list, boolean isFirstPage);

        /**
         * The fragment hands hasMore to RefreshStyler to end both the refresh and load-more
         * indicators.
         */
        void loadFinish(boolean hasMore);
    }

    abstract class IFavoritesCommonPresenter extends BasePresenter<IFavoritesCommonView, FavoritesContact.IFavoritesModel> {
        /**
         * The refresh listener passes false, false on pull-to-refresh and false, true on
         * load-more.
         */
        public abstract void getFavoritesList(boolean isFirst, boolean isLoadMore);

        /**
         * The fragment uses this overload for the first load, for a RESULT_OK from a detail screen
         * and for a 1002 bus message.
         */
        public abstract void getFavoritesList(int type);
    }
}
