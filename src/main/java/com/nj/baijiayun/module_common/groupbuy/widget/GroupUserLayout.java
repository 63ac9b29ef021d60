/*
 * Shows a group's member avatars in centred rows of five. The list is padded with placeholder
 * users up to maxCount so that empty places show. fillUsers replaces the whole list, and
 * renderUsers then rebuilds every row and avatar view from scratch.
 */
package com.nj.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.GroupUserItem;

import java.util.ArrayList;
import java.util.List;

/** 拼团列表头像区域
 */
public class GroupUserLayout extends LinearLayout {

    /**
     * Real users followed by placeholders. It is cleared and refilled on each fillUsers.
     */
    private List<GroupUserItem> userItems;

    public GroupUserLayout(Context context) {
        this(context, null);
    }

    public GroupUserLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupUserLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        userItems = new ArrayList<>();
    }

    public void fillUsers(List<GroupUserItem> users, int maxCount) {
        userItems.clear();
        // Example: 3 users with maxCount 5 adds 2 placeholders. With maxCount entries or more,
        // nothing is padded and nothing is dropped.
        userItems.addAll(users);
        for (int i = userItems.size(); i < maxCount; i++) {
            userItems.add(GroupUserItem.makeEmptyUser());
        }
        renderUsers();
    }

    private void renderUsers() {
        removeAllViews();
        // One LayoutParams instance is shared by every avatar view; each is sized by its content.
        LayoutParams params = new LayoutParams(-2, -2);
        LinearLayout userLayout = null;
        for (int i = 0; i < userItems.size(); i++) {
            UserViewHolder holder = createUserViewHolder(userItems.get(i));
            // A new row starts at indexes 0, 5, 10 and so on, so userLayout is set before first
            // use. With 7 entries the rows hold 5 and 2.
            if (i % 5 == 0) {
                userLayout = new LinearLayout(getContext());
                userLayout.setOrientation(HORIZONTAL);
                LayoutParams params1 = new LayoutParams(-2, -2);
                params1.gravity = Gravity.CENTER_HORIZONTAL;
                addView(userLayout, params1);
            }
            userLayout.addView(holder.rootView, params);
        }
        requestLayout();
    }

    private UserViewHolder createUserViewHolder(GroupUserItem user) {
        // Inflated with no parent, so the row it is added to supplies its layout params.
        UserViewHolder holder = new UserViewHolder(inflate(getContext(), R.layout.common_layout_group_user_item, null));
        // Real users get their photo, and the launcher label only when isOpenUser. Placeholders
        // get a fixed empty-avatar image and leave the label as inflated.
        if (!user.isEmpty()) {
            GlideManager.getInstance().setCommonPhoto(holder.avatarImage, getContext(), user.getAvatar());
            holder.launcherText.setVisibility(user.isOpenUser() ? VISIBLE : GONE);
        } else {
            holder.avatarImage.setImageResource(R.drawable.common_group_user_empty);
        }
        return holder;
    }

    private static class UserViewHolder {
        ImageView avatarImage;
        TextView launcherText;
        View rootView;

        public UserViewHolder(View root) {
            rootView = root;
            launcherText = root.findViewById(R.id.tv_launcher);
            avatarImage = root.findViewById(R.id.iv_head);
        }
    }
}
