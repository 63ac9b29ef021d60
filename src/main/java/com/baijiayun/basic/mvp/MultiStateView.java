package com.baijiayun.basic.mvp;

/**
 * A view whose page shows one of the states loading, error, empty or no network.
 */
public interface MultiStateView extends BaseView {

    void showLoadView();

    void showErrorData();

    void showNoData();

    void showNoNetWork();
}
