/*
 * Wraps the membership check: is_vip is exposed as a boolean, and vip_data carries the held plan's
 * name, its end time, and its book, article and course discounts as strings.
 */
package com.baijiayun.erds.module_user.bean;

/**
 * Reply of api/app/isvip: whether the user is a member and the plan held.
 */
public class MemberBean {
    private int is_vip;
    private VipDataBean vip_data;

    public boolean isVip() {
        // Only 1 counts as a member. A value of 0, any other number, or an absent field (which
        // stays 0) gives false.
        return is_vip == 1;
    }

    public VipDataBean getVip_data() {
        return vip_data;
    }

    public static class VipDataBean {
        private String classify_name;
        private long end_at;
        private String book_discount;
        private String article_discount;
        private String course_discount;

        public String getClassify_name() {
            return classify_name;
        }

        public long getEnd_at() {
            return end_at;
        }

        public String getBook_discount() {
            return book_discount;
        }

        public String getArticle_discount() {
            return article_discount;
        }

        public String getCourse_discount() {
            return course_discount;
        }
    }
}
