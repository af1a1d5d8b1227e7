/*
 * Shows short custom-layout toasts at the top or bottom of the screen, reusing one Toast per
 * helper instance until cancelToast drops it. Each show inflates the given layout, sets the
 * message as HTML in the given TextView, and can add a start drawable with padding.
 */
package axis.android.sdk.wwe.shared.util;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class ToastHelper {
    /**
     * Marks "no drawable", so the drawable and padding setup is skipped.
     */
    private static final int INVALID_RES_ID = -1;
    
    /**
     * Created lazily by showToast and cleared by cancelToast. Gravity and offsets are applied only
     * when the Toast is created, so later calls keep the first position until the toast is
     * cancelled.
     */
    private Toast toast;

    public void showToastTop(Context context, String messageContent, int rootView, int toastMessageTextView, int startDrawable, int paddingDrawable) {
        showToast(context, messageContent, rootView, toastMessageTextView, Gravity.TOP, 0, 0, startDrawable, paddingDrawable);
    }

    public void showToastTop(Context context, String messageContent, int rootView, int toastMessageTextView) {
        showToast(context, messageContent, rootView, toastMessageTextView, Gravity.TOP, 0, 0, INVALID_RES_ID, INVALID_RES_ID);
    }

    public void showToastBottom(Context context, String messageContent, int rootView, int toastMessageTextView, int xOffsetPixels, int yOffsetPixels) {
        showToast(context, messageContent, rootView, toastMessageTextView, Gravity.BOTTOM, xOffsetPixels, yOffsetPixels, INVALID_RES_ID, INVALID_RES_ID);
    }

    private void showToast(Context context, String messageContent, int rootView, int toastMessageTextView, int gravity, int xOffsetPixels, int yOffsetPixels, int startDrawable, int paddingDrawable) {
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(gravity, xOffsetPixels, yOffsetPixels);
        }
        // The layout is inflated fresh on each call with no parent; rootView and
        // toastMessageTextView are resource ids.
        View layout = LayoutInflater.from(context).inflate(rootView, null);
        TextView textView = layout.findViewById(toastMessageTextView);
        textView.setText(Html.fromHtml(messageContent));
        // paddingDrawable is a dimen resource id, read only when a start drawable is given.
        if (startDrawable != INVALID_RES_ID) {
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, startDrawable), null, null, null);
            textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(paddingDrawable));
        }
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * After cancelling, the next show creates a new Toast using that call's gravity.
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
