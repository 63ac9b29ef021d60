package com.baijiayun.playback.viewmodel;

import com.baijiayun.playback.bean.models.LPExpressionModel;

import java.util.List;

/**
 * The chat of a playback room with its emoji list.
 */
public interface ChatVM {
    void setExpressions(List<LPExpressionModel> expressions);

    List<LPExpressionModel> getExpressions();

    void destroy();
}
