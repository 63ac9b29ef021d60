/*
 * Declares card redemption. The presenter takes the card code and password, and the model posts
 * them as a parameter map and gets back an untyped BaseResult. The view can show a dialog for a
 * given AddressBean or one asking the user to set an address. The presenter then receives the
 * chosen address through handleSelectAddress, or stops through cancelConvert.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import java.util.Map;

import io.reactivex.Observable;

public interface LearningCardConvertContract {
    interface ILearningCardConvertView extends BaseView {
        void convertSuccess();

        void showAddressDialog(AddressBean addressBean);

        void showSetAddressDialog();
    }

    interface ILearningCardConvertModel extends BaseModel {
        Observable<BaseResult> convertLearningCard(Map<String, String> params);
    }

    abstract class ILearningCardConvertPresenter extends BasePresenter<ILearningCardConvertView, ILearningCardConvertModel> {
        public abstract void convertLearningCard(String code, String password);

        public abstract void handleSelectAddress(AddressBean addressBean);

        public abstract void cancelConvert();
    }
}
