/*
 * Holds the current course filter choice (a classify id, a sort id and a list of filter values)
 * and turns it into form parameters for the course list request. A classify id of -1, or a value
 * of 0 in the course type or teacher slot, means no constraint, and that key is then left out of
 * the map.
 */
package com.baijiayun.erds.module_main.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseFilterResult {
    /**
     * 全部分类的 value
     */
    public static final int ALL_DEFAULT_VALUE = 0;
    /**
     * 课程分类ID
     */
    private int classifyId;
    /**
     * 排序
     */
    private int sortId;
    /**
     * 筛选
     */
    private List<Integer> filter;

    /**
     * Starts with classify id -1, sort 0 and every filter slot at 0. For filterCount 3,
     * getParamsMap then yields only order_by "0" and free_type "0".
     */
    public static CourseFilterResult defaultResult(int filterCount) {
        List<Integer> filter = new ArrayList<>();
        for (int i = 0; i < filterCount; i++) {
            filter.add(ALL_DEFAULT_VALUE);
        }
        return new CourseFilterResult(-1, ALL_DEFAULT_VALUE, filter);
    }

    public int getClassifyId() {
        return classifyId;
    }

    public List<Integer> getFilter() {
        return filter;
    }

    /**
     * Reads filter slots 0, 1 and 2 by position as course type, teacher and free type. With fewer
     * than three values, get throws IndexOutOfBoundsException.
     */
    public Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<>();
        if (classifyId != -1) {
            map.put("classify_id", String.valueOf(classifyId));
        }
        map.put("order_by", String.valueOf(sortId));

        if (filter.get(0) != ALL_DEFAULT_VALUE) {
            map.put("course_type", String.valueOf(filter.get(0)));
        }

        if (filter.get(1) != ALL_DEFAULT_VALUE) {
            map.put("teacher_id", String.valueOf(filter.get(1)));
        }
        // Unlike the other slots, free_type is sent even when it is 0.
        map.put("free_type", String.valueOf(filter.get(2)));
        return map;
    }

    public int getSortId() {
        return sortId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setFilter(List<Integer> filter) {
        this.filter = filter;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public CourseFilterResult(int classifyId, int sortId, List<Integer> filter) {
        this.classifyId = classifyId;
        this.sortId = sortId;
        this.filter = filter;
    }

    /**
     * Leaves filter null, so setFilter must be called before getParamsMap dereferences it.
     */
    public CourseFilterResult() {
    }
}
