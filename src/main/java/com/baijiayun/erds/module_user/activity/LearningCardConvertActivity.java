/*
 * Lets the user redeem a learning card with a card number and password, and shows whichever
 * address and success dialogs the presenter asks for. convertLearingCard checks that both trimmed
 * fields are non-empty before passing them to the presenter. Through the view callbacks the
 * presenter can ask for an address to be set (showSetAddressDialog), show an address for
 * confirmation (showAddressDialog) or report success (convertSuccess). Choosing another address
 * opens the routed address page with request code 23, and onActivityResult passes the returned
 * AddressBean back to the presenter. Each dialog is built on first use and kept in a field for
 * reuse.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.mvp.contract.LearningCardConvertContract;
import com.baijiayun.erds.module_user.mvp.presenter.LearningCardConvertPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

/**
 * 兑换学习卡页面
 */
public class LearningCardConvertActivity extends BjyMvpActivity<LearningCardConvertContract.ILearningCardConvertPresenter>
        implements LearningCardConvertContract.ILearningCardConvertView {
    /**
     * Public so the learning card list screen can recognise this screen's result in its own
     * onActivityResult.
     */
    public static final int REQUEST_CONVERT_LEARNING_CARD = 1;
    private static final int REQ_SELECT_ADDRESS = 23;
    private TextView mConvertTxt;
    private EditText mCodeNumberEdit;
    private EditText mPasswordEdit;
    private TopBarView mTopBarView;
    /**
     * These three dialogs stay null until first needed and are then reused, so their setup runs at
     * most once per activity instance.
     */
    MessageDialog selectAddressDialog;
    MessageDialog mAddressDialog;
    MessageDialog commonDialog;
    private TextView mNameTv;
    private TextView mPhoneTv;
    private TextView mDetailAddressTv;
    private TextView mChangeAddresstv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_learning_card_convert);
        mCodeNumberEdit = getViewById(R.id.code_number_edit);
        mPasswordEdit = getViewById(R.id.pwd_edit);
        mConvertTxt = getViewById(R.id.convert_txt);
        mTopBarView = getViewById(R.id.topbarview);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_ADDRESS && resultCode == RESULT_OK) {
            // The chosen address is read from the "address" extra; a result without one is ignored
            // rather than sent to the presenter.
            AddressBean addressBean = data.getParcelableExtra("address");
            if (addressBean != null)
                mPresenter.handleSelectAddress(addressBean);
        }
    }

    /**
     * Trimming makes input of only spaces count as empty: a code of "   " with any password shows
     * the redemption toast and nothing is sent.
     */
    final void convertLearingCard() {
        String code = mCodeNumberEdit.getText().toString().trim();
        String password = mPasswordEdit.getText().toString().trim();
        if (StringUtils.isEmpty(code) || StringUtils.isEmpty(password)) {
            showToastMsg(getString(R.string.user_learning_card_redemption_toast));
            return;
        }
        mPresenter.convertLearningCard(code, password);
    }

    @Override
    public void convertSuccess() {
        // The address confirmation dialog is closed first so the success dialog is not stacked on
        // top of it.
        if (mAddressDialog != null && mAddressDialog.isShowing()) {
            mAddressDialog.dismiss();
        }
        // Built once; it cannot be dismissed by touching outside, so the user has to press
        // confirm, which runs ConvertSuccessDialogListener.
        if (commonDialog == null) {
            commonDialog = DialogFactory.createSingleDialog(this);
            commonDialog.setTitleRes(R.string.common_tip);
            commonDialog.setContentRes(R.string.user_convert_success);
            commonDialog.setPositiveTextRes(R.string.common_confirm);
            commonDialog.setPositiveCallback(new ConvertSuccessDialogListener(this));
            commonDialog.setCanceledOnTouchOutside(false);

        }
        commonDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LearningCardConvertContract.ILearningCardConvertPresenter onCreatePresenter() {
        return new LearningCardConvertPresenter(this);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new LearningCardConvertTitleBarListener(this));
        mConvertTxt.setOnClickListener(new ConvertCardClickListener(this));
    }

    /**
     * Opens the page routed at /public/address with the select_address extra and waits under
     * REQ_SELECT_ADDRESS, which onActivityResult turns into a handleSelectAddress call.
     */
    final void selectAddress() {
        Postcard postcard = ARouter.getInstance().build("/public/address");
        postcard.withString("select_address", "anyString");
        postcard.navigation(this, REQ_SELECT_ADDRESS);
    }

    /**
     * Nothing is requested on start; this screen waits for user input.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * The dialog and its four text views are created together on the first call, so those view
     * fields are null until then. Later calls, such as after picking a new address, only refresh
     * the name, phone and address texts and leave the dialog open if it is already showing. The
     * phone number goes through StringUtils.getEncryptPhoneNum before display, and the
     * change-address text is wired to SelectAddressClickListener.
     */
    @Override
    public void showAddressDialog(AddressBean addressBean) {
        if (mAddressDialog == null) {
            mAddressDialog = DialogFactory.createSingleDialog(this);
            mAddressDialog.setTitleRes(R.string.common_tip);
            mAddressDialog.setCustomLayout(R.layout.user_layout_learning_card_address);
            mAddressDialog.setPositiveTextRes(R.string.common_confirm);
            mAddressDialog.setNegativeTextRes(R.string.user_give_up_convert);
            mAddressDialog.setCallbacks(new AddressDialogListener(this));
            mNameTv = mAddressDialog.findViewById(R.id.tv_name);
            mPhoneTv = mAddressDialog.findViewById(R.id.tv_phone);
            mDetailAddressTv = mAddressDialog.findViewById(R.id.tv_detail_address);
            mChangeAddresstv = mAddressDialog.findViewById(R.id.tv_change_address);
            mChangeAddresstv.setOnClickListener(new SelectAddressClickListener(this));
        }
        mDetailAddressTv.setText(addressBean.getFullAddress());
        mNameTv.setText(addressBean.getUser_name());
        mPhoneTv.setText(StringUtils.getEncryptPhoneNum(addressBean.getMobile()));
        if (!mAddressDialog.isShowing()) {
            mAddressDialog.show();
        }
    }


    /**
     * Asks the user to set an address; only the positive set-address button gets a callback here
     * (SelectAddressDialogListener), while the give-up button is given text but no callback.
     */
    @Override
    public void showSetAddressDialog() {
        if (selectAddressDialog == null) {
            selectAddressDialog = DialogFactory.createSingleDialog(this);
            selectAddressDialog.setTitleRes(R.string.common_tip);
            selectAddressDialog.setContentRes(R.string.user_learning_card_address_tip);
            selectAddressDialog.setPositiveTextRes(R.string.user_set_address);
            selectAddressDialog.setNegativeTextRes(R.string.user_give_up_convert);
            selectAddressDialog.setPositiveCallback(new SelectAddressDialogListener(this));
        }
        selectAddressDialog.show();
    }
}
