/*
 * Holds the six home page lists from the home reply and lets them pass through a Parcel. The
 * Parcel constructor reads the lists in exactly the order writeToParcel writes them, each through
 * its element class's CREATOR. MainAdapter reads the getters to build its rows and skips lists
 * that are null or empty.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Reply of api/index/type={type}: the home page sections, in the order they show.
 */
public class IndexBean implements Parcelable {
    private List<IndexBannerData> bannerList;
    private List<IndexSubjectData> subjectList;
    private List<IndexDetonationData> todayDetonationList;
    private List<IndexCourseListBean> todayCoursesList;
    private List<IndexFaceCourseBean> faceCourseList;
    private List<IndexNewsBean> newsList;

    public List<IndexBannerData> getBannerList() {
        return bannerList;
    }

    public List<IndexSubjectData> getSubjectList() {
        return subjectList;
    }

    public List<IndexDetonationData> getTodayDetonationList() {
        return todayDetonationList;
    }

    public List<IndexCourseListBean> getTodayCoursesList() {
        return todayCoursesList;
    }

    public List<IndexFaceCourseBean> getFaceCourseList() {
        return faceCourseList;
    }

    public List<IndexNewsBean> getNewsList() {
        return newsList;
    }

    public IndexBean() {
    }

    /**
     * Each list comes back as a new ArrayList, and a list written as null comes back as null, as
     * Parcel's typed-list methods work.
     */
    IndexBean(Parcel in) {
        bannerList = in.createTypedArrayList(IndexBannerData.CREATOR);
        subjectList = in.createTypedArrayList(IndexSubjectData.CREATOR);
        todayDetonationList = in.createTypedArrayList(IndexDetonationData.CREATOR);
        todayCoursesList = in.createTypedArrayList(IndexCourseListBean.CREATOR);
        faceCourseList = in.createTypedArrayList(IndexFaceCourseBean.CREATOR);
        newsList = in.createTypedArrayList(IndexNewsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bannerList);
        dest.writeTypedList(subjectList);
        dest.writeTypedList(todayDetonationList);
        dest.writeTypedList(todayCoursesList);
        dest.writeTypedList(faceCourseList);
        dest.writeTypedList(newsList);
    }

    /**
     * IndexBeanCreator builds the instances when a Parcel is read.
     */
    public static final Creator<IndexBean> CREATOR = new IndexBeanCreator();
}
