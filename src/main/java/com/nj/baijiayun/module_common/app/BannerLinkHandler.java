/*
 * Opens the target of a tapped banner. Link style 1 shows the link in the in-app web page, link
 * style 2 routes through ARouter to a screen chosen by link type, and any other style or type does
 * nothing.
 */
package com.nj.baijiayun.module_common.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.nj.baijiayun.module_common.activity.BjyWebActivity;
import com.nj.baijiayun.module_common.bean.BannerBean;

public class BannerLinkHandler {

    public static void openBannerLink(BannerBean bean, Context context) {
        if (bean.getLink_style() == 1) {
            // 跳转到内部webview
            BjyWebActivity.start(context, bean.getLink());
        } else if (bean.getLink_style() == 2) {
            // 跳转到应用内指定位置
            String id = bean.getLink() + "";
            // Types 1, 7 and 9 pass the link as a string course id; types 10 and 11 parse it with
            // Integer.parseInt, which throws NumberFormatException for a non-numeric link.
            Postcard card = null;
            switch (bean.getLink_type()) {
                case 1:
                case 7:
                case 9:
                    card = ARouter.getInstance().build("/course/info");
                    card.withString("course_id", bean.getLink());
                    card.navigation();
                    return;
                case 10:
                    card = ARouter.getInstance().build("/books/detail");
                    card.withInt("extra_id", Integer.parseInt(id));
                    card.navigation();
                    return;
                case 11:
                    card = ARouter.getInstance().build("/library/detail");
                    card.withInt("extra_library_id", Integer.parseInt(id));
                    card.navigation();
                    return;
            }
        }
    }

}
