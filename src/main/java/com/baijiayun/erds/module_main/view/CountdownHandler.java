/*
 * Advances a CountdownView on each message whose what is 10. Each tick redraws, adds 100 /
 * mDrawTimes to the progress and subtracts mUpdateTime from the remaining time. When progress
 * equals 100 and the view is not cancelled it runs mEndAction; otherwise it reposts itself after
 * mUpdateTime.
 */
package com.baijiayun.erds.module_main.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CountdownHandler extends Handler {
    final CountdownView countdownView;

    CountdownHandler(CountdownView countdownView, Looper mainLooper) {
        super(mainLooper);
        this.countdownView = countdownView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 10) {
            // Integer step: with mDrawTimes 4 each tick adds 25, so the fourth tick reaches 100.
            int singleDrawProgress = 100 / countdownView.mDrawTimes;
            countdownView.postInvalidate();
            countdownView.mCurrentDrawTimes++;
            countdownView.mProgress += singleDrawProgress;
            countdownView.mTotalTime -= countdownView.mUpdateTime;
            if (countdownView.mProgress == 100 && !countdownView.isCancel) {
                countdownView.mEndAction.onAction();
            } else {
                sendEmptyMessageDelayed(10, countdownView.mUpdateTime);
            }
        }
    }
}
