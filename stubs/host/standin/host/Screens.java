package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a person sees and does on a screen: the texts shown, typing, tapping a text. */
public final class Screens {
    private Screens() {
    }

    /** The texts of the views that are shown and lie on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shown(activity.getWindow().getDecorView(), TextView.class)) {
            CharSequence text = view.getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        return texts;
    }

    /** The texts of every shown view, also those scrolled or paged off the screen. */
    public static List<String> allTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText() != null) texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** Draws the screen frame by frame for a while, so that a pager's smooth scroll runs to its end. */
    public static void settle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            screen.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public static List<EditText> editTexts(Activity activity) {
        return shown(activity.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Taps the shown view whose text is exactly this: a button with the text before a label with the
     * same text (the label's parent that takes clicks, as a person would tap the row).
     */
    public static void clickText(Activity activity, String text) {
        View target = null;
        for (TextView view : shown(activity.getWindow().getDecorView(), TextView.class)) {
            if (!text.contentEquals(view.getText())) continue;
            if (view.isClickable()) {
                target = view;
                break;
            }
            if (target == null) target = view;
        }
        if (target == null) throw new AssertionError("no text \"" + text + "\" on the screen: " + texts(activity));
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends View> List<T> shown(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (!view.isShown()) return;
        if (type.isInstance(view) && view.getGlobalVisibleRect(new Rect())) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }
}
