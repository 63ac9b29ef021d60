package com.baijiayun.playback.viewmodel;

/**
 * The PPT pages shown by a fragment.
 */
public interface PPTVM {
    /** The fragment that shows the pages. */
    interface LPPPTFragmentInterface {
    }
}
