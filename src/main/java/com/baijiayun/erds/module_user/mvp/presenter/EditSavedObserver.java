/*
 * Handles the save reply for either the nickname editor or the sex editor. Each constructor
 * records the value being saved, and onSuccess casts the stored view back to its editor type to
 * end the edit with that value. A saving loading view is shown before the request and closed in
 * onComplete, or on failure together with a toast.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_user.mvp.contract.UserEditSexContact;
import com.baijiayun.erds.module_user.mvp.contract.UserNameEditContact;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The name or sex editor's save: once stored, the editor ends with the saved value.
 */
class EditSavedObserver extends BJYNetObserver<JsonObject> {
    final BaseView view;
    /**
     * Null when this observer is built for the sex editor.
     */
    final String name;
    /**
     * 0 when this observer is built for the name editor. It is only read for the sex editor.
     */
    final int sex;

    EditSavedObserver(UserNameEditContact.IUserNameEditView view, String name) {
        this.view = view;
        this.name = name;
        this.sex = 0;
    }

    EditSavedObserver(UserEditSexContact.IUserSexEditView view, int sex) {
        this.view = view;
        this.name = null;
        this.sex = sex;
    }

    @Override
    public void onSuccess(JsonObject result) {
        // The view's type decides which value goes back. Any view that is not a name editor is
        // cast to a sex editor.
        if (view instanceof UserNameEditContact.IUserNameEditView) {
            ((UserNameEditContact.IUserNameEditView) view).finishEdit(name);
        } else {
            ((UserEditSexContact.IUserSexEditView) view).finishEdit(sex);
        }
    }

    @Override
    public void onFail(ApiException e) {
        view.closeLoadV();
        view.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        view.closeLoadV();
    }

    @Override
    public void onPreRequest() {
        view.showLoadV("正在保存...");
    }
}
