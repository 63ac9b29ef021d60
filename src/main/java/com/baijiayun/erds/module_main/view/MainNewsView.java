/*
 * Home-page card for a news item. The constructor inflates main_news_layout, finds the image,
 * title, summary, time, view-count and comment-count views, and installs a click listener.
 * setNewsInfo fills those views from an IndexNewsBean. The bean and listener sit in package fields
 * read by MainNewsClickListener, so taps are ignored until both are set.
 */
package com.baijiayun.erds.module_main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MainAdapter;
import com.baijiayun.erds.module_main.bean.IndexNewsBean;

public class MainNewsView extends LinearLayout {

    private ImageView newsImg;
    private TextView newsTitleTxt;
    private TextView newsSummaryTxt;
    private TextView browserCountTxt, timeTxt, commentCountTxt;
    IndexNewsBean mNewInfo;
    MainAdapter.OnNewsClickListener listener;
    private View bottomDivider;

    public MainNewsView(Context context) {
        this(context, null);
    }

    public MainNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.main_news_layout, this);
        newsImg = findViewById(R.id.news_img);
        newsTitleTxt = findViewById(R.id.news_title_txt);
        newsSummaryTxt = findViewById(R.id.news_summary_txt);
        timeTxt = findViewById(R.id.time_txt);
        browserCountTxt = findViewById(R.id.browser_count_txt);
        commentCountTxt = findViewById(R.id.tv_comment_count);
        bottomDivider = findViewById(R.id.bottom_divider);
        setOnClickListener(new MainNewsClickListener(this));
    }


    /**
     * Needs a non-null bean. updated_at is parsed with Integer.parseInt before being formatted as
     * yyyy.MM.dd HH:mm, so a non-numeric value, or one outside the int range, throws
     * NumberFormatException. Both counts are shown as plain numbers.
     */
    public void setNewsInfo(IndexNewsBean newsBean) {
        mNewInfo = newsBean;
        GlideManager.getInstance().setCommonPhoto(newsImg, getContext(), newsBean.getPicture());
        newsTitleTxt.setText(newsBean.getInformation_title());
        newsSummaryTxt.setText(newsBean.getAbstract());
        timeTxt.setText(TimeUtils.getDateToString(Integer.parseInt(newsBean.getUpdated_at()), "yyyy.MM.dd HH:mm"));
        browserCountTxt.setText(String.valueOf(newsBean.getClick_rate()));
        commentCountTxt.setText(String.valueOf(newsBean.getComment_count()));
    }

    public void setOnNewsClickListener(MainAdapter.OnNewsClickListener listener) {
        this.listener = listener;
    }

    public void showBottomDivider(boolean isShow) {
        bottomDivider.setVisibility(isShow?VISIBLE:GONE);
    }
}
