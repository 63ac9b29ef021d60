/*
 * Home-page card for a face-to-face course. The constructor inflates main_lecture_layout, looks up
 * its child views, sizes the cover image and installs a click listener. setLectureInfo later fills
 * the views from an IndexFaceCourseBean. The bean and the OnCourseClickListener live in package
 * fields so MainLectureClickListener can read them, and a tap before both are set is ignored.
 */
package com.baijiayun.erds.module_main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MainAdapter;
import com.baijiayun.erds.module_main.bean.IndexFaceCourseBean;
import com.nj.baijiayun.module_common.app.DateFormatter;

public class MainLectureView extends LinearLayout {
    private ImageView faceImg;
    private ImageView faceHeadImg;
    private TextView faceTitleTxt;
    private TextView faceTeacherTxt;
    private TextView faceAddressTxt;
    private TextView faceDescTxt;
    private TextView facePriceSymbolTxt;
    private TextView facePriceTxt;
    private TextView facePriceFreeTxt;
    private View bottomDivider;
    IndexFaceCourseBean mFaceCourseBean;

    MainAdapter.OnCourseClickListener listener;

    public MainLectureView(Context context) {
        this(context, null);
    }

    public MainLectureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainLectureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.main_lecture_layout, this);
        faceImg = findViewById(R.id.face_img);
        faceHeadImg = findViewById(R.id.face_head_img);
        faceTitleTxt = findViewById(R.id.face_title_txt);
        faceTeacherTxt = findViewById(R.id.face_teacher_txt);
        faceAddressTxt = findViewById(R.id.face_address_txt);
        faceDescTxt = findViewById(R.id.face_desc_txt);
        facePriceSymbolTxt = findViewById(R.id.face_price_symbol_txt);
        facePriceTxt = findViewById(R.id.face_price_txt);
        facePriceFreeTxt = findViewById(R.id.face_price_free_txt);
        bottomDivider = findViewById(R.id.bottom_divider);
        // Cover height is 41% of the width left between the image's start and end margins. For
        // example, a 1080px screen with 30px margins on each side gives (1080 - 60) * 0.41 =
        // 418px. The cast requires the image's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) faceImg.getLayoutParams();
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - layoutParams.getMarginStart() - layoutParams.getMarginEnd()) * 0.41);
        faceImg.setLayoutParams(layoutParams);
        setOnClickListener(new MainLectureClickListener(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * Needs a non-null bean. Images load through GlideManager, and the description fills
     * common_face_desc with the formatted start-to-end date range and the sales count.
     */
    public void setLectureInfo(IndexFaceCourseBean faceCourseBean) {
        mFaceCourseBean = faceCourseBean;
        GlideManager.getInstance().setCommonPhoto(faceImg, getContext(), faceCourseBean.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(faceHeadImg, getContext(), faceCourseBean.getTeacher_avatar());
        faceTitleTxt.setText(faceCourseBean.getTitle());
        faceTeacherTxt.setText(faceCourseBean.getTeacher_name());
        faceAddressTxt.setText(faceCourseBean.getFullAddress());
        faceCourseBean.getStart_play_date();
        faceDescTxt.setText(getContext().getString(R.string.common_face_desc,
                DateFormatter.formatDateRange(faceCourseBean.getStart_play_date(), faceCourseBean.getEnd_play_date()),
                faceCourseBean.getSales_num()));
        // The price string is parsed as an int, so it must be a whole number. "0" shows the free
        // label and hides the symbol and amount. Any other number shows the symbol and the amount
        // formatted by PriceUtil. A non-numeric value such as "9.90" throws NumberFormatException.
        if (Integer.parseInt(faceCourseBean.getPrice()) == 0) {
            facePriceTxt.setVisibility(View.GONE);
            facePriceSymbolTxt.setVisibility(View.GONE);
            facePriceFreeTxt.setVisibility(View.VISIBLE);
        } else {
            facePriceTxt.setVisibility(View.VISIBLE);
            facePriceSymbolTxt.setVisibility(View.VISIBLE);
            facePriceFreeTxt.setVisibility(View.GONE);
            facePriceTxt.setText(PriceUtil.getCommonPrice(faceCourseBean.getPrice()));
        }
    }

    public void setOnCourseClickListener(MainAdapter.OnCourseClickListener listener) {
        this.listener = listener;
    }

    /**
     * GONE removes the divider from layout, so it takes no space when hidden.
     */
    public void showBottomDivider(boolean isShow) {
        bottomDivider.setVisibility(isShow?VISIBLE:GONE);
    }
}
