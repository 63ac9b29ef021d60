/*
 * Turns a tap on a share dialog item into a share of one ShareInfo to the chosen platform. It
 * builds ShareParams from the info, then either shares at once or, when the info has an image URL,
 * loads that image first and lets ShareImageTarget finish the share.
 */
package com.nj.baijiayun.module_common.app;

import android.content.Context;
import android.view.View;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;

import com.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.imageloader.engine.ImageLoaderHelper;
import com.nj.baijiayun.imageloader.core.ImageRequest;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.api.SharePlatform;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.widget.dialog.ShareDialog;

class ShareItemClickListener implements ShareDialog.OnShareItemClickListener {
    final ShareManager owner;
    final ShareInfo info;
    final PlatActionListener listener;
    final Context context;

    ShareItemClickListener(ShareManager owner, ShareInfo info, PlatActionListener listener, Context context) {
        this.owner = owner;
        this.info = info;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onShareItemClick(int type, View view, ShareDialog.ShareItem item) {
        ShareParams params = new ShareParams();
        String title = info.getTitle();
        // The title is cut to its first 30 characters and a non-null abstract to its first 40; for
        // example, a 45-character title is shared as characters 0 to 29.
        if (title.length() > 30) {
            title = title.substring(0, 30);
        }
        String abs = info.getAbstract();
        if (abs != null && abs.length() > 40) {
            abs = abs.substring(0, 40);
        }
        params.setTitle(title);
        params.setText(abs);
        params.setShareType(3);
        params.setUrl(info.getUrl());
        SharePlatform platform = item.getPlatform();
        AppLogger.info("分享工具" + info.toString());
        // When an image is set, the share happens in ShareImageTarget after info.getImage() loads
        // or fails.
        if (StringUtils.isEmpty(info.getImage())) {
            owner.shareToPlatform(platform, params, listener);
        } else {
            ImageRequest.Builder builder = ImageLoaderHelper.newRequestBuilder(context);
            // Disk caching lets a later share of the same image URL reuse the download.
            builder.enableCacheDisk();
            builder.setUrl(info.getImage());
            builder.into(new ShareImageTarget(this, params, platform));
        }
    }
}
