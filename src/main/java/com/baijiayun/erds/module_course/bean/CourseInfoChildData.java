/*
 * Holds one lesson row of a course's detail data with every field, ids, serial number and play
 * type included, kept as a String, and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor move all thirteen fields in one fixed order
 * that differs from declaration order, and the two must stay in step because a Parcel is read by
 * position.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfoChildData implements Parcelable {

    private String type;
    private String id;
    private String title;
    private String parent_id;
    private String serial_num;
    private String periods_title;
    private String start_play;
    private String end_play;
    private String play_type;
    private String video_id;
    private String chapter_title;
    private String classify_title;

    public String getClassify_title() {
        return classify_title;
    }

    public void setClassify_title(String classify_title) {
        this.classify_title = classify_title;
    }

    public String getBasis_title() {
        return basis_title;
    }

    public void setBasis_title(String basis_title) {
        this.basis_title = basis_title;
    }

    /**
     * Declared after its accessors but still parcelled, written immediately before chapter_title.
     */
    private String basis_title;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public String getPeriods_title() {
        return periods_title;
    }

    public String getStart_play() {
        return start_play;
    }

    public String getEnd_play() {
        return end_play;
    }

    public String getPlay_type() {
        return play_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public void setPeriods_title(String periods_title) {
        this.periods_title = periods_title;
    }

    public void setStart_play(String start_play) {
        this.start_play = start_play;
    }

    public void setEnd_play(String end_play) {
        this.end_play = end_play;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public CourseInfoChildData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout in the Parcel: classify_title and basis_title are written
        // before chapter_title although chapter_title is declared first. If one write were
        // dropped, every later read would shift one slot, so basis_title would receive the chapter
        // title.
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.parent_id);
        dest.writeString(this.serial_num);
        dest.writeString(this.periods_title);
        dest.writeString(this.start_play);
        dest.writeString(this.end_play);
        dest.writeString(this.play_type);
        dest.writeString(this.video_id);
        dest.writeString(this.classify_title);
        dest.writeString(this.basis_title);
        dest.writeString(this.chapter_title);
    }

    /**
     * Reads each string in exactly the sequence writeToParcel wrote it; writeString accepts null
     * and readString returns it as null, so unset fields survive the round trip.
     */
    protected CourseInfoChildData(Parcel in) {
        this.type = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.parent_id = in.readString();
        this.serial_num = in.readString();
        this.periods_title = in.readString();
        this.start_play = in.readString();
        this.end_play = in.readString();
        this.play_type = in.readString();
        this.video_id = in.readString();
        this.classify_title = in.readString();
        this.basis_title = in.readString();
        this.chapter_title = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it has to stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CourseInfoChildData> CREATOR = new CourseInfoChildDataCreator();

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields is a file descriptor.
        return 0;
    }
}
