/*
 * Stand-in for the banner library com.youth.banner 1.4.x (not served): shows its pictures one at a
 * time, turning to the next every delay while playing, and reports a tap with the shown picture's
 * 1-based position.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener listener;
    /**
     * Only this one ImageView shows the pictures, and each turn swaps its picture in place, unlike
     * the library's Banner, which pages its pictures in a ViewPager that the user can also swipe.
     */
    private ImageView imageView;
    private int delayTime = 3000;
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                show((current + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !images.isEmpty()) {
                    listener.OnBannerClick(current + 1);
                }
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setDelayTime(int delay) {
        delayTime = delay;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener clickListener) {
        listener = clickListener;
        return this;
    }

    public Banner start() {
        removeCallbacks(turn);
        if (imageView == null && imageLoader != null) {
            imageView = imageLoader.createImageView(getContext());
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (!images.isEmpty()) {
            show(0);
            postDelayed(turn, delayTime);
        }
        return this;
    }

    public void stopAutoPlay() {
        removeCallbacks(turn);
    }

    /** 0-based index of the picture on show. */
    public int getCurrentItem() {
        return current;
    }

    private void show(int index) {
        current = index;
        if (imageLoader != null && imageView != null) {
            imageLoader.displayImage(getContext(), images.get(index), imageView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
