/*
 * Summary of one teacher for list rows: avatar, name, id and intro text, all strings with plain
 * getters and setters.
 */
package com.baijiayun.erds.module_teacher.bean;

public class TeacherInfoBean {

    private String avatar;
    private String name;
    /**
     * Kept as a string, matching TeacherCourseBean's teacher_id and the string id that the detail
     * and course requests take.
     */
    private String teacher_id;
    private String teacher_info;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }
}
