/*
 * Requests the user's bought library items in one call and lets MyLibraryObserver update the view
 * from the reply. The constructor wires the view and a fresh MyLibraryModel, and getMyLibrary can
 * be called again to reload.
 */
package com.baijiayun.erds.module_library.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_library.contact.MyLibraryContact;
import com.baijiayun.erds.module_library.model.MyLibraryModel;

public class MyLibraryPresenter extends MyLibraryContact.IMyLibraryPresenter {
    public MyLibraryPresenter(MyLibraryContact.IMyLibraryView view) {
        mView = view;
        mModel = new MyLibraryModel();
    }

    @Override
    public void getMyLibrary() {
        HttpManager.getInstance().commonRequest(mModel.getMyLibrary(), new MyLibraryObserver(this));
    }
}
