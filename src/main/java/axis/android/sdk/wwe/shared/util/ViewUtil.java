/*
 * Helpers for setting text and visibility on views that tolerate null: each setter returns without
 * effect when given a null view, so callers can pass optional views from a layout. The
 * populate-or-hide variants tie visibility to whether the text is empty.
 */
package axis.android.sdk.wwe.shared.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ViewUtil {
    private ViewUtil() {
        throw new IllegalStateException("No instances");
    }

    public static void populateTextView(TextView textView, CharSequence text) {
        if (textView == null) return;

        textView.setText(text);
    }

    public static void populateTextViewOrSetToGone(TextView textView, CharSequence text) {
        populateTextViewOrSetVisibility(textView, text, View.GONE);
    }

    public static void populateTextViewOrSetToInvisible(TextView textView, CharSequence text) {
        populateTextViewOrSetVisibility(textView, text, View.INVISIBLE);
    }

    /**
     * Empty or null text only changes visibility and leaves the previous text in the view;
     * non-empty text forces VISIBLE before setting it, so a view hidden earlier reappears.
     */
    public static void populateTextViewOrSetVisibility(TextView textView, CharSequence text, int visibility) {
        if (textView == null) return;

        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(visibility);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static void populateButton(Button button, String text) {
        if (button == null) return;

        button.setText(text);
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view == null) return;
        view.setVisibility(visibility);
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setTextViewVisibilityIfNotEmpty(TextView view, int visibility) {
        if (view == null) return;

        // A request for VISIBLE is downgraded to GONE when the view currently holds no text; other
        // visibilities are applied as given.
        if (visibility == View.VISIBLE)
            view.setVisibility(TextUtils.isEmpty(view.getText()) ? View.GONE : View.VISIBLE);
        else
            view.setVisibility(visibility);
    }
}
