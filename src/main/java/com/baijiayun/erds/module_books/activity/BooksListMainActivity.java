/*
 * Shows book lists as view pager tabs, one per book classify. Each page is a BooksListFragment
 * keyed by the classify's id and titled with its title. onCreate stores the classify id from the
 * intent. Once the classifies arrive, dataSuccess moves the pager to the first tab whose id
 * matches.
 */
package com.baijiayun.erds.module_books.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.erds.module_books.R;
import com.baijiayun.erds.module_books.bean.BookClassifyBean;
import com.baijiayun.erds.module_books.fragment.BooksListFragment;
import com.baijiayun.erds.module_books.presenter.BooksListMainPresenter;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerFragment;

import java.util.List;

public class BooksListMainActivity extends ViewPagerActivity<BookClassifyBean, BooksListMainPresenter> {
    public static final String EXTRA_CLASSIFY = "extra_position";
    private int classifyId;

    @Override
    public String getClassifyTitle(BookClassifyBean bookClassifyBean) {
        return bookClassifyBean.getTitle();
    }

    @Override
    protected int getClassifyType(BookClassifyBean bookClassifyBean) {
        return bookClassifyBean.getId();
    }

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return BooksListFragment.class;
    }

    @Override
    protected int getPageTitleRes() {
        return R.string.books_book_list;
    }

    @Override
    public void dataSuccess(List<BookClassifyBean> list) {
        super.dataSuccess(list);
        // The search stops at the first classify whose id equals classifyId. If none matches,
        // setCurrentItem is never called. For example, a missing extra gives the default of 0, and
        // with no classify of id 0 the pager is left as it is.
        for (int i = 0; i < list.size(); i++) {
            if (classifyId == list.get(i).getId()) {
                mViewPager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classifyId = getIntent().getIntExtra("extra_position", 0);
    }

    @Override
    protected BooksListMainPresenter onCreatePresenter() {
        return new BooksListMainPresenter(this);
    }
}
