/*
 * Builds every child view once in the constructor from the Basic_TopBarView attributes, then
 * recycles the attribute array. The back button, right text and right image each get a
 * TitleBarClickListener with their action code, which calls dispatchClick. dispatchClick passes
 * the click to the listener set by the caller and, for back with autoClose on, finishes the
 * enclosing activity. The search field is added only when basic_centerSearch is set; its watcher,
 * action, focus and click listeners are built with this bar.
 */
package com.baijiayun.basic.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

/**
 * The title bar: a back button on the left, a title, a search field or a custom view in the centre,
 * and a text, an image or a custom view on the right, all set from XML (Basic_TopBarView attrs).
 * Clicks reach the OnTitleBarListener with an action code: 2 back, 3 right text, 4 right image,
 * 6 search submitted (extra = the query).
 */
public class TopBarView extends FrameLayout {

    /**
     * Passed as the action argument of onClicked; AbstractOnTitleBarClickListener switches on
     * these values.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_SEARCH_SUBMIT = 6;

    private final ImageView ivLeft;
    private final TextView tvCenter;
    private final TextView tvRight;
    private final ImageView ivRight;
    private View centerCustomView;
    private View rightCustomView;
    /**
     * These fields are package-visible rather than private, so other classes in this package can
     * reach them. The search fields stay null unless the search field was built.
     */
    EditText etSearchHint;
    ImageView ivVoice;
    /**
     * 0, the default, shows the voice image; any other value shows a delete image that starts
     * hidden.
     */
    int centerSearchRightType;
    OnTitleBarListener listener;
    /**
     * Set only when setListener receives an AbstractOnTitleBarClickListener, or by
     * checkOnTitleBarClickListener.
     */
    AbstractOnTitleBarClickListener onTitleBarClickListener;
    private boolean autoClose;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.basic_topbar_height));
        // A background set in XML is kept; the default colour applies only when there is none.
        if (getBackground() == null) {
            setBackgroundResource(R.color.basic_topbar_bg);
        }
        // Every attribute is read between here and the recycle at the end of the constructor; the
        // array cannot be used after that.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Basic_TopBarView);
        int padding = dp(12);

        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.drawable.basic_titlebar_back);
        ivLeft.setContentDescription(getResources().getString(R.string.basic_back));
        ivLeft.setPadding(padding, padding, padding, padding);
        ivLeft.setOnClickListener(new TitleBarClickListener(this, ACTION_LEFT_BUTTON));
        // The back button is visible unless basic_leftVisible is false.
        ivLeft.setVisibility(ta.getBoolean(R.styleable.Basic_TopBarView_basic_leftVisible, true) ? VISIBLE : GONE);
        addView(ivLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        tvCenter = newText(context, 17, getResources().getColor(R.color.basic_text_dark));
        tvCenter.setText(ta.getString(R.styleable.Basic_TopBarView_basic_titleText));
        tvCenter.setSingleLine(true);
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 56dp side margins keep the title clear of the back button and the right items; a
        // longer title is cut with an ellipsis.
        centerParams.leftMargin = centerParams.rightMargin = dp(56);
        addView(tvCenter, centerParams);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setPadding(0, 0, padding, 0);
        // The right container fills the bar's height so its children can centre vertically in it.
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        tvRight = newText(context, 15, getResources().getColor(R.color.basic_text_dark));
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setText(ta.getString(R.styleable.Basic_TopBarView_basic_rightText));
        // The right text is hidden when the attribute is missing or empty.
        tvRight.setVisibility(TextUtils.isEmpty(tvRight.getText()) ? GONE : VISIBLE);
        tvRight.setOnClickListener(new TitleBarClickListener(this, ACTION_RIGHT_TEXT));
        right.addView(tvRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ivRight = new ImageView(context);
        // 0 means no image was given; the image view then stays hidden.
        int rightImage = ta.getResourceId(R.styleable.Basic_TopBarView_basic_rightImage, 0);
        if (rightImage != 0) {
            ivRight.setImageResource(rightImage);
        }
        ivRight.setVisibility(rightImage != 0 ? VISIBLE : GONE);
        ivRight.setPadding(padding / 2, 0, 0, 0);
        ivRight.setOnClickListener(new TitleBarClickListener(this, ACTION_RIGHT_BUTTON));
        right.addView(ivRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        int rightCustom = ta.getResourceId(R.styleable.Basic_TopBarView_basic_rightCustomView, 0);
        if (rightCustom != 0) {
            // Inflating with the container as parent gives the view LinearLayout params, and
            // addView keeps them.
            rightCustomView = inflater.inflate(rightCustom, right, false);
            right.addView(rightCustomView);
        }
        int centerCustom = ta.getResourceId(R.styleable.Basic_TopBarView_basic_centerCustomView, 0);
        if (centerCustom != 0) {
            // A custom centre view replaces the title.
            tvCenter.setVisibility(GONE);
            centerCustomView = inflater.inflate(centerCustom, this, false);
            // The custom view keeps the width and height from its own layout, but its gravity is
            // forced to centre.
            addView(centerCustomView, new LayoutParams(centerCustomView.getLayoutParams().width, centerCustomView.getLayoutParams().height, Gravity.CENTER));
        }
        // The search field also hides the title. If a custom centre view is also set, both are
        // added.
        if (ta.getBoolean(R.styleable.Basic_TopBarView_basic_centerSearch, false)) {
            tvCenter.setVisibility(GONE);
            // Read before addSearchField, which uses it to choose the right-hand icon.
            centerSearchRightType = ta.getInt(R.styleable.Basic_TopBarView_basic_centerSearchRightType, 0);
            addSearchField(context, ta.getString(R.styleable.Basic_TopBarView_basic_searchHint));
        }
        ta.recycle();
    }

    private void addSearchField(Context context, String hint) {
        LinearLayout search = new LinearLayout(context);
        search.setGravity(Gravity.CENTER_VERTICAL);
        search.setBackgroundResource(R.drawable.basic_search_bg);
        search.setPadding(dp(12), 0, dp(8), 0);
        etSearchHint = new EditText(context);
        etSearchHint.setBackgroundColor(Color.TRANSPARENT);
        // Falls back to the default hint string when basic_searchHint is missing or empty.
        etSearchHint.setHint(TextUtils.isEmpty(hint) ? getResources().getString(R.string.basic_search_hint) : hint);
        etSearchHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etSearchHint.setSingleLine(true);
        etSearchHint.setInputType(InputType.TYPE_CLASS_TEXT);
        // The keyboard shows a search action; SearchEditorActionListener receives it.
        etSearchHint.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchHint.setCursorVisible(false);
        etSearchHint.addTextChangedListener(new SearchTextWatcher(this));
        etSearchHint.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearchHint.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        etSearchHint.setOnClickListener(new SearchClickListener(this));
        // Weight 1 with width 0 lets the text field take all the width the icon leaves.
        search.addView(etSearchHint, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ivVoice = new ImageView(context);
        if (centerSearchRightType == 0) {
            ivVoice.setImageResource(R.drawable.comm_titlebar_voice);
        } else {
            ivVoice.setImageResource(R.drawable.comm_titlebar_delete_normal);
            ivVoice.setVisibility(GONE);
        }
        search.addView(ivVoice, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32), Gravity.CENTER_VERTICAL);
        // The margin depends on the back button's visibility, which is set earlier in the
        // constructor; 44dp clears the button and 12dp is used when it is hidden.
        params.leftMargin = ivLeft.getVisibility() == VISIBLE ? dp(44) : dp(12);
        params.rightMargin = dp(56);
        addView(search, params);
    }

    private TextView newText(Context context, int sp, int color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(color);
        return text;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel; 44dp at density 1.33 is 58.52 + 0.5, so 59px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
        // A plain OnTitleBarListener leaves onTitleBarClickListener as it was, so a previously set
        // one stays.
        if (listener instanceof AbstractOnTitleBarClickListener) {
            onTitleBarClickListener = (AbstractOnTitleBarClickListener) listener;
        }
    }

    /** With autoClose on, the back button also closes the screen that holds this bar. */
    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    void checkOnTitleBarClickListener() {
        if (onTitleBarClickListener == null) {
            // Fills the field only when it is still null, with an EmptyTitleBarClickListener built
            // with this bar.
            onTitleBarClickListener = new EmptyTitleBarClickListener(this);
        }
    }

    /** Hands a click to the listener; the back button then closes the screen when autoClose is on. */
    void dispatchClick(View v, int action, String extra) {
        // The listener runs before the activity is closed, so it still sees the back click.
        if (listener != null) {
            listener.onClicked(v, action, extra);
        }
        // Only the back action closes the activity. If no activity is found in the context chain,
        // nothing closes.
        if (action == ACTION_LEFT_BUTTON && autoClose) {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        }
    }

    static Activity findActivity(Context context) {
        // Walks the chain of base contexts, so a theme wrapper around an activity yields the
        // activity, while an application context ends the loop and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    /**
     * A listener that splits the actions into methods; back closes the screen unless overridden.
     */
    public static abstract class AbstractOnTitleBarClickListener implements OnTitleBarListener {

        @Override
        public void onClicked(View v, int action, String extra) {
            // Codes not listed here fall to default and are ignored.
            switch (action) {
                case ACTION_LEFT_BUTTON:
                    clickLeftButton(v);
                    break;
                case ACTION_RIGHT_TEXT:
                    clickRightText();
                    break;
                case ACTION_RIGHT_BUTTON:
                    clickRightButton();
                    break;
                case ACTION_SEARCH_SUBMIT:
                    clickSearchSubmit(extra);
                    break;
                default:
                    break;
            }
        }

        /**
         * By default finishes the activity found from the clicked view's context; a subclass can
         * override it to keep the screen open.
         */
        public void clickLeftButton(View v) {
            Activity activity = findActivity(v.getContext());
            if (activity != null) {
                activity.finish();
            }
        }

        /**
         * Subclasses must handle the right image and the right text.
         */
        public abstract void clickRightButton();

        public abstract void clickRightText();

        /**
         * Does nothing by default; override to handle the query submitted from the search field.
         */
        public void clickSearchSubmit(String query) {
        }
    }
}
