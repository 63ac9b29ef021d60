/*
 * Holds the option lists from the course options endpoint: sort orders, free-type choices and
 * course types. Each entry pairs a display name with an int code. The code field names match the
 * order_by, free_type and course_type form keys that CourseFilterResult builds.
 */
package com.baijiayun.erds.module_main.bean;

import java.util.List;

public class CourseOptBean {
    private List<OrderByListBean> orderByList;
    private List<FreeTypeListBean> freeTypeList;
    private List<CourseTypeListBean> courseTypeList;

    public List<OrderByListBean> getOrderByList() {
        return orderByList;
    }

    public void setOrderByList(List<OrderByListBean> orderByList) {
        this.orderByList = orderByList;
    }

    public List<FreeTypeListBean> getFreeTypeList() {
        return freeTypeList;
    }

    public void setFreeTypeList(List<FreeTypeListBean> freeTypeList) {
        this.freeTypeList = freeTypeList;
    }

    public List<CourseTypeListBean> getCourseTypeList() {
        return courseTypeList;
    }

    public void setCourseTypeList(List<CourseTypeListBean> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    /**
     * One sort option, in which order_by is the code and name is its label.
     */
    public static class OrderByListBean {

        private String name;
        private int order_by;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder_by() {
            return order_by;
        }

        public void setOrder_by(int order_by) {
            this.order_by = order_by;
        }
    }

    /**
     * One free-type option, pairing a name with its free_type code.
     */
    public static class FreeTypeListBean {

        private String name;
        private int free_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getFree_type() {
            return free_type;
        }

        public void setFree_type(int free_type) {
            this.free_type = free_type;
        }
    }

    /**
     * One course-type option. Its course_type code shares its field name with
     * CourseItemListData.course_type.
     */
    public static class CourseTypeListBean {

        private String name;
        private int course_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCourse_type() {
            return course_type;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }
    }
}
