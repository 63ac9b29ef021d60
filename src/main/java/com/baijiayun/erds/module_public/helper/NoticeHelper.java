/*
 * Two parallel arrays indexed by list position: NOTICE_TYPES gives each row's category type and
 * NOTICE_TITLES gives its title resource.
 */
package com.baijiayun.erds.module_public.helper;

import android.content.Context;

import com.baijiayun.erds.module_public.R;

/**
 * The notice categories in list order: their titles and their message_classify types.
 */
public class NoticeHelper {

    /**
     * Must keep the same length and order as NOTICE_TITLES. Position 0 has type 1, position 2 has
     * type 3.
     */
    public static final int[] NOTICE_TYPES = {1, 2, 3};
    private static final int[] NOTICE_TITLES = {R.string.public_notice_system, R.string.public_notice_course,
            R.string.public_notice_order};

    /**
     * A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public static String getNoticeTitle(Context context, int position) {
        return context.getString(NOTICE_TITLES[position]);
    }

    public static int getNoticeType(int position) {
        return NOTICE_TYPES[position];
    }
}
