/*
 * Shows a web page inside a WebViewFragment. Callers open it through start with a URL, initView
 * sets the layout, and processLogic places the fragment into fl_container when none is there yet.
 */
package com.nj.baijiayun.module_common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baijiayun.basic.fragment.WebViewFragment;
import com.nj.baijiayun.module_common.R;

public class BjyWebActivity extends BjyBaseActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BjyWebActivity.class);
        // This key must match the extra that processLogic reads back.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This layout must contain fl_container, which processLogic fills.
        setContentView(R.layout.common_activity_web);

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra passes null. On recreation the fragment restored into fl_container
        // is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        WebViewFragment fragment = WebViewFragment.newInstcace(getIntent().getStringExtra("url"));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

}
