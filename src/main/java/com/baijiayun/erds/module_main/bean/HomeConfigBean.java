/*
 * Parcelable home page configuration made of seven named sections, each a Config with a bn string,
 * admin and home names, a sort value, a display value and an optional ModelList. ModelList in turn
 * holds four more Config entries, so Config and ModelList nest and a Parcel round trip walks the
 * whole tree. Each writeParcelable call is matched by a readParcelable at the same position in the
 * matching constructor, and a null section is written and read back as null.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeConfigBean implements Parcelable {

    /**
     * Each of these fields holds a single Config, not a collection. Nested entries live in that
     * Config's own list field.
     */
    private Config bannerList;
    private Config subjectList;
    private Config todayDetonationList;
    private Config todayCoursesList;
    private Config faceCourseList;
    private Config newsList;
    private Config modelList;

    public Config getBannerList() {
        return bannerList;
    }

    public Config getFaceCourseList() {
        return faceCourseList;
    }

    public Config getModelList() {
        return modelList;
    }

    public Config getNewsList() {
        return newsList;
    }

    public Config getSubjectList() {
        return subjectList;
    }

    public Config getTodayCoursesList() {
        return todayCoursesList;
    }

    public Config getTodayDetonationList() {
        return todayDetonationList;
    }

    public void setBannerList(Config bannerList) {
        this.bannerList = bannerList;
    }

    public void setFaceCourseList(Config faceCourseList) {
        this.faceCourseList = faceCourseList;
    }

    public void setModelList(Config modelList) {
        this.modelList = modelList;
    }

    public void setNewsList(Config newsList) {
        this.newsList = newsList;
    }

    public void setSubjectList(Config subjectList) {
        this.subjectList = subjectList;
    }

    public void setTodayCoursesList(Config todayCoursesList) {
        this.todayCoursesList = todayCoursesList;
    }

    public void setTodayDetonationList(Config todayDetonationList) {
        this.todayDetonationList = todayDetonationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each object's class name before its fields and accepts null, so
        // any section may be missing. These seven writes must stay in the order of the seven reads
        // in HomeConfigBean(Parcel).
        dest.writeParcelable(this.bannerList, flags);
        dest.writeParcelable(this.subjectList, flags);
        dest.writeParcelable(this.todayDetonationList, flags);
        dest.writeParcelable(this.todayCoursesList, flags);
        dest.writeParcelable(this.faceCourseList, flags);
        dest.writeParcelable(this.newsList, flags);
        dest.writeParcelable(this.modelList, flags);
    }


    /**
     * One configurable section. Its list field points to a ModelList whose members are again
     * Configs, so a Config can contain further Configs to whatever depth the data has.
     */
    public static class Config implements Parcelable {

        private String bn;
        private String admin_name;
        private String home_name;
        private int sort;
        private int display;
        private ModelList list;

        public String getAdmin_name() {
            return admin_name;
        }

        public String getBn() {
            return bn;
        }

        public int getDisplay() {
            return display;
        }

        public String getHome_name() {
            return home_name;
        }

        public ModelList getList() {
            return list;
        }

        public int getSort() {
            return sort;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setList(ModelList list) {
            this.list = list;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three strings, then two ints, then the nested ModelList, and Config(Parcel)
            // reads them back in exactly this order.
            dest.writeString(this.bn);
            dest.writeString(this.admin_name);
            dest.writeString(this.home_name);
            dest.writeInt(this.sort);
            dest.writeInt(this.display);
            dest.writeParcelable(this.list, flags);
        }

        protected Config(Parcel in) {
            this.bn = in.readString();
            this.admin_name = in.readString();
            this.home_name = in.readString();
            this.sort = in.readInt();
            this.display = in.readInt();
            // readParcelable needs a class loader to resolve the class name that writeParcelable
            // stored. ModelList's loader is passed so that name can be found.
            this.list = in.readParcelable(ModelList.class.getClassLoader());
        }

        /**
         * readParcelable calls this creator once it has resolved the Config class name.
         */
        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel source) {
                return new Config(source);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }

    /**
     * Groups four named Config entries. Each may be null and is parceled through Config's own
     * CREATOR.
     */
    public static class ModelList implements Parcelable {

        private Config book;
        private Config library;
        private Config teacher;
        private Config discuss;

        public Config getBook() {
            return book;
        }

        public Config getDiscuss() {
            return discuss;
        }

        public Config getLibrary() {
            return library;
        }

        public Config getTeacher() {
            return teacher;
        }

        public void setBook(Config book) {
            this.book = book;
        }

        public void setDiscuss(Config discuss) {
            this.discuss = discuss;
        }

        public void setLibrary(Config library) {
            this.library = library;
        }

        public void setTeacher(Config teacher) {
            this.teacher = teacher;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order book, library, teacher, discuss must match the reads in ModelList(Parcel).
            dest.writeParcelable(this.book, flags);
            dest.writeParcelable(this.library, flags);
            dest.writeParcelable(this.teacher, flags);
            dest.writeParcelable(this.discuss, flags);
        }

        protected ModelList(Parcel in) {
            // Config's class loader resolves each nested entry, and an entry written as null reads
            // back as null.
            this.book = in.readParcelable(Config.class.getClassLoader());
            this.library = in.readParcelable(Config.class.getClassLoader());
            this.teacher = in.readParcelable(Config.class.getClassLoader());
            this.discuss = in.readParcelable(Config.class.getClassLoader());
        }

        public static final Creator<ModelList> CREATOR = new Creator<ModelList>() {
            @Override
            public ModelList createFromParcel(Parcel source) {
                return new ModelList(source);
            }

            @Override
            public ModelList[] newArray(int size) {
                return new ModelList[size];
            }
        };
    }

    /**
     * This is the read side of HomeConfigBean.writeToParcel, even though it sits after the nested
     * classes. It reads bannerList through modelList in the order they were written, each through
     * Config's class loader.
     */
    protected HomeConfigBean(Parcel in) {
        this.bannerList = in.readParcelable(Config.class.getClassLoader());
        this.subjectList = in.readParcelable(Config.class.getClassLoader());
        this.todayDetonationList = in.readParcelable(Config.class.getClassLoader());
        this.todayCoursesList = in.readParcelable(Config.class.getClassLoader());
        this.faceCourseList = in.readParcelable(Config.class.getClassLoader());
        this.newsList = in.readParcelable(Config.class.getClassLoader());
        this.modelList = in.readParcelable(Config.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR by name when it unparcels a HomeConfigBean, for example from an
     * Intent extra or a Bundle.
     */
    public static final Creator<HomeConfigBean> CREATOR = new Creator<HomeConfigBean>() {
        @Override
        public HomeConfigBean createFromParcel(Parcel source) {
            return new HomeConfigBean(source);
        }

        @Override
        public HomeConfigBean[] newArray(int size) {
            return new HomeConfigBean[size];
        }
    };
}
