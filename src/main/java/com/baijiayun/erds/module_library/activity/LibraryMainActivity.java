/*
 * Plugs library categories into the ViewPagerActivity template. LibraryMainPresenter supplies the
 * LibraryClassifyBean entries. Each category's id becomes its classify type and its title becomes
 * the tab label, and every tab shows a LibraryListFragment.
 */
package com.baijiayun.erds.module_library.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.bean.LibraryClassifyBean;
import com.baijiayun.erds.module_library.fragment.LibraryListFragment;
import com.baijiayun.erds.module_library.presenter.LibraryMainPresenter;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;

/**
 * Library home: a tab for each library category, each a grid of its items.
 */
@Route(path = "/library/main")
public class LibraryMainActivity extends ViewPagerActivity<LibraryClassifyBean, LibraryMainPresenter> {

    @Override
    protected int getPageTitleRes() {
        return R.string.library_title;
    }

    @Override
    protected int getClassifyType(LibraryClassifyBean classify) {
        // The category id is the value the template receives as the tab's classify type.
        return classify.getId();
    }

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return LibraryListFragment.class;
    }

    @Override
    public String getClassifyTitle(LibraryClassifyBean data) {
        return data.getTitle();
    }

    @Override
    protected LibraryMainPresenter onCreatePresenter() {
        return new LibraryMainPresenter(this);
    }
}
