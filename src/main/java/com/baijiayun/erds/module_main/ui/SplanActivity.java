/*
 * Splash screen that either forwards a deep link straight to MainActivity or shows a countdown
 * before opening it. isFinsh and isClick are shared with SplanFinishAction and SplanClickListener.
 * Whichever comes first, the end of the countdown or a tap, opens the main screen, and the later
 * one sees the other's flag and does nothing.
 */
package com.baijiayun.erds.module_main.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.view.CountdownView;
import com.nj.baijiayun.module_common.app.DeepLinkRouter;

import java.util.Map;

public class SplanActivity extends Activity {
    private CountdownView cdv;
    boolean isFinsh;
    boolean isClick;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The welcome theme is set before super.onCreate so that it applies when the window is
        // created.
        setTheme(R.style.AppWelcome);
        super.onCreate(savedInstanceState);
        init();
        Uri uri = getIntent().getData();
        if (uri != null && DeepLinkRouter.isDeepLink(uri)) {
            // Each deep-link query parameter is copied into the Bundle as a string under its own
            // key.
            Map<String, String> params = DeepLinkRouter.parseUriParams(uri);
            Bundle bundle = new Bundle();
            for (String key : params.keySet()) {
                bundle.putString(key, params.get(key));
            }
            // The deep link is forwarded only when the launch intent carries
            // FLAG_ACTIVITY_BROUGHT_TO_FRONT; in any other case the splash countdown runs.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                Intent mainIntent = new Intent(SplanActivity.this, MainActivity.class);
                mainIntent.putExtra(MainActivity.EXTRA_URI, bundle);
                startActivity(mainIntent);
                finish();
                // Returning here skips the layout and countdown, so cdv stays null.
                return;
            }

        }
        setContentView(R.layout.main_splan_layout);
        cdv = findViewById(R.id.cdv);
        cdv.start();
        cdv.setOnFinishAction(new SplanFinishAction(this));
        cdv.setOnClickListener(new SplanClickListener(this));


    }

    /**
     * Finishing after the navigation takes the splash screen off the back stack.
     */
    final void toActivity() {
        ToActivityUtil.newInsance()
                .toNextActivity(this, MainActivity.class);
        finish();
    }

    private void init() {
    }

    @Override
    protected void onDestroy() {
        // the countdown view is never created when a deep link is forwarded straight to the main page
        if (cdv != null) {
            cdv.clearAnimation();
            cdv.cancel();
        }
        super.onDestroy();
    }
}
