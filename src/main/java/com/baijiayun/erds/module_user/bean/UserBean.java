/*
 * Carries the profile between screens as a Parcelable. writeToParcel and the Parcel constructor
 * move the fields in one fixed order, and UserBeanCreator calls that constructor to rebuild the
 * bean. The Gson JsonObject holding grades is not written directly; it travels as JSON text and is
 * parsed back with JsonParser.
 */
package com.baijiayun.erds.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The user's profile from api/app/showone. Text fields hold "0" when unset. grade.list maps grade
 * ids to names, e.g. {"3":"高一","4":"高二"}.
 */
public class UserBean implements Parcelable {
    private int user_id;
    private String avatar;
    private String user_nickname;
    private String tel;
    private int sex;
    private String birthday;
    private String province_name;
    private String city_name;
    private String area_name;
    private String grade_name;
    private int is_vip;
    private Grade grade;

    public int getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getTel() {
        return tel;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getArea_name() {
        return area_name;
    }

    /** Province, city and district separated by spaces, as the area picker reads them back. */
    public String getFullAddress() {
        // For example, province A, city B and area C give "A B C".
        return province_name + " " + city_name + " " + area_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    public Grade getGrade() {
        return grade;
    }

    public static class Grade {
        private JsonObject list;

        public JsonObject getList() {
            return list;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeString(avatar);
        dest.writeString(user_nickname);
        dest.writeString(tel);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeString(province_name);
        dest.writeString(city_name);
        dest.writeString(area_name);
        dest.writeString(grade_name);
        dest.writeInt(is_vip);
        // Written as JSON text, or as null when either the Grade or its list is missing. The
        // reader relies on that null to leave grade unset.
        dest.writeString(grade == null || grade.list == null ? null : grade.list.toString());
    }

    /**
     * Reads must follow the order of writeToParcel exactly. A new field has to be added at the
     * same place on both sides, otherwise every later value is read from the wrong slot.
     */
    protected UserBean(Parcel in) {
        user_id = in.readInt();
        avatar = in.readString();
        user_nickname = in.readString();
        tel = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        province_name = in.readString();
        city_name = in.readString();
        area_name = in.readString();
        grade_name = in.readString();
        is_vip = in.readInt();
        String gradeList = in.readString();
        // A Grade whose list was null is not rebuilt; it comes back as a null grade rather than an
        // empty one.
        if (gradeList != null) {
            grade = new Grade();
            grade.list = new JsonParser().parse(gradeList).getAsJsonObject();
        }
    }

    /**
     * Parcelable requires a static CREATOR field. Here it is a separate class that reaches the
     * protected constructor through package access.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new UserBeanCreator();
}
