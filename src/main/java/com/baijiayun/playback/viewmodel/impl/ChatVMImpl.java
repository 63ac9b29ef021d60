/*
 * Holds a room's emoji list; the context is unused.
 */
package com.baijiayun.playback.viewmodel.impl;

import com.baijiayun.playback.bean.models.LPExpressionModel;
import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.viewmodel.ChatVM;

import java.util.ArrayList;
import java.util.List;

public class ChatVMImpl implements ChatVM {
    private List<LPExpressionModel> expressions = new ArrayList<>();

    public ChatVMImpl(LPSDKContext context) {
    }

    @Override
    public void setExpressions(List<LPExpressionModel> expressions) {
        // Stores the caller's list itself, null included, so later changes to it show through
        // getExpressions.
        this.expressions = expressions;
    }

    @Override
    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }

    @Override
    public void destroy() {
        // Replaces rather than clears the list, so lists handed out earlier keep their items.
        expressions = new ArrayList<>();
    }
}
