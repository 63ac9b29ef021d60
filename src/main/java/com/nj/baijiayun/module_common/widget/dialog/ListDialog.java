/*
 * A centered dialog with a title, a close icon and a vertical RecyclerView that callers fill
 * through getRecyclerView. The constructor inflates the layout and wires the close icon to
 * dismiss. show then resizes the window to 80% of the display width, with a height capped at half
 * the display height.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nj.baijiayun.module_common.R;

public class ListDialog extends Dialog {

    private TextView titleView;

    private ImageView closeView;

    private RecyclerView recyclerView;


    /**
     * Uses the BasicDialog style; pass a theme to the other constructor to change it.
     */
    public ListDialog(@NonNull Context context) {
        this(context, R.style.BasicDialog);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Views are looked up right after setContentView, so the layout must contain tv_title,
     * iv_close and recyclerView or the calls below fail.
     */
    public ListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_list_dialog);
        titleView = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        closeView.setOnClickListener(new DismissClickListener(this));
    }

    public ListDialog setTitleRes(@StringRes int titleRes) {
        titleView.setText(titleRes);
        return this;
    }

    /**
     * Sizing runs after super.show() so the window exists and the new attributes take effect.
     * Example on a 1080 by 1920 display: the width is 864 and half the height is 960. The height
     * is fixed at 960 pixels unless the reported metrics height is below 960, in which case it
     * wraps the content.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        if (dm.heightPixels < scaleHalf(d.getHeight())) {
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            p.height = scaleHalf(d.getHeight());
        }
        window.setAttributes(p);
    }

    /**
     * Halves and truncates toward zero, e.g. 1921 gives 960.
     */
    private int scaleHalf(int maxWidth) {
        return (int) (maxWidth * 0.5f);
    }
}
