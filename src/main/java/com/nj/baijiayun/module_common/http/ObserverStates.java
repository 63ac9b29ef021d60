package com.nj.baijiayun.module_common.http;

import com.baijiayun.basic.mvp.MultiStateView;
import com.nj.baijiayun.module_common.http.exception.ApiException;

/**
 * Shows the state page that a failed request calls for: no network for network and connection
 * errors, a server error otherwise.
 */
public final class ObserverStates {
    private ObserverStates() {
    }

    public static void showFail(MultiStateView view, ApiException e) {
        if (e.getErrorCode() == 1003 || e.getErrorCode() == 1002) {
            view.showNoNetWork();
        } else {
            view.showErrorData();
        }
    }
}
