package com.baijiayun.erds.module_main.bean;

/**
 * Reply item of api/app/teacher, used as a course filter choice.
 */
public class TeacherBean {
    private int teacher_id;
    private String name;

    public int getTeacher_id() {
        return teacher_id;
    }

    public String getName() {
        return name;
    }
}
