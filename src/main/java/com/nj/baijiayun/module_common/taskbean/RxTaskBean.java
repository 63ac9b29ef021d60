/*
 * Plain holder for task information; unlike the other beans it is not Parcelable. Callers fill it
 * either all at once through the six-argument constructor or field by field through setters.
 * Neither constructor sets postion, so it stays 0 unless setPostion is called.
 */
package com.nj.baijiayun.module_common.taskbean;

/**
 * 用来接收任务信息
 */

public class RxTaskBean {

    private int taskType;
    private String name;
    private String yq;
    private String classN;
    private String isFree;
    /**
     * The field is named Time with a capital letter; it is assigned without this. because the
     * lowercase parameter time is a different name.
     */
    private String Time;
    private int postion;

    /**
     * Leaves every string field null and postion at 0.
     */
    public RxTaskBean(int taskType) {
        this.taskType = taskType;
    }

    public String getClassN() {
        return classN;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getName() {
        return name;
    }

    public int getPostion() {
        return postion;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTime() {
        return Time;
    }

    public String getYq() {
        return yq;
    }

    public void setClassN(String classN) {
        this.classN = classN;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setYq(String yq) {
        this.yq = yq;
    }

    /**
     * Fills every field except postion.
     */
    public RxTaskBean(int taskType, String name, String yq, String classN, String isFree, String time) {
        this.taskType = taskType;
        this.name = name;
        this.yq = yq;
        this.classN = classN;
        this.isFree = isFree;
        Time = time;
    }
}
