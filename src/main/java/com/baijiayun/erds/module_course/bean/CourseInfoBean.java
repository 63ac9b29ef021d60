/*
 * Holds one course-detail payload and carries it between Android components through Parcel. The
 * outer bean groups a single InfoBean, a list of ListBean sections that each own ChildBean
 * entries, lists of TeachersBean, RecommendBean, CouponBean and CourseItem, one GroupBuyBean and a
 * loosely typed datum list, all exposed through plain getters and setters. Serialization is
 * positional: each writeToParcel emits its fields in a fixed sequence, and the matching Parcel
 * constructor reads them back in exactly that sequence, recursing into nested beans through
 * writeTypedList/createTypedArrayList and writeParcelable/readParcelable. InfoBean and ChildBean
 * also adapt their raw fields to the ICourseInfo and IVideoInfo interfaces, turning numeric ids
 * into Strings where those methods return String.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baijiayun.erds.module_course.helper.ICourseInfo;
import com.baijiayun.erds.module_course.helper.IVideoInfo;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;

import java.util.List;

/**
 * Root of the payload. Every nested type is a static nested class, so each can be created and
 * parcelled alone. The outer parcel layout is a chain of those nested layouts, so any change to a
 * nested writeToParcel also changes what follows it in this bean's bytes.
 */
public class CourseInfoBean implements Parcelable {

    public static final int COURSE_FREE = 1;
    /**
     * The single header record for the course. It is written with writeParcelable, which records
     * the class name before the contents, so a null info is restored as null rather than failing.
     */
    private InfoBean info;
    /**
     * Each list field is written with writeTypedList, which puts a count first and uses -1 for a
     * null list. createTypedArrayList turns -1 back into null and otherwise builds a new
     * ArrayList, so after a round trip an empty list stays empty and a null list stays null.
     */
    private List<ListBean> list;
    private List<TeachersBean> teachers;
    private List<RecommendBean> recommend;
    private List<CouponBean> couponList;
    private List<CourseItem> course;
    private GroupBuyBean spellGroup;
    /**
     * The only field typed with Object elements. The getter returns it as List<?>, so callers can
     * read elements only as Object, while the setter still requires a List<Object>.
     */
    private List<Object> datum;

    public List<CouponBean> getCouponList() {
        // Returns the stored reference itself, not a copy, so a caller that changes the returned
        // list also changes this bean's state.
        return couponList;
    }

    public List<CourseItem> getCourse() {
        return course;
    }

