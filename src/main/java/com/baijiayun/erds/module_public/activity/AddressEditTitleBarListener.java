/*
 * Handles the address edit title bar. One action goes back, and another checks the four inputs and
 * asks the presenter to save. Any other action is ignored.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.R;

//标题栏监听：返回、保存（新增、修改）
class AddressEditTitleBarListener implements TopBarView.OnTitleBarListener {
    private final AddressEditActivity activity;

    AddressEditTitleBarListener(AddressEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClicked(View v, int action, String tag) {

        switch (action) {
            // Action 2 leaves going back to the activity's normal back handling.
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                String name = activity.nameEt.getText().toString().trim();
                String phone = activity.phoneEt.getText().toString().trim();
                String address = activity.detailAddressEt.getText().toString().trim();
                String area = activity.addressTv.getText().toString().trim();
                // Values are trimmed first, so a field holding only spaces counts as empty. One
                // empty field shows the tip and stops the save.
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(address) || StringUtils.isEmpty(area)) {
                    activity.showToastMsg(activity.getString(R.string.public_address_empty_tip));
                    return;
                }
                // The area text is only checked here and is not among the values passed to the
                // presenter.
                activity.mPresenter.handleSaveAddress(name,phone,address);
                break;
        }
    }
}
