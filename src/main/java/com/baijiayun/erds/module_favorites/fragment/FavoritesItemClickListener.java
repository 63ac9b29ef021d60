/*
 * Opens the detail screen for a tapped favorite through ARouter. It picks the route from the
 * item's type and passes course_basis_id as that route's id extra.
 */
package com.baijiayun.erds.module_favorites.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

class FavoritesItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<CourseInfoBean> {
    final FavoritesCommonFragment fragment;

    FavoritesItemClickListener(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View itemView, CourseInfoBean data) {
        Postcard postcard;
        // Type 2 goes to the library route and type 3 to the books route, each with an int extra.
        // Type 6 and any other value fall through to the course route, which takes the id as a
        // String. Example: type 3 with course_basis_id 42 builds "/books/detail" with extra_id 42.
        switch (data.getType()) {
            case FavoritesCommonFragment.FAVORITE_TYPE_LIBRARY:
                postcard = ARouter.getInstance().build("/library/detail");
                postcard.withInt("extra_library_id", data.getCourse_basis_id());
                break;
            case FavoritesCommonFragment.FAVORITE_TYPE_BOOKS:
                postcard = ARouter.getInstance().build("/books/detail");
                postcard.withInt("extra_id", data.getCourse_basis_id());
                break;
            case FavoritesCommonFragment.FAVORITE_TYPE_COURSE:
            default:
                postcard = ARouter.getInstance().build("/course/info");
                postcard.withString("course_id", String.valueOf(data.getCourse_basis_id()));
                break;
        }
        // Uses the fragment's mType as the request code, which
        // FavoritesCommonFragment.onActivityResult compares before reloading.
        postcard.navigation(fragment.mActivity, fragment.mType);
    }

}