    public List<?> getDatum() {
        // The declared return type is List<?> while the field is List<Object>. The language allows
        // that widening on return, but callers cannot add to the result without casting.
        return datum;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public GroupBuyBean getSpellGroup() {
        return spellGroup;
    }


    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public void setCouponList(List<CouponBean> couponList) {
        // Stores the caller's list reference directly. Later changes the caller makes to that list
        // appear through getCouponList, and a later writeToParcel includes them.
        this.couponList = couponList;
    }

    public void setCourse(List<CourseItem> course) {
        this.course = course;
    }

    public void setDatum(List<Object> datum) {
        this.datum = datum;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setSpellGroup(GroupBuyBean spellGroup) {
        this.spellGroup = spellGroup;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }


    /**
     * Android requires a public static field with exactly this name on every Parcelable. The
     * framework looks it up when rebuilding a CourseInfoBean from a Parcel, so renaming it or
     * making it non-static breaks unparcelling.
     */
    public static final Creator<CourseInfoBean> CREATOR = new CourseInfoBeanCreator();

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are written. None of the
        // nested beans declare any either.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these calls is the wire format: info, list, teachers, recommend,
        // couponList, course, then spellGroup. The Parcel constructor below must read in exactly
        // the same order. Inserting, removing or swapping a write here without the same change
        // there moves every later read onto the wrong bytes.
        dest.writeParcelable(this.info, flags);
        // For each ListBean, its own writeToParcel runs, which in turn writes that section's
        // ChildBean list. The bytes for teachers therefore begin only after every section and
        // child has been written.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.teachers);
        dest.writeTypedList(this.recommend);
        dest.writeTypedList(this.couponList);
        dest.writeTypedList(this.course);
        // The group-buy object is written with writeParcelable like info, so its class name
        // travels with it and a null value is preserved. That keeps it symmetric with the
        // readParcelable call at the end of the constructor.
        dest.writeParcelable(this.spellGroup, flags);
    }

    /**
     * Leaves every field null until a setter assigns it. This is the form filled field by field
     * rather than from a Parcel.
     */
    public CourseInfoBean() {
    }

    /**
     * Mirrors writeToParcel step for step. readParcelable is given InfoBean's class loader so it
     * can resolve the class name that writeParcelable recorded. The typed lists need no loader
     * because each call is handed the element type's CREATOR directly.
     */
    protected CourseInfoBean(Parcel in) {
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
        // A count of -1 in the stream yields null here. Any count of zero or more yields a fresh
        // ArrayList with that many elements, each built through ListBean.CREATOR.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.teachers = in.createTypedArrayList(TeachersBean.CREATOR);
        this.recommend = in.createTypedArrayList(RecommendBean.CREATOR);
        this.couponList = in.createTypedArrayList(CouponBean.CREATOR);
        this.course = in.createTypedArrayList(CourseItem.CREATOR);
        // Read last because it was written last. A GroupBuyBean class loader is passed for the
        // same reason as for info above.
        this.spellGroup = in.readParcelable(GroupBuyBean.class.getClassLoader());
    }

    /**
     * One teacher entry. It has four fields written as an int followed by three Strings, and
     * unlike the other nested beans it has no interface methods.
     */
    public static class TeachersBean implements Parcelable {

        private int teacher_id;
        private String teacher_name;
        private String avatar;
        private String teacher_info;

        public String getAvatar() {
            return avatar;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_info() {
            return teacher_info;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public void setTeacher_info(String teacher_info) {
            this.teacher_info = teacher_info;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }


        /**
         * The CREATOR that the outer constructor passes to createTypedArrayList to rebuild the
         * teachers list.
         */
        public static final Creator<TeachersBean> CREATOR = new CourseInfoTeachersCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: teacher_id, teacher_name, avatar, teacher_info. The protected constructor
            // reads them in the same order. writeString accepts null and readString returns null
            // for it, so missing strings survive a round trip.
            dest.writeInt(this.teacher_id);
            dest.writeString(this.teacher_name);
            dest.writeString(this.avatar);
            dest.writeString(this.teacher_info);
        }

        /**
         * Leaves teacher_id at 0 and all three strings null.
         */
        public TeachersBean() {
        }

        /**
         * Must stay in step with writeToParcel above. For example, reading teacher_name before
         * teacher_id would interpret string bytes as the int.
         */
        protected TeachersBean(Parcel in) {
            this.teacher_id = in.readInt();
            this.teacher_name = in.readString();
            this.avatar = in.readString();
            this.teacher_info = in.readString();
        }

    }

    /**
     * One section of the course outline. Its id, title and course_type are followed in the parcel
     * by its own nested list of ChildBean entries.
     */
    public static class ListBean implements Parcelable {

        private int id;
        private String title;
        private int course_type;
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public int getCourse_type() {
            return course_type;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * The CREATOR used by the outer constructor when it reads the list field.
         */
        public static final Creator<ListBean> CREATOR = new CourseInfoListBeanNestedCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Scalars first and the child list last. Because the child list has variable length,
            // any field added after it must also be read after createTypedArrayList in the
            // constructor.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeInt(this.course_type);
            dest.writeTypedList(this.child);
        }

        /**
         * Leaves child null, so getChild returns null until setChild is called or the object comes
         * from a Parcel.
         */
        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.course_type = in.readInt();
            // Restores the nested entries. A section written with a null child list comes back
            // with null here, and one written with an empty list comes back empty.
            this.child = in.createTypedArrayList(ChildBean.CREATOR);
        }

        /**
         * One playable entry inside a section. Besides its raw getters and setters, it maps a
         * subset of its fields onto IVideoInfo, and that mapping is the only way the code here
         * reads some of them back.
         */
        public static class ChildBean implements Parcelable, IVideoInfo {

            private int id;
            private String classify_title;
            /**
             * basis_title has a setter but no getter of its own name. It is read back only through
             * getCourseTitle below.
             */
            private String basis_title;
            /**
             * parent_id and serial_num have neither setter nor getter. In this class they are
             * assigned only by the Parcel constructor; parent_id is exposed as getChapterId, and
             * serial_num is only carried through the parcel.
             */
            private String parent_id;
            private int serial_num;
            private String start_play;
            private String end_play;
            private int is_playback;
            private int is_try_see;
            private int try_see_time;
            private int is_download;
            private int is_vip_class;
            private int course_type;
            private int is_free;
            /**
             * chapter_title and periods_title are likewise set here but read only through
             * getChapterTitle and getPeriodsTitle.
             */
            private String chapter_title;
            private String periods_title;
            private int type;
            private int play_type;
            private String video_id;

            public String getClassify_title() {
                return classify_title;
            }

            public int getCourse_type() {
                return course_type;
            }

            public String getEnd_play() {
                return end_play;
            }

            public int getId() {
                return id;
            }

            public int getIs_download() {
                return is_download;
            }

            public int getIs_free() {
                return is_free;
            }

            public int getIs_playback() {
                return is_playback;
            }

            public int getIs_try_see() {
                return is_try_see;
            }

            public int getIs_vip_class() {
                return is_vip_class;
            }

            public int getPlay_type() {
                return play_type;
            }

            public String getStart_play() {
                return start_play;
            }

            public int getTry_see_time() {
                return try_see_time;
            }

            public int getType() {
                return type;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setBasis_title(String basis_title) {
                this.basis_title = basis_title;
            }

            public void setChapter_title(String chapter_title) {
                this.chapter_title = chapter_title;
            }

            public void setClassify_title(String classify_title) {
                this.classify_title = classify_title;
            }

            public void setCourse_type(int course_type) {
                this.course_type = course_type;
            }

            public void setEnd_play(String end_play) {
                this.end_play = end_play;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_download(int is_download) {
                this.is_download = is_download;
            }

            public void setIs_free(int is_free) {
                this.is_free = is_free;
            }

            public void setIs_playback(int is_playback) {
                this.is_playback = is_playback;
            }

            public void setIs_try_see(int is_try_see) {
                this.is_try_see = is_try_see;
            }

            public void setIs_vip_class(int is_vip_class) {
                this.is_vip_class = is_vip_class;
            }

            public void setPeriods_title(String periods_title) {
                this.periods_title = periods_title;
            }

            public void setPlay_type(int play_type) {
                this.play_type = play_type;
            }

            public void setStart_play(String start_play) {
                this.start_play = start_play;
            }

            public void setTry_see_time(int try_see_time) {
                this.try_see_time = try_see_time;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            /**
             * The CREATOR handed to createTypedArrayList when a ListBean rebuilds its children.
             */
            public static final Creator<ChildBean> CREATOR = new CourseInfoChildBeanCreator();

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes all nineteen fields in declaration order, mixing writeInt and
                // writeString. The constructor must use the same method for each position, because
                // an int and a String are laid out differently in the parcel.
                dest.writeInt(this.id);
                dest.writeString(this.classify_title);
                dest.writeString(this.basis_title);
                dest.writeString(this.parent_id);
                dest.writeInt(this.serial_num);
                dest.writeString(this.start_play);
                dest.writeString(this.end_play);
                dest.writeInt(this.is_playback);
                dest.writeInt(this.is_try_see);
                dest.writeInt(this.try_see_time);
                dest.writeInt(this.is_download);
                dest.writeInt(this.is_vip_class);
                dest.writeInt(this.course_type);
                dest.writeInt(this.is_free);
                dest.writeString(this.chapter_title);
                dest.writeString(this.periods_title);
                dest.writeInt(this.type);
                dest.writeInt(this.play_type);
                // video_id is the last value of each ChildBean record, so in a section the next
                // child's id follows directly after it.
                dest.writeString(this.video_id);
            }

            /**
             * Leaves the int flags at 0 and every String null. getPeriodsId still returns "0"
             * rather than null in that state.
             */
            public ChildBean() {
            }

            /**
             * Reads the nineteen values back in the exact sequence of writeToParcel. Both methods
             * must be edited together whenever a field is added, removed or retyped.
             */
            protected ChildBean(Parcel in) {
                this.id = in.readInt();
                this.classify_title = in.readString();
                this.basis_title = in.readString();
                this.parent_id = in.readString();
                this.serial_num = in.readInt();
                this.start_play = in.readString();
                this.end_play = in.readString();
                this.is_playback = in.readInt();
                this.is_try_see = in.readInt();
                this.try_see_time = in.readInt();
                this.is_download = in.readInt();
                this.is_vip_class = in.readInt();
                this.course_type = in.readInt();
                this.is_free = in.readInt();
                this.chapter_title = in.readString();
                this.periods_title = in.readString();
                this.type = in.readInt();
                this.play_type = in.readInt();
                this.video_id = in.readString();
            }

            @Override
            public String getCourseTitle() {
                // Reports basis_title, not classify_title, as the course title. Two ChildBeans
                // that differ only in classify_title return the same value here.
                return basis_title;
            }

            @Override
            public String getChapterTitle() {
                // Returns chapter_title as stored, which may be null if it was never set.
                return chapter_title;
            }

            @Override
            public String getPeriodsId() {
                // Builds the id string from the int field: id 105 gives "105", and an untouched
                // bean gives "0". The result is therefore never null, unlike the other IVideoInfo
                // methods here.
                return String.valueOf(id);
            }

            @Override
            public String getPeriodsTitle() {
                // Returns periods_title as stored, which may be null.
                return periods_title;
            }

            @Override
            public String getChapterId() {
                // parent_id is already a String, so it is returned without conversion. It is null
                // unless the Parcel constructor filled it.
                return parent_id;
            }
        }
    }

    /**
     * The detail header for one course. It is parcelled field by field and adapts id, title and
     * cover to ICourseInfo; isBuy and isVip turn the is_buy and is_vip int flags into booleans.
     */
    public static class InfoBean implements Parcelable, ICourseInfo {

        private int id;
        private String title;
        private String subtitle;
        private int course_type;
        private String course_cover;
        private String cover_video;
        private int course_classify_id;
        private int price;
        private int vip_price;
        private int states;
        private int browse_num;
        private String created_at;
        private String classify_title;
        private String course_details;
        private String teacher;
        private int chapter_count;
        private int sales_num;
        private int is_free;
        private int is_collect;
        private int is_buy;
        private int is_vip;
        private int goods_type;
        private int chapter_id;
        private int is_playback;
        private String classify_name;
        private int store_num;
        private String start_play;
        private String end_play;
        /**
         * start_play_date is a String while end_play_date is an int. The parcel code uses
         * writeString and writeInt for them respectively, so changing either type means changing
         * both writeToParcel and the Parcel constructor.
         */
        private String start_play_date;
        private String address;
        private int is_setvip;
        private int need_address;
        private int end_play_date;
        /**
         * Last declared and last parcelled. New fields are easiest to add after it, in both
         * writeToParcel and the constructor.
         */
        private String appDetailUrl;

        public int getEnd_play_date() {
            return end_play_date;
        }

        public void setEnd_play_date(int end_play_date) {
            this.end_play_date = end_play_date;
        }

        public String getStart_play() {
            return start_play;
        }

        public void setStart_play(String start_play) {
            this.start_play = start_play;
        }

        public String getEnd_play() {
            return end_play;
        }

        public void setEnd_play(String end_play) {
            this.end_play = end_play;
        }

        public String getStart_play_date() {
            return start_play_date;
        }

        public void setStart_play_date(String start_play_date) {
            this.start_play_date = start_play_date;
        }

        public int getStore_num() {
            return store_num;
        }

        public void setStore_num(int store_num) {
            this.store_num = store_num;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getCourse_type() {
            return course_type;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public String getCover_video() {
            return cover_video;
        }

        public int getCourse_classify_id() {
            return course_classify_id;
        }

        public int getPrice() {
            return price;
        }

        public int getVip_price() {
            return vip_price;
        }

        public int getStates() {
            return states;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getClassify_title() {
            return classify_title;
        }

        public String getCourse_details() {
            return course_details;
        }

        public String getTeacher() {
            return teacher;
        }

        public int getChapter_count() {
            return chapter_count;
        }

        public int getSales_num() {
            return sales_num;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_collect() {
            return is_collect;
        }


        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public int getIs_setvip() {
            return is_setvip;
        }

        public void setIs_setvip(int is_setvip) {
            this.is_setvip = is_setvip;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public void setCover_video(String cover_video) {
            this.cover_video = cover_video;
        }

        public void setCourse_classify_id(int course_classify_id) {
            this.course_classify_id = course_classify_id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setVip_price(int vip_price) {
            this.vip_price = vip_price;
        }

        public void setStates(int states) {
            this.states = states;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setClassify_title(String classify_title) {
            this.classify_title = classify_title;
        }

        public void setCourse_details(String course_details) {
            this.course_details = course_details;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public void setChapter_count(int chapter_count) {
            this.chapter_count = chapter_count;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }


        public int getIs_playback() {
            return is_playback;
        }

        public void setIs_playback(int is_playback) {
            this.is_playback = is_playback;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getNeed_address() {
            return need_address;
        }

        public void setNeed_address(int need_address) {
            this.need_address = need_address;
        }

        /**
         * The CREATOR used when readParcelable restores the outer bean's info field.
         */
        public static final Creator<InfoBean> CREATOR = new CourseInfoInfoBeanCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all thirty-four fields in declaration order. Eleven are Strings and the rest
            // ints, and each position must be read back with the matching readInt or readString.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeInt(this.course_type);
            dest.writeString(this.course_cover);
            dest.writeString(this.cover_video);
            dest.writeInt(this.course_classify_id);
            dest.writeInt(this.price);
            dest.writeInt(this.vip_price);
            dest.writeInt(this.states);
            dest.writeInt(this.browse_num);
            dest.writeString(this.created_at);
            dest.writeString(this.classify_title);
            dest.writeString(this.course_details);
            dest.writeString(this.teacher);
            dest.writeInt(this.chapter_count);
            dest.writeInt(this.sales_num);
            dest.writeInt(this.is_free);
            dest.writeInt(this.is_collect);
            // is_buy and is_vip are written as raw ints, so values other than 0 or 1 keep their
            // exact value through a round trip even though isBuy and isVip collapse them.
            dest.writeInt(this.is_buy);
            dest.writeInt(this.is_vip);
            dest.writeInt(this.goods_type);
            dest.writeInt(this.chapter_id);
            dest.writeInt(this.is_playback);
            dest.writeString(this.classify_name);
            dest.writeInt(this.store_num);
            dest.writeString(this.start_play);
            dest.writeString(this.end_play);
            dest.writeString(this.start_play_date);
            dest.writeString(this.address);
            dest.writeInt(this.is_setvip);
            dest.writeInt(this.need_address);
            dest.writeInt(this.end_play_date);
            // appDetailUrl closes the InfoBean record. In the outer parcel the list count for
            // ListBean begins right after it.
            dest.writeString(this.appDetailUrl);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isBuy(){
            // Only exactly 1 counts as bought; 0, -1 or 2 all give false. Callers that need the
            // raw value use getIs_buy.
            return is_buy==1;
        }

        public boolean isVip(){
            // Reads only is_vip. The separate is_setvip field and ChildBean's is_vip_class play no
            // part in this result.
            return is_vip==1;
        }

        /**
         * Leaves numeric fields at 0 and Strings null, so isBuy and isVip return false on a new
         * instance.
         */
        public InfoBean() {
        }

        public String getAppDetailUrl() {
            return appDetailUrl;
        }

        public void setAppDetailUrl(String appDetailUrl) {
            this.appDetailUrl = appDetailUrl;
        }

        /**
         * Reads the thirty-four values in the same order writeToParcel wrote them. A missing or
         * extra read here shifts everything after it, including the lists the outer constructor
         * reads next.
         */
        protected InfoBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.course_type = in.readInt();
            this.course_cover = in.readString();
            this.cover_video = in.readString();
            this.course_classify_id = in.readInt();
            this.price = in.readInt();
            this.vip_price = in.readInt();
            this.states = in.readInt();
            this.browse_num = in.readInt();
            this.created_at = in.readString();
            this.classify_title = in.readString();
            this.course_details = in.readString();
            this.teacher = in.readString();
            this.chapter_count = in.readInt();
            this.sales_num = in.readInt();
            this.is_free = in.readInt();
            this.is_collect = in.readInt();
            this.is_buy = in.readInt();
            this.is_vip = in.readInt();
            this.goods_type = in.readInt();
            this.chapter_id = in.readInt();
            this.is_playback = in.readInt();
            this.classify_name = in.readString();
            this.store_num = in.readInt();
            this.start_play = in.readString();
            this.end_play = in.readString();
            this.start_play_date = in.readString();
            this.address = in.readString();
            this.is_setvip = in.readInt();
            this.need_address = in.readInt();
            this.end_play_date = in.readInt();
            this.appDetailUrl = in.readString();
        }

        @Override
        public String getCourseId() {
            // Converts through getId, so an id of 7 yields "7" and a fresh bean yields "0". A
            // subclass overriding getId would change this result as well.
            return String.valueOf(getId());
        }

        @Override
        public String getCourseName() {
            // Delegates to getTitle, so the ICourseInfo name and the raw title always agree.
            return getTitle();
        }

        @Override
        public String getCourseCover() {
            // Delegates to getCourse_cover, returning null when no cover was set.
            return getCourse_cover();
        }
    }

    /**
     * A compact course record used for the outer course list. It declares no no-argument
     * constructor; the only constructor it has takes a Parcel.
     */
    public static class CourseItem implements Parcelable{

        private int id;
        private String title;
        private String subtitle;
        private int course_type;
        private int course_classify_id;
        private int price;
        private int vip_price;
        private String course_cover;
        private String cover_video;
        private int advance_time;
        private int is_free;
        private int is_playback;
        private int is_generated_class;
        private int is_vip_class;
        private int watch_num;
        /**
         * validity_date, start_play_date and start_play_year are ints here, while InfoBean keeps
         * its start_play_date as a String. Values moving between the two types need a conversion.
         */
        private int validity_date;
        private int start_play_date;
        private int start_play_year;
        private int sales_num;
        private int sales_base;
        private int browse_base;
        private int states;
        private int browse_num;
        private String created_at;
        private String updated_at;
        private int get_order_count;
        private String classify_title;
        private String teacher_name;


        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getCourse_type() {
            return course_type;
        }

        public int getCourse_classify_id() {
            return course_classify_id;
        }

        public int getPrice() {
            return price;
        }

        public int getVip_price() {
            return vip_price;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public String getCover_video() {
            return cover_video;
        }

        public int getAdvance_time() {
            return advance_time;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_playback() {
            return is_playback;
        }

        public int getIs_generated_class() {
            return is_generated_class;
        }

        public int getIs_vip_class() {
            return is_vip_class;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public int getValidity_date() {
            return validity_date;
        }

        public int getStart_play_date() {
            return start_play_date;
        }

        public int getStart_play_year() {
            return start_play_year;
        }

        public int getSales_num() {
            return sales_num;
        }

        public int getSales_base() {
            return sales_base;
        }

        public int getBrowse_base() {
            return browse_base;
        }

        public int getStates() {
            return states;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getGet_order_count() {
            return get_order_count;
        }

        public String getClassify_title() {
            return classify_title;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setCourse_classify_id(int course_classify_id) {
            this.course_classify_id = course_classify_id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setVip_price(int vip_price) {
            this.vip_price = vip_price;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public void setCover_video(String cover_video) {
            this.cover_video = cover_video;
        }

        public void setAdvance_time(int advance_time) {
            this.advance_time = advance_time;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIs_playback(int is_playback) {
            this.is_playback = is_playback;
        }

        public void setIs_generated_class(int is_generated_class) {
            this.is_generated_class = is_generated_class;
        }

        public void setIs_vip_class(int is_vip_class) {
            this.is_vip_class = is_vip_class;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        public void setValidity_date(int validity_date) {
            this.validity_date = validity_date;
        }

        public void setStart_play_date(int start_play_date) {
            this.start_play_date = start_play_date;
        }

        public void setStart_play_year(int start_play_year) {
            this.start_play_year = start_play_year;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public void setSales_base(int sales_base) {
            this.sales_base = sales_base;
        }

        public void setBrowse_base(int browse_base) {
            this.browse_base = browse_base;
        }

        public void setStates(int states) {
            this.states = states;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setGet_order_count(int get_order_count) {
            this.get_order_count = get_order_count;
        }

        public void setClassify_title(String classify_title) {
            this.classify_title = classify_title;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }


        /**
         * Reads the twenty-eight fields in declaration order. It is declared before writeToParcel,
         * whose writes must follow the same sequence.
         */
        protected CourseItem(Parcel in) {
            id = in.readInt();
            title = in.readString();
            subtitle = in.readString();
            course_type = in.readInt();
            course_classify_id = in.readInt();
            price = in.readInt();
            vip_price = in.readInt();
            course_cover = in.readString();
            cover_video = in.readString();
            advance_time = in.readInt();
            is_free = in.readInt();
            is_playback = in.readInt();
            is_generated_class = in.readInt();
            is_vip_class = in.readInt();
            watch_num = in.readInt();
            validity_date = in.readInt();
            start_play_date = in.readInt();
            start_play_year = in.readInt();
            sales_num = in.readInt();
            sales_base = in.readInt();
            browse_base = in.readInt();
            states = in.readInt();
            browse_num = in.readInt();
            created_at = in.readString();
            updated_at = in.readString();
            get_order_count = in.readInt();
            classify_title = in.readString();
            teacher_name = in.readString();
        }

        /**
         * The CREATOR the outer constructor passes to createTypedArrayList for the course field.
         */
        public static final Creator<CourseItem> CREATOR =new CourseInfoItemCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel in, int i) {
            // The Parcel argument named in is the one being written to. Order and int/String
            // choice for each field must match the constructor above exactly.
            in.writeInt(id);
            in.writeString(title);
            in.writeString(subtitle);
            in.writeInt(course_type);
            in.writeInt(course_classify_id);
            in.writeInt(price);
            in.writeInt(vip_price);
            in.writeString(course_cover);
            in.writeString(cover_video);
            in.writeInt(advance_time);
            in.writeInt(is_free);
            in.writeInt(is_playback);
            in.writeInt(is_generated_class);
            in.writeInt(is_vip_class);
            in.writeInt(watch_num);
            in.writeInt(validity_date);
            in.writeInt(start_play_date);
            in.writeInt(start_play_year);
            in.writeInt(sales_num);
            in.writeInt(sales_base);
            in.writeInt(browse_base);
            in.writeInt(states);
            in.writeInt(browse_num);
            in.writeString(created_at);
            in.writeString(updated_at);
            in.writeInt(get_order_count);
            in.writeString(classify_title);
            // teacher_name ends each CourseItem record, so inside the course list the next item's
            // id follows immediately.
            in.writeString(teacher_name);
        }
    }

    /**
     * A short course summary with six fields (id, title, cover, price, sales and browse counts),
     * parcelled as ints and Strings in declaration order.
     */
    public static class RecommendBean implements Parcelable {

        private int id;
        private String title;
        private String course_cover;
        private int price;
        private int sales_num;
        private int browse_num;

        public int getBrowse_num() {
            return browse_num;
        }

        public String getCourse_cover() {
            return course_cover;
        }

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getSales_num() {
            return sales_num;
        }

        public String getTitle() {
            return title;
        }

        public void setBrowse_num(int browse_num) {
            this.browse_num = browse_num;
        }

        public void setCourse_cover(String course_cover) {
            this.course_cover = course_cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The CREATOR used by the outer constructor to rebuild the recommend list.
         */
        public static final Creator<RecommendBean> CREATOR = new CourseInfoRecommendCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: id, title, course_cover, price, sales_num, browse_num. The constructor below
            // reads them back in this order.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.course_cover);
            dest.writeInt(this.price);
            dest.writeInt(this.sales_num);
            dest.writeInt(this.browse_num);
        }

        /**
         * Leaves the counters at 0 and both strings null.
         */
        public RecommendBean() {
        }

        /**
         * Mirrors writeToParcel. Reading price before course_cover, for example, would treat
         * string bytes as an int and desynchronise everything after it.
         */
        protected RecommendBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.course_cover = in.readString();
            this.price = in.readInt();
            this.sales_num = in.readInt();
            this.browse_num = in.readInt();
        }
    }
}
