/*
 * Holds the settings for one image load, copied from a Builder when the request is constructed.
 * The Builder's into methods build the request and hand it to the shared loader's engine, which
 * reads it only through getters. When the builder had no context, the request falls back to the
 * loader's stored context. setCornerRadius converts dp through the loader's context, so
 * ImageLoader.load must run before a rounded-corner request is built.
 */
package com.nj.baijiayun.imageloader.core;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.nj.baijiayun.imageloader.listener.LoadListener;
import com.nj.baijiayun.imageloader.target.BitmapTarget;

import java.io.File;

public class ImageRequest {
    private String url;
    private float thumbnailMultiplier;
    private File cacheFile;
    private int resourceId;
    private Object target;
    private int maxWidth;
    private int maxHeight;
    private int cornerMode;
    private int cornerRadius;
    private int fallbackResId;
    private int priority;
    private int scaleType;
    private ViewPropertyTransition.Animator transitionFactory;
    private Animation animation;
    private int loadingResId;
    private int errorResId;
    private boolean cacheDisk;
    private boolean cacheMemory;
    private LoadListener listener;
    private boolean gif;
    private int placeholder;
    private Context context;
    private boolean centerCrop;
    private boolean asCircle;
    private boolean skipMemory;
    private int rotation;
    private int fadeDuration;
    private Fragment fragment;

    public ImageRequest(Builder builder) {
        this.url = builder.url;
        this.thumbnailMultiplier = builder.thumbnailMultiplier;
        this.cacheFile = builder.cacheFile;
        this.resourceId = builder.resourceId;
        this.target = builder.target;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.cornerMode = builder.cornerMode;
        // The radius is copied only in mode 1, which setCornerRadius sets; any other mode leaves
        // it at 0.
        if (cornerMode == 1) {
            this.cornerRadius = builder.cornerRadius;
        }
        this.fallbackResId = builder.fallbackResId;
        this.priority = builder.loadingScale;
        this.scaleType = builder.scaleType;
        this.transitionFactory = builder.transitionFactory;
        this.animation = builder.animation;
        this.loadingResId = builder.loadingResId;
        this.errorResId = builder.priority;
        this.cacheDisk = builder.cacheDisk;
        this.cacheMemory = builder.cacheMemory;
        this.listener = builder.listener;
        this.gif = builder.gif;
        this.placeholder = builder.placeholder;
        this.context = builder.context;
        this.fragment = builder.fragment;
        this.centerCrop = builder.centerCrop;
        this.asCircle = builder.asCircle;
        this.rotation = builder.rotation;
        this.fadeDuration = builder.fadeDuration;
        this.skipMemory = builder.skipMemory;
    }

    private void execute() {
        // Only the Builder's into methods call this. The request goes to whatever engine the
        // shared loader holds, and a Glide engine is created if there is none yet.
        ImageLoader.getInstance().getEngine().load(this);
    }

    public boolean getSkipMemory() {
        return skipMemory;
    }

    public boolean getAsCircle() {
        return asCircle;
    }

    public int getPriority() {
        return priority;
    }

    public int getScaleType() {
        return scaleType;
    }

    public ViewPropertyTransition.Animator getTransitionFactory() {
        return transitionFactory;
    }

    public int getFadeDuration() {
        return fadeDuration;
    }

    public Context getContext() {
        // Once the fallback succeeds it is cached, so later calls skip the loader lookup.
        if (context == null) {
            context = ImageLoader.getInstance().getContext();
        }
        return context;
    }

    public int getRotation() {
        return rotation;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public LoadListener getListener() {
        return listener;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public int getLoadingResId() {
        return loadingResId;
    }

    public static int dpToPx(float dp) {
        // Needs ImageLoader.load to have stored a context first; otherwise there is no context to
        // read density from.
        final float scale = ImageLoader.getInstance().getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for positive values. For example, 8 dp at
        // density 2.0 gives 16.5, which becomes 16, and 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0,
        // which becomes 5.
        return (int) (dp * scale + 0.5f);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public int getCornerMode() {
        return cornerMode;
    }

    public Object getTarget() {
        return target;
    }

    public float getThumbnailMultiplier() {
        return thumbnailMultiplier;
    }

    public String getUrl() {
        return url;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public boolean getCacheDisk() {
        return cacheDisk;
    }

    public boolean getCacheMemory() {
        return cacheMemory;
    }

    public boolean getCenterCrop() {
        return centerCrop;
    }

    public boolean getGif() {
        return gif;
    }

    public Animation getAnimation() {
        return animation;
    }

    /**
     * A mutable builder whose setters return itself for chaining, with into ending the chain.
     * Options that are never set reach the engine as 0, false or null, and the engine's switches
     * send those to their default branches.
     */
    public static class Builder {
        private String url;
        private float thumbnailMultiplier;
        private File cacheFile;
        private int resourceId;
        private Object target;
        private int maxWidth;
        private int maxHeight;
        private int cornerMode;
        private int cornerRadius;
        private int fallbackResId;
        private int loadingScale;
        private int priority;
        private Animation animation;
        private int scaleType;
        private ViewPropertyTransition.Animator transitionFactory;
        private int loadingResId;

        private boolean cacheDisk;
        private boolean cacheMemory;
        private LoadListener listener;
        private boolean gif = false;
        private boolean centerCrop;
        private boolean asCircle;
        private boolean skipMemory = false;

        private int placeholder;
        private int rotation;
        private int fadeDuration;
        private Context context;
        private Fragment fragment;

        /**
         * The context may be null; the built request then falls back to the loader's context.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            // The radius is converted to pixels when it is set, not when the load runs. For
            // example, 4 dp at density 3.0 is stored as 12 px.
            this.cornerRadius = ImageRequest.dpToPx(cornerRadius);
            this.cornerMode = 1;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            // The suffix check is case-sensitive and only looks at the very end. "a.gif" sets the
            // flag, while "a.GIF" or "a.gif?x=1" do not. Once true, the flag stays set even if a
            // later setUrl passes a non-gif URL.
            if (url != null && url.endsWith("gif")) {
                this.gif = true;
            }
            return this;
        }

        public void into(ImageView target) {
            // Each into call builds a fresh request from the builder's current fields and starts
            // it right away.
            this.target = target;
            new ImageRequest(this).execute();
        }

        public void into(BitmapTarget target) {
            this.target = target;
            // The engine loads only into an ImageView or a Glide Target, so this log shows whether
            // the given object will actually be loaded.
            Log.e("target--> BitmapTarget", "" + (target instanceof Target));
            new ImageRequest(this).execute();
        }

        public Builder enableCacheDisk() {
            // The Glide engine reads this flag to decode the image as a Bitmap.
            cacheDisk = true;
            return this;
        }
    }
}
