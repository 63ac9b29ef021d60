/*
 * Switches TopicDetailActivity between compose mode and idle mode as the comment field gains or
 * loses focus. On focus it shows the background and send views, hides the action bar, sets a hint
 * and toggles the soft keyboard.
 */
package com.baijiayun.erds.module_community.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baijiayun.erds.module_community.R;

class TopicDetailCommentFocusListener implements View.OnFocusChangeListener{
    final TopicDetailActivity activity;

    TopicDetailCommentFocusListener(TopicDetailActivity a){
        this.activity = a;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus uses an "@name" hint when a reply target is set, for example the target
        // comment's getUser_name(); otherwise it uses the generic topic-reply hint.
        if(hasFocus){
            activity.mBgView.setVisibility(View.VISIBLE);
            activity.mSendTv.setVisibility(View.VISIBLE);
            activity.actionLayout.setVisibility(View.GONE);
            if(activity.currentReplyComment==null){
                activity.mCommentEt.setHint(activity.getString(R.string.community_reply_topic));
            }else {
                activity.mCommentEt.setHint("@"+activity.currentReplyComment.getUser_name());
            }
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is only toggled when a manager
            // exists.
            if(manager!=null){
                manager.toggleSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),0,0);
            }
        }else{
            // Clearing the reply target here means the next focus falls back to the topic-reply
            // hint unless a new target is set first.
            activity.currentReplyComment = null;
            activity.mBgView.setVisibility(View.GONE);
            activity.mSendTv.setVisibility(View.GONE);
            activity.actionLayout.setVisibility(View.VISIBLE);
            activity.mCommentEt.setHint(activity.getString(R.string.community_write_comment));
        }
    }
}
