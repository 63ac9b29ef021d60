/*
 * PPT view model whose constructor ignores the fragment, context and document list, keeping no
 * state.
 */
package com.baijiayun.playback.viewmodel.impl;

import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.viewmodel.DocListVM;
import com.baijiayun.playback.viewmodel.PPTVM;

public class PPTVMImpl implements PPTVM {
    public PPTVMImpl(LPPPTFragmentInterface fragment, LPSDKContext context, DocListVM docListVM) {
    }
}
