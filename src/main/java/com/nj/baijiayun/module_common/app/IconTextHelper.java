/*
 * Builds text that is prefixed with small icons for group-buy and coupon markers. buildIconResIds
 * picks the drawables, and buildIconSpannable puts one placeholder character per icon in front of
 * the content and covers each placeholder with an image span. setIconText chains the two and puts
 * the result on a TextView.
 */
package com.nj.baijiayun.module_common.app;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.widget.MarginImageSpan;

import java.util.ArrayList;

public class IconTextHelper {

    /**
     * Only a value of exactly 1 adds an icon; 0, 2 or negative adds none. When both icons apply,
     * the group icon always comes before the coupon icon.
     */
    public static ArrayList<Integer> buildIconResIds(int couponNum, int groupNum) {
        ArrayList<Integer> iconResIds = new ArrayList<>();
        if (groupNum == 1) {
            iconResIds.add(R.drawable.common_group_icon);
        }
        if (couponNum == 1) {
            iconResIds.add(R.drawable.common_coupon_icon);
        }
        return iconResIds;
    }

    public static SpannableStringBuilder buildIconSpannable(Context context, String content, ArrayList<Integer> iconResIds) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // i is the index of the placeholder that the next image span covers. The first loop only
        // uses the list size.
        int i = 0;
        for (int ignored : iconResIds) {
            //把占位字符的宽度设置为和icon一样
            builder.append("c");
        }
        builder.append(content);
        // With two icons the text is cc followed by the content. Spans cover 0 to 1 and 1 to 2, so
        // the content starting at index 2 keeps no image.
        for (int resId: iconResIds) {
            MarginImageSpan imageSpan = new MarginImageSpan(context, resId, DynamicDrawableSpan.ALIGN_BOTTOM);
            imageSpan.setRightMargin(5);
            imageSpan.setCentered(true);

            // Set the image span, between position and position + 1("123<span>456")
            builder.setSpan(imageSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            i++;
        }
        return builder;
    }

    public static void setIconText(Context context, String name, int groupNum, int couponNum, TextView target) {
        ArrayList<Integer> iconResIds = buildIconResIds(couponNum, groupNum);
        SpannableStringBuilder builder = buildIconSpannable(context, name, iconResIds);
        target.setText(builder, TextView.BufferType.SPANNABLE);
    }

}
