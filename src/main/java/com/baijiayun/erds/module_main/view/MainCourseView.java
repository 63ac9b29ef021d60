/*
 * A course card that inflates its own layout as children, then fills cover, title, teacher, price
 * and sign-up count from an IndexCourseBean in setCourseInfo. The constructor attaches a
 * MainCourseClickListener built on this view. setCourseInfo and setOnCourseClickListener supply
 * the two pieces of state kept in mCourseBean and listener, which stay null until those calls run.
 */
package com.baijiayun.erds.module_main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MainAdapter;
import com.baijiayun.erds.module_main.bean.IndexCourseBean;

/**
 * Home course card: cover, title, teacher, price (or free) and sign-up count. A tap forwards the
 * bound course's id to the listener once both are set.
 */
public class MainCourseView extends LinearLayout {
    private ImageView courseImg;
    private TextView courseTitleTxt;
    private TextView courseTeacherTxt;
    private TextView coursePriceTxt;
    private TextView courseCountTxt;
    /**
     * Package-visible, like listener below, and replaced on every setCourseInfo call, so a reused
     * card holds only its latest course.
     */
    IndexCourseBean mCourseBean;
    MainAdapter.OnCourseClickListener listener;

    public MainCourseView(Context context) {
        this(context, null);
    }

    public MainCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's views to the card, so the findViewById calls
        // below search them; the layout has to define all five ids or the matching field is null.
        inflate(context, R.layout.main_course_layout, this);
        courseImg = findViewById(R.id.course_img);
        courseTitleTxt = findViewById(R.id.course_title_txt);
        courseTeacherTxt = findViewById(R.id.course_teacher_txt);
        coursePriceTxt = findViewById(R.id.course_price_txt);
        courseCountTxt = findViewById(R.id.course_count_txt);
        // Registered before any course is bound, so a tap can arrive while mCourseBean or listener
        // is still null.
        setOnClickListener(new MainCourseClickListener(this));
    }

    public void setCourseInfo(IndexCourseBean courseBean) {
        mCourseBean = courseBean;
        GlideManager.getInstance().setCommonPhoto(courseImg, getContext(), courseBean.getCourse_cover());
        courseTitleTxt.setText(courseBean.getTitle());
        courseTeacherTxt.setText(courseBean.getTeacher_name());
        // A null price, or one that parses to zero such as "0" or "0.00", shows the free label;
        // "12.5" instead goes through PriceUtil.getCommonPrice into the main_price format.
        boolean free = courseBean.getPrice() == null || Double.parseDouble(courseBean.getPrice()) == 0;
        coursePriceTxt.setText(free ? getContext().getString(R.string.main_free)
                : getContext().getString(R.string.main_price, PriceUtil.getCommonPrice(courseBean.getPrice())));
        // The sales count is passed as the single format argument of main_sign_up_num.
        courseCountTxt.setText(getContext().getString(R.string.main_sign_up_num, courseBean.getSales_num()));
    }

    public void setOnCourseClickListener(MainAdapter.OnCourseClickListener listener) {
        this.listener = listener;
    }
}
