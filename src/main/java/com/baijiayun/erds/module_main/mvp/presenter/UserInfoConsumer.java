/*
 * UserSession calls this consumer with the current user bean. It stores the bean on the presenter,
 * then shows the not-logged-in view when the bean is empty, otherwise the non-VIP or the VIP view.
 * The bean must be non-null, because its empty flag is read first.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

class UserInfoConsumer implements io.reactivex.functions.Consumer<UserLoginBean> {
    final UserMainPresenter presenter;

    UserInfoConsumer(UserMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserLoginBean userLoginBean) throws Exception {
        AppLogger.debug("User Main user info changed ,userInfo is " + (userLoginBean.empty ? "null" : userLoginBean.toString()));
        presenter.userLoginInfo = userLoginBean;
        if (presenter.userLoginInfo.empty)
            presenter.mView.showNoLoginView();
        else if (!presenter.userLoginInfo.isVip())
            presenter.mView.showNoneVipView(presenter.userLoginInfo);
        else
            presenter.mView.showVipView(presenter.userLoginInfo);
    }
}
