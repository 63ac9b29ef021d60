/*
 * A centered confirm dialog with a title, optional content, optional negative and positive
 * buttons, and room for caller-supplied views. Setters are chained and write straight into the
 * views, so each takes effect at once; the button and content setters also make those views
 * visible. Button clicks go through NegativeClickListener and PositiveClickListener, which read
 * the package-private callback fields at click time and dismiss only when no callback is set. show
 * fixes the width at 80% of the display and wraps the height.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_common.R;

public class MessageDialog extends Dialog {
    private TextView titleView;

    private TextView contentView;

    private TextView negativeButton;

    private TextView positiveButton;

    private View divider;

    private String title;
    private String content;
    private String positiveText;
    private String negativeText;

    PositiveCallback positiveCallback;
    NegativeCallback negativeCallback;
    private LinearLayout container;

    public MessageDialog(@NonNull Context context) {
        this(context, R.style.BasicDialog);
    }

    /**
     * Field initializers run after super() and before the constructor body, so these listeners
     * already exist when the constructor attaches them.
     */
    private View.OnClickListener positiveClickListener = new PositiveClickListener(this);

    private View.OnClickListener negativeClickListener = new NegativeClickListener(this);

    /**
     * The layout must supply every id looked up here; the views are cached once and used by all
     * the setters.
     */
    public MessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.common_dialog);
        negativeButton = findViewById(R.id.negative_txt);
        positiveButton = findViewById(R.id.positive_txt);
        titleView = findViewById(R.id.tv_title);
        divider = findViewById(R.id.divider_view);
        contentView = findViewById(R.id.content_txt);
        container = findViewById(R.id.container_layout);

        positiveButton.setOnClickListener(positiveClickListener);
        negativeButton.setOnClickListener(negativeClickListener);
    }

    /**
     * Inserts at child index 1 of container, so the view lands after the first child and each
     * later call goes above the previous one. The container needs at least one child or addView
     * throws.
     */
    public MessageDialog addCustomView(View customLayout) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(customLayout, 1,
                layoutParams
        );
        return this;
    }

    /**
     * Inflates with no parent so that the layout params set in addCustomView apply.
     */
    public MessageDialog setCustomLayout(@LayoutRes int customLayout) {
        View customView = View.inflate(getContext(), customLayout, null);
        addCustomView(customView);
        return this;
    }

    /**
     * The divider shows only once both button texts are non-empty, and whichever setter runs
     * second turns it on; nothing here hides it again.
     */
    public MessageDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(this.negativeText);
        if (!StringUtils.isEmpty(positiveText)) {
            divider.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MessageDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(this.positiveText);
        if (!StringUtils.isEmpty(negativeText)) {
            divider.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MessageDialog setTitleText(String text) {
        title = text;
        titleView.setText(title);
        return this;
    }

    /**
     * Width is 80% of the default display width, truncated, e.g. 1080 gives 864; the height wraps
     * the content.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }

    /**
     * The Res variants resolve the string and delegate, so they behave exactly like the String
     * setters.
     */
    public MessageDialog setNegativeTextRes(@StringRes int negativeTextRes) {
        return setNegativeText(getContext().getString(negativeTextRes));
    }
    public MessageDialog setTitleRes(@StringRes int textRes) {
        return setTitleText(getContext().getString(textRes));
    }

    public MessageDialog setPositiveTextRes(@StringRes int positiveTextRes) {
        return setPositiveText(getContext().getString(positiveTextRes));
    }
    public MessageDialog setContentRes(@StringRes int contentRes) {
        return setContent(getContext().getString(contentRes));
    }

    public MessageDialog setContent(String content) {
        this.content = content;
        contentView.setVisibility(View.VISIBLE);
        this.contentView.setText(this.content);
        return this;
    }

    public MessageDialog setPositiveCallback(PositiveCallback positiveCallback) {
        this.positiveCallback = positiveCallback;
        return this;
    }

    /**
     * One object serves both buttons; a later setPositiveCallback replaces only the positive side.
     */
    public MessageDialog setCallbacks(MessageDialogCallbacks callbacks) {
        this.negativeCallback = callbacks;
        this.positiveCallback = callbacks;
        return this;
    }

    public interface PositiveCallback {
        void onPositive();
    }

    public interface NegativeCallback {
        void onNegative();
    }

    /**
     * Lets one implementation handle both buttons through setCallbacks.
     */
    public interface MessageDialogCallbacks extends NegativeCallback, PositiveCallback {
    }


}
