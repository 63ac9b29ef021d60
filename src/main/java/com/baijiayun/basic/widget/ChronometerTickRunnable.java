/*
 * Keeps a chronometer ticking once a second: while its running flag is set, it updates the text,
 * notifies tick listeners, then reposts the tick runnable 1000 ms later.
 */
package com.baijiayun.basic.widget;

import android.os.SystemClock;

class ChronometerTickRunnable implements Runnable{
    final MyChronometer chronometer;

    ChronometerTickRunnable(MyChronometer chronometer) {
        this.chronometer = chronometer;
    }

    @Override
    public void run() {
        // Clearing mRunning ends the chain, because nothing is reposted.
        if (chronometer.mRunning) {
            chronometer.updateText(SystemClock.elapsedRealtime());
            chronometer.dispatchChronometerTick();
            chronometer.postDelayed(chronometer.mTickRunnable, 1000L);
        }

    }
}
