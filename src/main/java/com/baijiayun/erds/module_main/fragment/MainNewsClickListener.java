/*
 * Opens the news detail route for a tapped news item. The int id goes in the "news_id" extra,
 * converted to a string with String.valueOf.
 */
package com.baijiayun.erds.module_main.fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.module_main.adapter.MainAdapter;

class MainNewsClickListener implements MainAdapter.OnNewsClickListener {
    final MainFragment fragment;

    MainNewsClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNewsClick(int newsId) {
        Postcard postcard = ARouter.getInstance().build("/public/news");
        postcard.withString("news_id", String.valueOf(newsId)).navigation();
    }
}
