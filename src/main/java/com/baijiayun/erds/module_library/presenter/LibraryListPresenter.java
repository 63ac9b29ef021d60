/*
 * Supplies the paged list of library items for the shared refresh-list template. It builds its own
 * LibraryModel and passes each page request to it.
 */
package com.baijiayun.erds.module_library.presenter;

import com.baijiayun.erds.module_library.bean.LibraryItemBean;
import com.baijiayun.erds.module_library.contact.LibraryContact;
import com.baijiayun.erds.module_library.model.LibraryModel;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.multirefresh.ListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.NoMoreListView;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

/**
 * The items of one library category; the page type is the category id.
 */
public class LibraryListPresenter extends ListPresenter<LibraryItemBean, ListItemResult<LibraryItemBean>,
        NoMoreListView<LibraryItemBean>, LibraryContact.ILibraryModel> {

    public LibraryListPresenter(NoMoreListView<LibraryItemBean> view) {
        super(view);
        mModel = new LibraryModel();
    }

    @Override
    public Observable<RefreshList<LibraryItemBean>> getListObservable(int page, int type) {
        // The raw Observable cast skips generic checks. Note that the model call takes type before
        // page, the reverse of this method's parameter order.
        return (Observable<RefreshList<LibraryItemBean>>) (Observable) mModel.getLibraryList(type, page);
    }
}
