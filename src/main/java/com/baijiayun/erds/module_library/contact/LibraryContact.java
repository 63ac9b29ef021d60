/*
 * Groups the view, presenter and model contracts for the paged library category screen. The view
 * and model extend the common ViewPager templates, typed on LibraryClassifyBean, so categories are
 * loaded as a ListResult and shown as pages.
 */
package com.baijiayun.erds.module_library.contact;

import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.erds.module_library.bean.LibraryClassifyBean;
import com.baijiayun.erds.module_library.bean.LibraryItemBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerView;

import io.reactivex.Observable;

public interface LibraryContact {
    interface ILibraryView extends ViewPagerView<LibraryClassifyBean> {

    }

    /**
     * Concrete presenters load the categories through the model and pass them to the view.
     */
    abstract class ILibraryPresenter extends BasePresenter<ILibraryView, ILibraryModel> {
        public abstract void getLibraryClassify();

    }

    interface ILibraryModel extends ViewPagerModel<LibraryClassifyBean, ListResult<LibraryClassifyBean>> {

        /**
         * Fetches one page of items for a single category, so each category page can load its own
         * list.
         */
        Observable<ListItemResult<LibraryItemBean>> getLibraryList(int classify_id, int pageId);
    }
}
