/*
 * Parcelable two-level course category tree. Each CourseClassifyData carries an id, a title, a
 * parent id and a list of ChildBean entries, and both levels implement Classify, so callers can
 * walk them through one interface. Parceling writes and reads the fields in a fixed order, and the
 * child list is rebuilt through ChildBean's own CREATOR.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.nj.baijiayun.module_common.bean.Classify;

import java.util.List;

public class CourseClassifyData implements Parcelable,Classify {

    private int id;
    private String title;
    private int parent_id;
    /**
     * Second level of the tree. ChildBean reports no further children, so the tree stops at two
     * levels.
     */
    private List<ChildBean> child;

    @Override
    public List<CourseClassifyData.ChildBean> getChild() {
        return child;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getParent_id() {
        return parent_id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The child list is written last, as a typed list of ChildBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.parent_id);
        dest.writeTypedList(this.child);
    }

    public CourseClassifyData() {
    }

    /**
     * Reads must follow the write order exactly: int id, string title, int parent_id, child list.
     */
    protected CourseClassifyData(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.parent_id = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so a null child
        // list comes back as null, not as an empty list.
        this.child = in.createTypedArrayList(ChildBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CourseClassifyData> CREATOR = new Parcelable.Creator<CourseClassifyData>() {
        @Override
        public CourseClassifyData createFromParcel(Parcel source) {
            return new CourseClassifyData(source);
        }

        @Override
        public CourseClassifyData[] newArray(int size) {
            return new CourseClassifyData[size];
        }
    };

    /**
     * Leaf category with the same three scalar fields as its parent but no child list.
     */
    public static class ChildBean implements Classify, Parcelable {

        private int id;
        private String title;
        private int parent_id;



        public int getId() {
            return id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeInt(this.parent_id);
        }

        public ChildBean() {
        }

        protected ChildBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.parent_id = in.readInt();
        }

        public static final Parcelable.Creator<ChildBean> CREATOR = new Parcelable.Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel source) {
                return new ChildBean(source);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };

        /**
         * Always returns null rather than an empty list, so code that walks Classify nodes must
         * null-check before iterating.
         */
        @Override
        public List<? extends Classify> getChild() {
            return null;
        }
    }
}
