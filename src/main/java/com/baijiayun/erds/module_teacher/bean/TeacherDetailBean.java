/*
 * Detail page payload for one teacher: name, avatar and intro text plus a list of their courses,
 * with plain getters and setters.
 */
package com.baijiayun.erds.module_teacher.bean;

import java.util.List;

public class TeacherDetailBean {

    private String name;
    private String avatar;
    private String teacher_info;
    /**
     * Stored independently of teacherCourses; this class never checks it against the list size.
     */
    private int totalCount;
    /**
     * Left null until set, so readers must handle an absent list.
     */
    private List<TeacherCourseBean> teacherCourses;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<TeacherCourseBean> getTeacherCourses() {
        return teacherCourses;
    }

    public void setTeacherCourses(List<TeacherCourseBean> teacherCourses) {
        this.teacherCourses = teacherCourses;
    }

}
