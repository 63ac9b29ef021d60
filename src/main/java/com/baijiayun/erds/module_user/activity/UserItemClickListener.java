/*
 * Routes taps on rows of the personal-info list to the matching editor, keyed by row position.
 * Position 0 opens a take-photo/album sheet, 1 and 3 go to the presenter's user-name and sex
 * handlers, 4 opens a birthday date picker, 5 an area picker and 6 a grade picker. Position 2 and
 * any other position do nothing. Each picker and the photo sheet reports back to a listener class
 * that is given this object, which exposes the owning UserActivity and the UserBean whose current
 * values pre-fill the pickers.
 */
package com.baijiayun.erds.module_user.activity;

import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.adapter.PersonalAdapter;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.mvp.contract.UserContract;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.AreaPicker;
import com.nj.baijiayun.module_common.widget.dialog.StringListBottomDialog;
import com.nj.baijiayun.module_common.widget.picker.DatePicker;
import com.nj.baijiayun.module_common.widget.picker.OptionPicker;

import java.util.ArrayList;

class UserItemClickListener implements PersonalAdapter.OnItemClickListener {

    final UserActivity activity;
    final UserBean userBean;

    UserItemClickListener(UserActivity activity, UserBean userBean) {
        this.activity = activity;
        this.userBean = userBean;
    }

    @Override
    public void onItemClick(int pos, String value) {
        switch (pos) {
            case 0:
                // The photo sheet is built once and cached on the activity's mTakePhotoDialog
                // field, so later taps reuse it.
                if (activity.mTakePhotoDialog == null) {
                    ArrayList<String> items = new ArrayList<>();
                    items.add(activity.getString(R.string.user_take_photo));
                    items.add(activity.getString(R.string.user_take_from_album));
                    StringListBottomDialog photoDialog = DialogFactory.createSecondaryDialog(activity);
                    photoDialog.setItems(items);
                    photoDialog.setItemClickListener(new PhotoDialogItemListener(this));
                    activity.mTakePhotoDialog = photoDialog;
                }
                activity.mTakePhotoDialog.show();
                break;
            // Name and sex are delegated to the activity's presenter, cast to
            // UserContract.UserPresenter; a presenter of another type would throw
            // ClassCastException here.
            case 1:
                ((UserContract.UserPresenter) activity.mPresenter).handleUserNameClick();
                break;
            case 3:
                ((UserContract.UserPresenter) activity.mPresenter).handleSexClick();
                break;
            case 4:
                DatePicker picker = new DatePicker(activity);
                picker.setLabels("年", "月", "日");
                // The selectable range is 1970-01-01 to 2025-12-31.
                picker.setMaxDate(2025, 12, 31);
                picker.setMinDate(1970, 1, 1);
                // A birthday shorter than 5 characters, such as "0", counts as unset and the
                // picker starts at 2000-01-01. Otherwise it is split on '-' into year, month and
                // day, so "1995-06-21" selects 1995, 6, 21.
                if (userBean.getBirthday().length() < 5) {
                    picker.setSelectedDate(2000, 1, 1);
                } else {
                    String[] date = userBean.getBirthday().split("-");
                    picker.setSelectedDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));
                }
                picker.setSeparators("", "", "");
                picker.setOnDatePickListener(new BirthDayPickListener(this));
                picker.show();
                break;
            case 5:
                // The row value is split on single spaces; only exactly three parts, as in "A B
                // C", preselect the area picker, and any other count opens it with no
                // preselection.
                String[] address = value.split(" ");
                AreaPicker areaPicker = DialogFactory.createPrimaryDialog(activity);
                if (address.length == 3) {
                    areaPicker.setArea(address[0], address[1], address[2]);
                }
                areaPicker.setOnAreaSelectedListener(new AddressPickListener(this));
                areaPicker.showPicker();
                break;
            case 6:

                // Grade options come from activity.getGradeList, given the toString() of the
                // bean's grade list; GradePickListener handles the chosen item.
                OptionPicker optionPicker = new OptionPicker(activity
                        , activity.getGradeList(userBean.getGrade().getList().toString()));
                optionPicker.setOnItemPickListener(new GradePickListener(this));
                optionPicker.show();
                break;
            // Row 2 and unknown positions fall through here and do nothing.
            default:
                break;

        }

    }
}
