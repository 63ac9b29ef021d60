package com.baijiayun.basic.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.regex.Pattern;

public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static PhoneUtils newInstance() {
        return new PhoneUtils();
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * The device's IMEI; where the system does not give it (no READ_PHONE_STATE, or Android 10
     * and later), the ANDROID_ID stands for the device.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = telephony.getDeviceId();
        } catch (SecurityException e) {
            // not allowed to read it: fall through to ANDROID_ID
        }
        return id != null ? id : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
