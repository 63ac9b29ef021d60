/*
 * Updates the search field's trailing icon after each edit, according to centerSearchRightType;
 * the before-change and on-change callbacks do nothing.
 */
package com.baijiayun.basic.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baijiayun.basic.R;

class SearchTextWatcher implements TextWatcher {
    final TopBarView topBar;

    SearchTextWatcher(TopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Type 0 keeps the icon shown and swaps its image: the voice drawable when the field is
        // empty, the delete drawable once it has text.
        if (topBar.centerSearchRightType == 0) {
            if (TextUtils.isEmpty(s)) {
                topBar. ivVoice.setImageResource(R.drawable.comm_titlebar_voice);
            } else {
                topBar. ivVoice.setImageResource(R.drawable.comm_titlebar_delete_normal);
            }
        } else {
            // Any other type shows the icon only while text is present, and hides it with GONE so
            // it takes no layout space.
            if (TextUtils.isEmpty(s)) {
                topBar. ivVoice.setVisibility(View.GONE);
            } else {
                topBar. ivVoice.setVisibility(View.VISIBLE);
            }
        }
    }
}
