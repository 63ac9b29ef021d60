/*
 * Holds one shipping address (recipient, phone, street text, a default flag and three region
 * levels as display names and ids) and moves between components as a Parcelable. The region ids
 * can also come from address_json, a JSON array whose first object carries region_lv1, region_lv2
 * and region_lv3 keys. setAddress_json parses it at once, and the id getters parse it lazily when
 * region_lv1_id is empty. writeToParcel and the Parcel constructor must list the fields in the
 * same order.
 */
package com.nj.baijiayun.module_common.address.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.logger.logging.AppLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AddressBean implements Parcelable {

    private int id;

    private String region_lv1;
    private String region_lv2;
    private String region_lv3;
    private String address_json;
    private String mobile;
    private String user_name;

    private String consignee;
    private int is_default;
    private String address;

    private String region_lv1_id;
    private String region_lv2_id;
    private String region_lv3_id;

    public AddressBean() {
    }

    /**
     * Only the first array element is read, and a null string or an empty array leaves the ids
     * untouched. getString throws when a key is absent; the exception is logged and ids assigned
     * before it stay set, so a missing "region_lv2" sets region_lv1_id but leaves the other two as
     * they were.
     */
    private void parseRegion(String addressJson) {
        if (addressJson == null) {
            return;
        }
        try {
            JSONArray addressArr = new JSONArray(addressJson);
            if (addressArr.length() > 0) {
                JSONObject addressInfo = addressArr.getJSONObject(0);
                region_lv1_id = addressInfo.getString("region_lv1");
                region_lv2_id = addressInfo.getString("region_lv2");
                region_lv3_id = addressInfo.getString("region_lv3");
            }
        } catch (JSONException e) {
            AppLogger.error(e.getMessage());
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_json() {
        return address_json;
    }

    public String getConsignee() {
        return consignee;
    }

    /**
     * Plain concatenation with no separator; a null level appears as the text "null".
     */
    public String getFullAddress() {
        return region_lv1 + region_lv2 + region_lv3;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion_lv1() {
        return region_lv1;
    }

    public String getRegion_lv1_id() {
        // When region_lv1_id is empty, the ids are filled from address_json first; a value already
        // set through a setter or a parcel is returned unchanged.
        if (StringUtils.isEmpty(region_lv1_id)) {
            parseRegion(address_json);
        }
        return region_lv1_id;
    }

    public String getRegion_lv2() {
        return region_lv2;
    }

    public String getRegion_lv2_id() {
        // The same lazy parse, also keyed on region_lv1_id being empty.
        if (StringUtils.isEmpty(region_lv1_id)) {
            parseRegion(address_json);
        }
        return region_lv2_id;
    }

    public String getRegion_lv3() {
        return region_lv3;
    }

    public String getRegion_lv3_id() {
        if (StringUtils.isEmpty(region_lv1_id)) {
            parseRegion(address_json);
        }
        return region_lv3_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isDefault() {
        // Only 1 counts as default; 0 or any other number reads as false.
        return is_default == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_json(String address_json) {
        this.address_json = address_json;
        // Region ids are overwritten from the new JSON as far as it parses.
        parseRegion(address_json);
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    /**
     * true stores 1 and false stores 0, the encoding isDefault reads back.
     */
    public void setDefault(boolean value) {
        this.is_default = value ? 1 : 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegion_lv1(String region_lv1) {
        this.region_lv1 = region_lv1;
    }

    public void setRegion_lv1_id(String region_lv1_id) {
        this.region_lv1_id = region_lv1_id;
    }

    public void setRegion_lv2(String region_lv2) {
        this.region_lv2 = region_lv2;
    }

    public void setRegion_lv2_id(String region_lv2_id) {
        this.region_lv2_id = region_lv2_id;
    }

    public void setRegion_lv3(String region_lv3) {
        this.region_lv3 = region_lv3;
    }

    public void setRegion_lv3_id(String region_lv3_id) {
        this.region_lv3_id = region_lv3_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.region_lv1);
        dest.writeString(this.region_lv2);
        dest.writeString(this.region_lv3);
        dest.writeString(this.address_json);
        dest.writeString(this.mobile);
        dest.writeString(this.user_name);
        dest.writeString(this.consignee);
        dest.writeInt(this.is_default);
        dest.writeString(this.address);
        dest.writeString(this.region_lv1_id);
        dest.writeString(this.region_lv2_id);
        dest.writeString(this.region_lv3_id);
    }

    protected AddressBean(Parcel in) {
        this.id = in.readInt();
        this.region_lv1 = in.readString();
        this.region_lv2 = in.readString();
        this.region_lv3 = in.readString();
        this.address_json = in.readString();
        this.mobile = in.readString();
        this.user_name = in.readString();
        this.consignee = in.readString();
        this.is_default = in.readInt();
        this.address = in.readString();
        this.region_lv1_id = in.readString();
        this.region_lv2_id = in.readString();
        this.region_lv3_id = in.readString();
    }

    /**
     * The creator lives in its own class and can call the protected Parcel constructor because
     * both are in the same package.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new AddressBeanCreator();
}
