/*
 * Lists the user's addresses through an MVP presenter. processLogic asks the presenter for the
 * list, and the presenter answers through the view callbacks here: loading, content, empty, error,
 * no network, a deleted row and a new default row. Adding and editing happen in
 * AddressEditActivity. On return, an addition reloads the whole list, while an edit replaces one
 * row in place using the position that screen sends back. A non-empty select_address extra sets
 * isSelectAddress, and the listener objects made in registerListener each receive this activity.
 */
package com.baijiayun.erds.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.adapter.AddressAdapter;
import com.baijiayun.erds.module_public.mvp.contract.AddressContact;
import com.baijiayun.erds.module_public.mvp.presenter.AddressPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the page from a path string
 * without a class reference.
 */
@Route(path = "/public/address")
public class AddressActivity extends BjyMvpActivity<AddressContact.IAddressPresenter> implements AddressContact.IAddressView {


    private AddressAdapter mAdapter;
    /**
     * The request codes are 16 for an edit and 32 for an add. They differ so that onActivityResult
     * can tell the two results apart.
     */
    private static final int REQ_EDIT_ADDRESS = 1 << 4;
    private static final int REQ_ADD_ADDRESS = 1 << 5;
    private RecyclerView mRecyclerView;
    /**
     * The empty-state view. It is shown by showNoData and by a delete that returns true, and
     * hidden again only when data arrives.
     */
    private RelativeLayout emptyLayput;
    MessageDialog deleteDialog;
    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStateView;
    /**
     * Becomes true in processLogic when the select_address extra is non-empty.
     */
    boolean isSelectAddress = false;

    @Override
    public void dataSuccess(List<AddressBean> list) {
        mMultipleStateView.showContent();
        mRecyclerView.setVisibility(View.VISIBLE);
        // The empty view is hidden here because no other callback hides it once it has been shown.
        emptyLayput.setVisibility(View.GONE);
        mAdapter.addAll(list,true);
    }

    @Override
    public void deleteAddress(int position) {
        // The empty view appears only when delete returns true; otherwise the list stays as the
        // adapter left it.
        if (mAdapter.delete(position)) {
            emptyLayput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_address);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        mMultipleStateView.setContentViewResId(R.layout.basic_recycler_layout);
        mTopBarView = getViewById(R.id.topbarview);
        mRecyclerView = getViewById(R.id.recyclerView);
        // Gives the list 10 dp of padding at the top and bottom, matching the 10 dp dividers
        // between rows.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this,LinearLayoutManager.VERTICAL).setLineWidthDp(10));
        mAdapter = new AddressAdapter( this);
        mRecyclerView.setAdapter(mAdapter);
        emptyLayput = getViewById(R.id.rl_empty);



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_ADD_ADDRESS) {
                // An added address has no row position yet, so the whole list is fetched again.
                mPresenter.getAddressList();
            }
            if (requestCode == REQ_EDIT_ADDRESS) {
                // The row position is the one AddressEditActivity.finishSave echoes back. A value
                // of -1 means none was sent, and the row is then left unchanged.
                int position = data.getIntExtra(AddressEditActivity.EXTRA_POSITION, -1);
                if (position != -1) {
                    AddressBean bean = data.getParcelableExtra(AddressEditActivity.EXTRA_ADDRESS);
                    mAdapter.handleChanged(position,bean );
                }
            }
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Only whether the value is empty matters; the address text itself is not used.
        String address = getIntent().getStringExtra("select_address");
        if (!StringUtils.isEmpty(address))isSelectAddress = true;
        mPresenter.getAddressList();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new AddressTopBarListener(this));
        mMultipleStateView.setOnRetryClickListener(new AddressLoadClickListener(this));
        mAdapter.setOnAddressListener(new AddressItemListener(this));
        mAdapter.setOnItemClickListener(new AddressItemClickListener(this));
    }

    @Override
    public void setAddressDefault(int position) {
        mAdapter.setDefault(position);
    }

    @Override
    public void showErrorData() {
        mMultipleStateView.showError();
    }

    @Override
    public void showLoadView() {
        mMultipleStateView.showLoading();
    }

    @Override
    protected AddressContact.IAddressPresenter onCreatePresenter() {
        return new AddressPresenter(this);
    }



    @Override
    public void showNoData() {
        emptyLayput.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
    }
}
