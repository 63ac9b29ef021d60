/*
 * Maps the home page's entry buttons to router paths and navigates to the chosen one.
 */
package com.baijiayun.erds.module_main.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.module_main.adapter.MainAdapter;

class MainEntryClickListener implements MainAdapter.OnEntryClickListener {
    final MainFragment fragment;

    MainEntryClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEntryClick(int entryType) {
        String path = "";
        // Entry types 0 to 3 each set one path. The single navigation call after the switch serves
        // every case.
        switch (entryType) {
            case 0://云库
                path = "/library/main";
                break;
            case 1://书单
                path = "/books/main";
                break;
            case 2://名师
                path = "/teacher/teacherlist";
                break;
            case 3://社区
                path = "/community/main";
                break;
        }
        ARouter.getInstance().build(path).navigation();
    }
}
