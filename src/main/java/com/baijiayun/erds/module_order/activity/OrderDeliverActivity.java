/*
 * Shows the delivery records of one order: initView sets up a vertical RecyclerView with 1dp
 * divider lines and an OrderDeliverAdapter, processLogic fills the adapter from the deliver_info
 * parcelable list extra and shows the order_number extra, and registerListener attaches the title
 * bar listener.
 */
package com.baijiayun.erds.module_order.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.adapter.OrderDeliverAdapter;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

import java.util.ArrayList;

/**
 * 订单物流信息activity
 */

public class OrderDeliverActivity extends BjyBaseActivity {
    public static final String EXTRA_DELIVER_INFO = "deliver_info";
    public static final String EXTRA_ORDER_NUMBER = "order_number";
    private TopBarView topBarView;
    private TextView orderNumberTv;
    private RecyclerView recyclerView;
    private OrderDeliverAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_activity_order_deliver);
        topBarView = getViewById(R.id.topbarview);
        orderNumberTv = getViewById(R.id.tv_order_number);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, 1, false)
                .setLineWidthDp(1).setLineColor(ContextCompat.getColor(this, R.color.common_line_color3)));
        adapter = new OrderDeliverAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Relies on the adapter created in initView. getParcelableArrayListExtra returns null when the
     * extra is absent, and that null is passed on to addAll.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        ArrayList infoBeans = getIntent().getParcelableArrayListExtra(EXTRA_DELIVER_INFO);
        adapter.addAll(infoBeans);
        // A missing order number extra is concatenated as the text null.
        orderNumberTv.setText(" 订单编号：" + getIntent().getStringExtra(EXTRA_ORDER_NUMBER));
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new OrderDeliverTitleListener(this));
    }
}
