/*
 * One paged tab of promotable goods, built on MultiRefreshFragment, which also serves as the
 * IPromotionCommonView of its PromotionCommonPresenter. It lays out PromotionAdapter rows
 * vertically. On a tap it passes the course basis id, this tab's mType and the item id to
 * handleShare of the hosting PromotionActivity.
 */
package com.baijiayun.erds.module_public.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_public.activity.PromotionActivity;
import com.baijiayun.erds.module_public.adapter.PromotionAdapter;
import com.baijiayun.erds.module_public.bean.PromotionBean;
import com.baijiayun.erds.module_public.mvp.contract.PromotionCommonContract;
import com.baijiayun.erds.module_public.mvp.presenter.PromotionCommonPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

/**
 * The goods of one promotion tab (mType 1, 3 or 4); a tap shares the good through the activity.
 */
public class PromotionCommonFragment extends MultiRefreshFragment<PromotionBean, PromotionCommonPresenter>
        implements PromotionCommonContract.IPromotionCommonView {

    @Override
    protected PromotionCommonPresenter onCreatePresenter() {
        return new PromotionCommonPresenter(this);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new PromotionAdapter(mActivity);
    }

    /**
     * The cast requires this fragment to be hosted in a PromotionActivity. Under any other host, a
     * tap throws ClassCastException.
     */
    @Override
    protected void onPageItemClick(int position, PromotionBean item) {
        // The first value becomes share_id and the tab type the share type.
        ((PromotionActivity) mActivity).handleShare(item.getCourse_basis_id(), mType, item.getId());
    }
}
