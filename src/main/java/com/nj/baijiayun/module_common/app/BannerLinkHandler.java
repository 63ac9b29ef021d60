package com.nj.baijiayun.module_common.app;

import android.content.Context;

import com.nj.baijiayun.module_common.activity.BjyWebActivity;
import com.nj.baijiayun.module_common.bean.BannerBean;

public class BannerLinkHandler {

    /**
     * Style 1 opens the link in the in-app web page and style 2 routes by link_type. Any other
     * style or type does nothing.
     */
    public static void openBannerLink(BannerBean bean, Context context) {
        if (bean.getLink_style() == 1) {
            // 跳转到内部webview
            BjyWebActivity.start(context, bean.getLink());
        } else if (bean.getLink_style() == 2) {
            // 跳转到应用内指定位置
            String id = bean.getLink() + "";
            c.a.a.a.d.a_2 card = null;
            switch (bean.getLink_type()) {
                case 1:
                case 7:
                case 9:
                    card = c.a.a.a.e.a_2.b().a("/course/info");
                    card.a("course_id", bean.getLink());
                    card.s();
                    return;
                case 10:
                    card = c.a.a.a.e.a_2.b().a("/books/detail");
                    // Book and library links must be whole numbers, or Integer.parseInt throws
                    // NumberFormatException. A null link becomes "null" and throws as well.
                    card.a("extra_id", Integer.parseInt(id));
                    card.s();
                    return;
                case 11:
                    card = c.a.a.a.e.a_2.b().a("/library/detail");
                    card.a("extra_library_id", Integer.parseInt(id));
                    card.s();
                    return;
            }
        }
    }

}
