/*
 * Declares the member center screen. The model needs the user id as a string, but the presenter's
 * getMemberInfo takes no arguments, so the implementation has to obtain the id itself. The view
 * receives only the plan details from the reply, together with a UserLoginBean.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_user.bean.MemberBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import io.reactivex.Observable;

public interface MemberCenterContract {
    interface IMemberCenterView extends BaseView {
        void dataSuccess(MemberBean.VipDataBean vipDataBean, UserLoginBean userLoginBean);
    }

    interface IMemberCenterModel extends BaseModel {
        Observable<BaseResult<MemberBean>> getMemberInfo(String userId);
    }

    abstract class IMemberCenterPresenter extends BasePresenter<IMemberCenterView, IMemberCenterModel> {
        public abstract void getMemberInfo();
    }
}
