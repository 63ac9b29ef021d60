package com.baijiayun.erds.module_main.bean;

import java.util.List;

/**
 * Reply of api/app/myCourse/apptype: the live lessons of the day asked for, and the days of that
 * month ("y-m-d") that have lessons.
 */
public class LiveCourseBean {
    private List<ListBean> list;
    private List<String> days;

    public List<ListBean> getList() {
        return list;
    }

    public List<String> getDays() {
        return days;
    }

    /**
     * One live lesson; start_play and end_play are epoch seconds, shop_id is its course.
     */
    public static class ListBean {
        private String name;
        private boolean public_class;
        private int start_play;
        private int end_play;
        private int shop_id;

        public String getName() {
            return name;
        }

        public boolean isPublicClass() {
            return public_class;
        }

        public int getStart_play() {
            return start_play;
        }

        public int getEnd_play() {
            return end_play;
        }

        public int getShop_id() {
            return shop_id;
        }
    }
}
