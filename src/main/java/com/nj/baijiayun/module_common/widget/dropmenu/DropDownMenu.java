/*
 * Wraps its XML children as content under a fixed-height title row, with a full-size FrameLayout
 * of panels placed below that row. setMenuAdapter builds one title and one hidden panel per menu
 * from a DropMenuAdapter. toggle and close keep openPosition, the panel visibility and the
 * selected title in step. Each title and the dimmed container get a DropMenuClickListener carrying
 * the menu index or -1, and the adapter reports title changes to a DropMenuTitleListener.
 */
package com.nj.baijiayun.module_common.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row of menu titles over the content; a tap on a title opens its panel over the content, a
 * second tap or a tap on the dimmed area closes it. A panel that reports a choice renames its
 * title and closes.
 */
public class DropDownMenu extends RelativeLayout {
    private final LinearLayout titleRow;
    private final FrameLayout panelContainer;
    /**
     * The index of the open panel, or -1 when the menu is closed; toggle compares against it, so a
     * second tap on the same title closes the menu.
     */
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleRow = new LinearLayout(context);
        titleRow.setId(View.generateViewId());
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setBackgroundColor(Color.WHITE);
        panelContainer = new FrameLayout(context);
        // Semi-transparent black fills the space below the open panel and dims the content behind
        // it.
        panelContainer.setBackgroundColor(0x88000000);
        panelContainer.setVisibility(GONE);
        // Carries -1, the index that toggle treats as a request to close.
        panelContainer.setOnClickListener(new DropMenuClickListener(this, -1));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children given in XML are the content: they go under the title row, and panels
        // open over them.
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because children that a RelativeLayout inflates from XML carry
            // RelativeLayout.LayoutParams.
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.addRule(BELOW, titleRow.getId());
        }
        // Added after the loop, so the title row and the panel container do not receive the BELOW
        // rule themselves.
        addTitleRowAndPanels();
    }

    private void addTitleRowAndPanels() {
        // Both onFinishInflate and setMenuAdapter call this; the guard makes only the first call
        // add the views, which also covers a menu built in code without inflation.
        if (titleRow.getParent() != null) {
            return;
        }
        // The title row is 44 dp high, converted to pixels for the current screen density.
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, DropMenuUtil.dp2px(getContext(), 44)));
        LayoutParams panelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The panels sit below the row, so the titles stay visible and tappable while a panel is
        // open.
        panelParams.addRule(BELOW, titleRow.getId());
        addView(panelContainer, panelParams);
    }

    public void setMenuAdapter(DropMenuAdapter adapter) {
        addTitleRowAndPanels();
        // Clearing both containers lets setMenuAdapter be called again with a new adapter without
        // stacking old titles or panels.
        titleRow.removeAllViews();
        panelContainer.removeAllViews();
        adapter.setOnTitleChangeListener(new DropMenuTitleListener(this));
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getMenuTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(0xFF333333);
            title.setOnClickListener(new DropMenuClickListener(this, i));
            titleRow.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            // Panel i goes in at index i beside title i; toggle relies on this pairing when it
            // shows one panel and selects the matching title.
            View panel = adapter.getView(i, panelContainer);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The bottom margin leaves a strip below the panel where the dimmed container shows
            // through and can be tapped to close.
            params.bottomMargin = adapter.getBottomMargin(i);
            panel.setVisibility(GONE);
            // A clickable panel consumes its own taps, so touches inside it never reach the
            // container's close listener.
            panel.setClickable(true);
            panelContainer.addView(panel, i, params);
        }
        // Resets openPosition and hides everything, so no panel from before the adapter change
        // stays open.
        close();
    }

    public void setMenuTitle(int position, String title) {
        // Positions outside the titles that were built are ignored.
        if (position >= 0 && position < titleRow.getChildCount()) {
            ((TextView) titleRow.getChildAt(position)).setText(title);
        }
    }

    /**
     * Opens the panel at position, or closes the menu when that panel is already open.
     */
    public void toggle(int position) {
        if (position < 0 || position == openPosition) {
            close();
            return;
        }
        openPosition = position;
        // Uses the same i for panels and titles, which holds because setMenuAdapter adds exactly
        // one title for each panel.
        for (int i = 0; i < panelContainer.getChildCount(); i++) {
            panelContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            titleRow.getChildAt(i).setSelected(i == position);
        }
        panelContainer.setVisibility(VISIBLE);
        // Moves the container to the top of the drawing order, so it covers the content children
        // taken from XML.
        panelContainer.bringToFront();
    }

    public void close() {
        // Every close resets the index to -1, so the next tap on any title opens a panel again.
        openPosition = -1;
        panelContainer.setVisibility(GONE);
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            titleRow.getChildAt(i).setSelected(false);
        }
    }
}
