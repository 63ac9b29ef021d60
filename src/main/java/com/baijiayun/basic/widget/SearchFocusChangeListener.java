/*
 * When centerSearchRightType is 1, the icon is shown only while the search field has focus and
 * contains text; otherwise it is hidden with GONE. Other types leave the icon untouched.
 */
package com.baijiayun.basic.widget;

import android.text.TextUtils;
import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final TopBarView topBar;

    SearchFocusChangeListener(TopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (topBar.centerSearchRightType == 1) {
            String content = topBar. etSearchHint.getText().toString();
            if (hasFocus && !TextUtils.isEmpty(content)) {
                topBar. ivVoice.setVisibility(View.VISIBLE);
            } else {
                topBar. ivVoice.setVisibility(View.GONE);
            }
        }
    }
}
