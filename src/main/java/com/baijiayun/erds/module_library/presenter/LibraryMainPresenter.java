/*
 * Feeds the library home pager with its category tabs. The shared ViewPagerPresenter does the
 * loading; this class only supplies a LibraryModel as the source of the category list.
 */
package com.baijiayun.erds.module_library.presenter;

import com.baijiayun.erds.module_library.bean.LibraryClassifyBean;
import com.baijiayun.erds.module_library.model.LibraryModel;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerPresenter;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerView;

public class LibraryMainPresenter extends ViewPagerPresenter<LibraryClassifyBean, ListResult<LibraryClassifyBean>> {
    public LibraryMainPresenter(ViewPagerView<LibraryClassifyBean> view) {
        super(view);
    }

    @Override
    public ViewPagerModel<LibraryClassifyBean, ListResult<LibraryClassifyBean>> getViewPagerModel() {
        // A fresh model is returned on each call.
        return new LibraryModel();
    }
}
