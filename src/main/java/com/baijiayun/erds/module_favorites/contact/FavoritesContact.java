/*
 * Declares the favorites model, which returns one page of one favorites type as an Observable. The
 * common presenter contract reuses this model type. IFavoritesView and IFavoritesPresenter add
 * nothing to their base types.
 */
package com.baijiayun.erds.module_favorites.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public interface FavoritesContact {
    interface IFavoritesView extends BaseView { }

    interface IFavoritesModel extends BaseModel {

        Observable<ListItemResult<CourseInfoBean>> getFavoriteList(int type, int page);

    }

    abstract class IFavoritesPresenter extends BasePresenter<IFavoritesView, IFavoritesModel> { }
}
