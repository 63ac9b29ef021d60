/*
 * Document view model whose constructor ignores the context and whose destroy does nothing.
 */
package com.baijiayun.playback.viewmodel.impl;

import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.viewmodel.DocListVM;

public class DocListVMImpl implements DocListVM {
    public DocListVMImpl(LPSDKContext context) {
    }

    @Override
    public void destroy() {
    }
}
