/*
 * Settings-style row with an icon and a title, both settable from XML through the
 * Main_UserItemView attributes. The constructor reads those attributes, then init inflates
 * main_usermain_item and applies them. A tap reports jumpPath through OnItemClickListener via
 * UserItemClickListener.
 */
package com.baijiayun.erds.module_main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.erds.module_main.R;

public class UserItemView extends LinearLayout {

    private ImageView imageView;
    private TextView textView;
    private String mTitle;
    private Drawable mIcon;
    String jumpPath;

    public interface OnItemClickListener {
        void onItemClick(String jumpPath, View view);
    }

    OnItemClickListener mListener;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws. The title may be null, and the icon is applied only when one is given.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Main_UserItemView, 0, 0);
        try {
            mTitle = typedArray.getString(R.styleable.Main_UserItemView_main_user_item_title);
            mIcon = typedArray.getDrawable(R.styleable.Main_UserItemView_main_user_item_icon);
        } finally {
            typedArray.recycle();
        }
        init();

    }

    private void init() {
        inflate(getContext(), R.layout.main_usermain_item, this);
        imageView = findViewById(R.id.iv_attr_icon);
        textView = findViewById(R.id.tv_attr_text);
        textView.setText(mTitle);
        if (mIcon != null) {
            imageView.setImageDrawable(mIcon);
        }
        setOnClickListener(new UserItemClickListener(this));
    }

    public void setImageResource(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * This path is handed to the listener on each tap and is null until set.
     */
    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
