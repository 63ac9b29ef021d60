package com.baijiayun.playback.bean;

import com.baijiayun.playback.bean.models.LPExpressionModel;

import java.util.List;

/**
 * The emoji list of a class, as the playback data server answers it.
 */
public class ExpressionBean {
    public Data data;

    public static class Data {
        public List<LPExpressionModel> expression;
    }
}
