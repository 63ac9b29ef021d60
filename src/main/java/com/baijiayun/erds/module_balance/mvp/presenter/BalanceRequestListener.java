package com.baijiayun.erds.module_balance.mvp.presenter;

import com.baijiayun.erds.module_balance.bean.BalanceMainBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The balance screen's combined reply: keeps it for the protocol and shows it, or the error state.
 */
class BalanceRequestListener extends BJYNetObserver<BaseResult<BalanceMainBean>> {
    final BalanceMainPresenter presenter;

    BalanceRequestListener(BalanceMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(BaseResult<BalanceMainBean> result) {
        if (result.getStatus() != 200) {
            presenter.mView.showErrorData();
            return;
        }
        presenter.balanceData = result.getData();
        // The list draws its first step as chosen: it is the one charged until another is tapped.
        if (presenter.selectedCharge == null && !result.getData().getChargeInfo().isEmpty()) {
            presenter.selectedCharge = result.getData().getChargeInfo().get(0);
        }
        presenter.mView.showContent(result.getData());
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }
}
