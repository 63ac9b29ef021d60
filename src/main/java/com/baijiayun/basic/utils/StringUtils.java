package com.baijiayun.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {

    private static final String SEPARATOR = ",";

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The comma-separated items of text, as a list the caller may change; empty for an empty text.
     */
    public static List<String> convertStrToList(String text) {
        if (isEmpty(text)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split(SEPARATOR)));
    }

    public static String listToStr(List<String> list) {
        StringBuilder text = new StringBuilder();
        for (String item : list) {
            if (text.length() > 0) {
                text.append(SEPARATOR);
            }
            text.append(item);
        }
        return text.toString();
    }

    /**
     * An 11-digit phone number with its middle four digits hidden: 138****5678. Other texts stay.
     */
    public static String getEncryptPhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
