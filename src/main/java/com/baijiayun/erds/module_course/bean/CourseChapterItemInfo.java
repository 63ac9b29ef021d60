/*
 * Describes one lesson inside a chapter, with int and String fields for scheduling, playback,
 * trial viewing, pricing and download flags. It implements IVideoInfo by mapping the interface's
 * ids and titles onto its own fields: parent_id becomes the chapter id, the int id becomes the
 * periods id as a String, and chapter_title, basis_title and periods_title supply the titles.
 * Those title fields have setters but no plain getters, so callers read them only through the
 * IVideoInfo methods.
 */
package com.baijiayun.erds.module_course.bean;

import com.baijiayun.erds.module_course.helper.IVideoInfo;

public class CourseChapterItemInfo implements IVideoInfo {

    private int id;
    private int serial_num;
    private String periods_title;
    private String start_play;
    private String end_play;
    private int type;
    private String video_id;
    private int play_type;
    private String chapter_title;
    private String basis_title;
    private int is_vip_class;
    private int is_try_see;
    /**
     * try_see_time and is_try_see are plain ints with no check here that a trial length is set
     * only when trial viewing is flagged.
     */
    private int try_see_time;
    private String total_start_play;
    private String total_end_play;
    private int is_free;
    private String classify_title;
    private int course_type;
    private int is_download;
    /**
     * Kept as a String and read only through getChapterId; there is no setter, so instances built
     * by hand leave it null.
     */
    private String parent_id;
    private int is_playback;

    public int getIs_playback() {
        return is_playback;
    }

    public void setIs_playback(int is_playback) {
        this.is_playback = is_playback;
    }

    public String getClassify_title() {
        return classify_title;
    }

    public void setClassify_title(String classify_title) {
        this.classify_title = classify_title;
    }

    public int getId() {
        return id;
    }

    public int getSerial_num() {
        return serial_num;
    }

    public String getStart_play() {
        return start_play;
    }

    public String getEnd_play() {
        return end_play;
    }

    public int getType() {
        return type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public int getPlay_type() {
        return play_type;
    }

    public int getIs_vip_class() {
        return is_vip_class;
    }

    public int getIs_try_see() {
        return is_try_see;
    }

    public int getTry_see_time() {
        return try_see_time;
    }

    public String getTotal_start_play() {
        return total_start_play;
    }

    public String getTotal_end_play() {
        return total_end_play;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getIs_download() {
        return is_download;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSerial_num(int serial_num) {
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

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setBasis_title(String basis_title) {
        this.basis_title = basis_title;
    }

    public void setIs_vip_class(int is_vip_class) {
        this.is_vip_class = is_vip_class;
    }

    public void setIs_try_see(int is_try_see) {
        this.is_try_see = is_try_see;
    }

    public void setTry_see_time(int try_see_time) {
        this.try_see_time = try_see_time;
    }

    public void setTotal_start_play(String total_start_play) {
        this.total_start_play = total_start_play;
    }

    public void setTotal_end_play(String total_end_play) {
        this.total_end_play = total_end_play;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setIs_download(int is_download) {
        this.is_download = is_download;
    }

    @Override
    public String getChapterId() {
        // Returns parent_id, the owning chapter, not this lesson's own id, which getPeriodsId
        // exposes instead.
        return this.parent_id;
    }

    @Override
    public String getPeriodsId() {
        // Converts the int id with String.valueOf, so id 42 gives "42" and an unset id gives "0"
        // rather than null.
        return String.valueOf(this.getId());
    }

    @Override
    public String getChapterTitle() {
        return this.chapter_title;
    }

    @Override
    public String getCourseTitle() {
        // The course title comes from basis_title, the same field CourseChapterInfo uses for its
        // course name.
        return this.basis_title;
    }

    @Override
    public String getPeriodsTitle() {
        return this.periods_title;
    }
}
