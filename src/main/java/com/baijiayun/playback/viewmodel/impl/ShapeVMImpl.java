/*
 * Shape view model whose constructor ignores the context and listener, keeping no state.
 */
package com.baijiayun.playback.viewmodel.impl;

import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.viewmodel.ShapeVM;

public class ShapeVMImpl implements ShapeVM {
    public ShapeVMImpl(LPSDKContext context, LPShapeReceiverListener listener) {
    }
}
