/*
 * Models a course's chapter listing: a title, chapter counts, the last-learned position and a list
 * of chapters, each ChapterWrapper holding its lessons as CourseChapterItemInfo children. It
 * implements ICourseInfo by returning the separately set courseId, the name from basis_title and
 * the cover from the nested LastLearn. ChapterWrapper implements
 * ExpandableRecyclerAdapter.ParentItem, so an expandable list can show chapters as groups and each
 * chapter's child list as its rows.
 */
package com.baijiayun.erds.module_course.bean;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.erds.module_course.helper.ICourseInfo;

import java.util.List;

public class CourseChapterInfo implements ICourseInfo {

    private String basis_title;
    private int chapter_count;
    private int for_chapter_count;
    private LastLearn last_learn;
    /**
     * getCourseId returns whatever setCourseId last stored, and null if it was never set.
     */
    private String courseId;

    @Override
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Chapters in list order; each one hands its lessons to the expandable adapter through
     * getChildList.
     */
    private List<ChapterWrapper> detail;

    public String getBasis_title() {
        return basis_title;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public int getFor_chapter_count() {
        return for_chapter_count;
    }

    public LastLearn getLast_learn() {
        return last_learn;
    }

    public List<ChapterWrapper> getDetail() {
        return detail;
    }

    public void setBasis_title(String basis_title) {
        this.basis_title = basis_title;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public void setFor_chapter_count(int for_chapter_count) {
        this.for_chapter_count = for_chapter_count;
    }

    public void setLast_learn(LastLearn last_learn) {
        this.last_learn = last_learn;
    }

    public void setDetail(List<ChapterWrapper> detail) {
        this.detail = detail;
    }

    @Override
    public String getCourseCover() {
        // Delegates to last_learn, so calling this while last_learn is null throws a
        // NullPointerException.
        return this.last_learn.getCourse_cover();
    }

    @Override
    public String getCourseName() {
        return this.basis_title;
    }

    /**
     * One chapter group; getChild and getChildList return the same list object, so a change made
     * through one is seen through the other.
     */
    public static class ChapterWrapper implements ExpandableRecyclerAdapter.ParentItem<CourseChapterItemInfo> {

        private int id;
        private String title;
        private int course_type;
        private String total_start_play;
        private String total_end_play;
        private List<CourseChapterItemInfo> child;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCourse_type() {
            return course_type;
        }

        public String getTotal_start_play() {
            return total_start_play;
        }

        public String getTotal_end_play() {
            return total_end_play;
        }

        public List<CourseChapterItemInfo> getChild() {
            return child;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setTotal_start_play(String total_start_play) {
            this.total_start_play = total_start_play;
        }

        public void setTotal_end_play(String total_end_play) {
            this.total_end_play = total_end_play;
        }

        public void setChild(List<CourseChapterItemInfo> child) {
            this.child = child;
        }

        @Override
        public List<CourseChapterItemInfo> getChildList() {
            // The expandable adapter reads a chapter's rows from here, so setChild directly
            // replaces what that group shows.
            return child;
        }
    }

    /**
     * Records the most recent lesson position: its title, chapter and video ids, plus the course
     * cover that getCourseCover returns.
     */
    public static class LastLearn {

        private String title;
        private String course_cover;
        private String chapter_id;
        private String video_id;

        public String getTitle() {
            return title;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }
}
