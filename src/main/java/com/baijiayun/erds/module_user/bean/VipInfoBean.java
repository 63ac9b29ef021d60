/*
 * Lets a VIP plan, together with its nested ChildBean entries, be passed between screens as a
 * Parcelable. The plan writes its scalar fields and then the child list, and its Parcel
 * constructor reads them back in the same order, rebuilding each child through ChildBean.CREATOR.
 * Both CREATOR fields point to separate creator classes in this package, which call the protected
 * constructors.
 */
package com.baijiayun.erds.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One VIP plan with its discounts and its durations (child), each with its price in cents.
 */
public class VipInfoBean implements Parcelable {
    private int id;
    private String classify_name;
    private String book_discount;
    private String article_discount;
    private String course_discount;
    private List<ChildBean> child;

    public int getId() {
        return id;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public String getBook_discount() {
        return book_discount;
    }

    public String getArticle_discount() {
        return article_discount;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean implements Parcelable {
        private int id;
        private String classify_name;
        private int price;

        public int getId() {
            return id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public int getPrice() {
            return price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three ChildBean fields are written in this order, and the constructor below
            // reads them in the same order.
            dest.writeInt(id);
            dest.writeString(classify_name);
            dest.writeInt(price);
        }

        protected ChildBean(Parcel in) {
            id = in.readInt();
            classify_name = in.readString();
            price = in.readInt();
        }

        public static final Parcelable.Creator<ChildBean> CREATOR = new VipChildBeanCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(classify_name);
        dest.writeString(book_discount);
        dest.writeString(article_discount);
        dest.writeString(course_discount);
        // writeTypedList writes a count and then each child. A null list is written as -1, and
        // createTypedArrayList then returns null instead of an empty list.
        dest.writeTypedList(child);
    }

    protected VipInfoBean(Parcel in) {
        id = in.readInt();
        classify_name = in.readString();
        book_discount = in.readString();
        article_discount = in.readString();
        course_discount = in.readString();
        // ChildBean.CREATOR must be used here so that each element is rebuilt by the matching
        // ChildBean constructor.
        child = in.createTypedArrayList(ChildBean.CREATOR);
    }

    public static final Parcelable.Creator<VipInfoBean> CREATOR = new VipInfoBeanCreator();
}
