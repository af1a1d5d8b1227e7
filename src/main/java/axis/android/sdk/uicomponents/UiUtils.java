package axis.android.sdk.uicomponents;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;

import java.text.MessageFormat;
import java.util.Locale;

public class UiUtils {

    /**
     * Stored as a float so the division in pixelsFromDp keeps fractions instead of truncating to a
     * whole ratio.
     */
    public static final float DENSITY_DEFAULT = DisplayMetrics.DENSITY_DEFAULT;

    private static final String TAG = "UiUtils";


    private UiUtils() {
        // non-instantiable
    }

    /**
     * Converts dp to pixel.
     *
     * @param context reference
     * @param dp      to convert
     * @return Value in pixels corresponding to the dimension value.
     */
    public static float pixelsFromDp(Context context, final float dp) {
        // Scale is densityDpi / 160. For example, at 420 dpi the factor is 2.625, so 10dp becomes
        // 26.25px. At 160 dpi the value is returned unchanged.
        return dp *
                (context.getResources().getDisplayMetrics().densityDpi / DENSITY_DEFAULT);
    }

    /**
     * Obtains screen width/
     *
     * @param context reference.
     * @return int, width in pixels.
     */
    public static int getScreenWidth(Context context) {
        // Display.getSize follows the current rotation, so width and height swap when the device
        // turns.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Obtains screen height.
     *
     * @param context reference.
     * @return int, height in pixels.
     */
    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Obtains Float dimension from resource id.
     *
     * @param context reference.
     * @param resId   Resource id.
     * @return corresponding float value.
     */
    public static float getDimensionRes(Context context, @DimenRes int resId) {
        return context.getResources().getDimension(resId);
    }

    /**
     * Obtains pixel dimension from resource id.
     *
     * @param context reference.
     * @param resId   Resource id.
     * @return corresponding int value in pixels.
     */
    public static int getPixelDimensionRes(Context context, @DimenRes int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Obtains Integer resource from resource id.
     *
     * @param context reference.
     * @param resId   Resource id.
     * @return corresponding int value.
     */
    public static int getIntegerRes(Context context, @IntegerRes int resId) {
        return context.getResources().getInteger(resId);
    }

    /**
     * Wrapper for Android getString.
     *
     * @param context  context
     * @param strResId string resource id
     * @return string
     */
    public static String getStringRes(Context context, @StringRes int strResId) {
        return context.getResources().getString(strResId);
    }

    /**
     * Wrapper for Android getString with format arguments.
     *
     * @param context  context
     * @param strResId string resource id
     * @return formatted string
     */
    public static String getStringRes(Context context, @StringRes int strResId,
                                         Object... formatArgs) {
        return context.getResources().getString(strResId, formatArgs);
    }

    public static String getQuantityStringRes(Context context,
                                              @PluralsRes int pluralsId,
                                              int quantity, @NonNull Object... formatArgs) {
        return context.getResources().getQuantityString(pluralsId, quantity, formatArgs);
    }

    /**
     * Checks device whether itis a tablet.
     *
     * @param context reference.
     * @return boolean, true if tablet, false otherwise.
     */
    public static boolean isTablet(Context context) {
        // 600 is in dp and uses the smallest width, so the result is the same in portrait and
        // landscape.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Standard format of hexString. The alpha component is dropped and the RGB
     * part is written as six hex digits.
     */
    public static String getColorResource(Context context, @ColorRes int colorResId) {
        // Keeps only the RGB part as six zero-padded lowercase hex digits. For example, 0xff112233
        // becomes "#112233".
        return MessageFormat.format("#{0}", String.format(Locale.US, "%06x",
                ContextCompat.getColor(context, colorResId) & 0xFFFFFF));
    }

    public static String getHexFromColorResource(Context context, @ColorRes int colorResId) {

        // Integer.toHexString writes lowercase digits with no zero padding. An opaque 0xFF112233
        // gives "#ff112233".
        return MessageFormat.format("#{0}", Integer.toHexString(ContextCompat.getColor(context, colorResId)));
    }

    /**
     * This function sets a layout rule on the view's RelativeLayout params.
     *
     * @param attributeId LayoutParams attributeId
     * @param layoutView  object of view on which you want to set rule.
     * @param isClear     boolean clear if true or add otherwise.
     */
    public static void setRelativeLayoutRule(int attributeId, View layoutView,
                                             boolean isClear) {
        try {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams)
                    layoutView.getLayoutParams();

            if (isClear) {
                // A rule value of 0 removes the verb. The one-argument addRule sets it to
                // RelativeLayout.TRUE. Params of any other layout type are only logged, and the
                // view is left unchanged.
                relativeLayoutParams.addRule(attributeId, 0);
            } else {
                relativeLayoutParams.addRule(attributeId);
            }

        } catch (ClassCastException e) {
            AxisLogger.instance().e("Provided layout params are not of RelativeLayout ");
        }

    }

    public static void checkTextViewLineCount(final TextView textView,
                                              final int maxLineCount,
                                              @Nullable final Action1<Boolean> listener) {

        // Posted so the check runs after the next layout pass. Before layout the line count is not
        // yet known. The listener is only ever called with true and is never told when the text
        // fits.
        textView.post(() -> {
            if (textView.getLineCount() > maxLineCount) {
                if (listener != null) {
                    listener.call(true);
                }
            }
        });

    }

    public static void setViewVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Provides method to quicker set text and make the view visible if not null or gone.
     *
     * @param txtView TextView object.
     * @param txtMsg  msg to be set.
     */
    public static void setTextWithVisibility(TextView txtView, String txtMsg) {
        // When StringUtils.isNull reports no text, the view is hidden but its previous text stays
        // set.
        if (!StringUtils.isNull(txtMsg)) {
            txtView.setText(txtMsg);
            txtView.setVisibility(View.VISIBLE);
        } else {
            txtView.setVisibility(View.GONE);
        }
    }

    /**
     * Provides method to quicker set text and make the view visible if not null or gone.
     * Also provides animation using bool parameter.
     *
     * @param txtView           TextView object.
     * @param txtMsg            msg to be set.
     * @param animateVisibility bool to forse animation.
     */
    public static void setTextWithVisibility(final TextView txtView, final String txtMsg,
                                             final boolean animateVisibility) {

        if (animateVisibility) {

            if (!StringUtils.isNull(txtMsg)) {
                txtView.setText(txtMsg);
                txtView.setVisibility(View.VISIBLE);
                // Alpha is reset to 0 first so every call fades in from fully transparent.
                // setListener(null) clears any listener left on the view's shared animator by an
                // earlier animation.
                txtView.setAlpha(0.0f);
                txtView.animate().alpha(1.0f)
                        .setDuration(200L)
                        .setListener(null);
            } else {
                txtView.setVisibility(View.GONE);
            }
        } else {
            // Without animation, the behaviour is the same as the two-argument overload.
            setTextWithVisibility(txtView, txtMsg);
        }
    }

    /**
     * This is the method to change the text color as well when setting the text
     * and visibility of the TextView.
     *
     * @param txtView   TextView object.
     * @param txtMsg    msg to be set.
     * @param colorResId color Id used so to set the color of text based on state.
     */
    public static void setTextWithVisibility(TextView txtView, String txtMsg,
                                             @ColorRes int colorResId) {
        if (!StringUtils.isNull(txtMsg)) {
            txtView.setText(txtMsg);
            txtView.setVisibility(View.VISIBLE);
            // colorResId is a color resource id resolved through the view's context, not a packed
            // color value.
            txtView.setTextColor(ContextCompat.getColor(txtView.getContext(),colorResId));
        } else {
            txtView.setVisibility(View.GONE);
        }

    }

    public static void setMenuItemTitle(MenuItem mItem, int titleResId) {
        if (mItem != null) {
            mItem.setTitle(titleResId);
        }
    }

    /**
     * Hide soft keyboard from the window.
     *
     * @param context activity whose focused view holds the keyboard.
     */
    public static void hideSoftKeyboard(Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view, because its window token identifies the window whose keyboard is
        // hidden. With no focus, nothing happens.
        if (inputManager.isActive() && context.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                    0);
        }

    }

    public static void showSoftKeyboard(Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive() && context.getCurrentFocus() != null) {
            // toggleSoftInput flips the keyboard state, so calling this while the keyboard is
            // already shown can hide it.
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }

    /**
     * This is to set the status bar transparent.
     *
     * @param activity to call the method from.
     */
    public static void setStatusBarTransparent(Activity activity) {
        // On KitKat only the translucent flag can make the bar see-through. On Lollipop and later
        // the flag is cleared below, because setStatusBarColor has no effect while
        // FLAG_TRANSLUCENT_STATUS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar. LAYOUT_STABLE keeps the
            // reported insets fixed when bars are shown or hidden.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    /**
     * This is the primary method to set status bar translucency flags.
     *
     * @param isTranslucent bool to set flag on or off.
     * @param activity      to call the method from.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setTranslucentStatusBar(boolean isTranslucent, Activity activity) {

        if (isTranslucent) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * Sets or clears only the given bits and leaves all other window flags as they were.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The change takes effect only once the params are passed back through setAttributes.
        win.setAttributes(winParams);
    }

    /**
     * Joins the two parts with a single space. isTextFirst puts contentVal before the string
     * resource. A null contentVal is written as the text "null".
     */
    public static void setContentDescription(boolean isTextFirst, View view,
                                             @StringRes int strResId, String contentVal) {
        String stringVal = getStringRes(view.getContext(), strResId);
        if (isTextFirst) {
            // Content val comes first.
            view.setContentDescription(MessageFormat.format("{0} {1}", contentVal, stringVal));
        } else {
            // String resource comes first.
            view.setContentDescription(MessageFormat.format("{0} {1}", stringVal, contentVal));
        }

    }

    public static String formatWithInt(Context context, int intVal, @StringRes int strValId) {
        // The default locale decides the digits. For example, 5 with "items" gives "5 items".
        return String.format(Locale.getDefault(), "%d %s", intVal, getStringRes(context, strValId));
    }

    public static void updateTextViewWithDrawable(Context context, int drawableId, int titleId,
                                                  TextView textView) {
        Drawable favDrawable = ContextCompat.getDrawable(context, drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, favDrawable, null, null);
        textView.setText(getStringRes(context, titleId));
    }


    public static String getLanguageTag(Locale locale) {

        // Older releases use a plain language-country join. An empty country then yields a
        // trailing dash, such as "en-".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return locale.toLanguageTag();
        }

        return String.format("%s-%s", locale.getLanguage(), locale.getCountry());
    }

    /**
     * Touches process-wide state. Locale.setDefault changes formatting everywhere, including
     * formatWithInt, and the configuration change applies to this context's Resources.
     */
    @SuppressWarnings("deprecation")
    public static void updateLocale(Context context, String newLanguageDashCountry) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        // Only an input of exactly two parts, such as "en-US", is applied. Inputs like "en" or
        // "zh-Hant-TW" are ignored, as is a tag equal to the current locale.
        String[] localeArr = newLanguageDashCountry.split("-");
        if (!TextUtils.equals(newLanguageDashCountry, conf.locale.toLanguageTag())
                && localeArr.length == 2) {
            Locale locale = new Locale(localeArr[0], localeArr[1]);
            Locale.setDefault(locale);
            conf.setLocale(locale);
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }

    /**
     * Checks whether a touch at the given screen position is inside the view.
     *
     * @param view   View to check.
     * @param rawX   X-Coordinate Position on screen where user tapped.
     * @param rawY   Y-Coordinate Position on screen where user tapped.
     * @return true if view was tapped (used in listeners that require to consume events)
     */
    public static boolean wasTouchInView(View view, int rawX, int rawY) {
        //define a rectangle
        Rect rect = new Rect();
        // getDrawingRect is in the view's own coordinates. Offsetting it by the view's on-screen
        // position lets it be compared with raw screen coordinates from a MotionEvent.
        int[] coordinates = new int[2];

        //get container universal coordinates
        view.getDrawingRect(rect);
        view.getLocationOnScreen(coordinates);
        //fix rectangle coordinates
        rect.offset(coordinates[0], coordinates[1]);

        return rect.contains(rawX, rawY);
    }

    public static void hideSystemUi(View view) {
        // IMMERSIVE_STICKY shows the bars briefly on a swipe from the edge and hides them again,
        // without clearing these flags.
        final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    /**
     * Verify if the string input matches with the android EMAIL_ADDRESS pattern.
     * @param email String to verify
     * @return true if it matches android pattern
     */
    public static boolean isValidEmail(final String email) {
        return !StringUtils.isNull(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void setDialogWidthPercentage(final Dialog dialog, final double percent) {

        // A value of zero or below leaves the dialog untouched. Values above 1 are clamped to the
        // full display width. For example, 0.9 on a 1080px display gives a width of 972px, with
        // height wrapping the content.
        if (percent <= 0) {
            return;
        }

        Window window = dialog.getWindow();
        Point size = new Point();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            double percentage = percent > 1.0 ? 1.0 : percent;
            int width = (int) (size.x * percentage);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } else {
            AxisLogger.instance().e(TAG, "window returned null from Dialog instance");
        }

    }

    public static void setDialogSize(Dialog dialog, int width, int height) {
        // Expects the dialog to already have a window; unlike setDialogWidthPercentage, there is
        // no null check here.
        ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    public static ColorStateList getSingleTintedColorStateList(Context context,
                                                               @ColorRes int colorResId) {
        // A ColorStateList uses the first entry that matches, so order matters. Enabled views get
        // white and disabled views get the tint.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };

        int[] colors = new int[]{
                Color.WHITE,
                ContextCompat.getColor(context,colorResId),
                ContextCompat.getColor(context,colorResId),
                ContextCompat.getColor(context,colorResId)
        };

        return new ColorStateList(states, colors);
    }

    public static void smoothScroll(Context context, RecyclerView recyclerView,
                                    int pos) {
        // Returns null when the position is not currently laid out, and then no scroll happens.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (holder != null) {
            int[] coordinates = new int[2];
            holder.itemView.getLocationOnScreen(coordinates);

            int screenWidth = getScreenWidth(context);
            // Screen coordinates are compared with the screen width. An item that overflows on the
            // right is scrolled until its left edge sits 150px from the screen's left. For
            // example, an item at x=1000 is scrolled by 850.
            if (coordinates[0] + holder.itemView.getWidth() >= screenWidth) {
                recyclerView.smoothScrollBy(coordinates[0] - 150, 0);
            } else if (coordinates[0] <= 0) {
                // An item cut off on the left is scrolled until its right edge meets the screen's
                // right edge. For example, x=-100 with a width of 300 on a 1080px screen gives a
                // scroll of -880, moving the item to x=780.
                recyclerView.smoothScrollBy(-screenWidth +
                        holder.itemView.getWidth() + coordinates[0], 0);
            }
        }
    }

    /**
     * Checks whether the device is configured to show a software navigation bar
     * and has neither a permanent menu key nor a back key.
     */
    public static boolean hasSoftwareNavigationBar(Context context, Resources resources) {
        // Looks up a framework-internal bool by name. getIdentifier returns 0 when it is absent,
        // and the result is then false.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (id > 0 && resources.getBoolean(id)) {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (!hasMenuKey && !hasBackKey) {
                hasNavigationBar = true;
            }
        }
        return hasNavigationBar;
    }

    /**
     *  This function returns status bar height.
     * @param context app's context.
     * @return status bar height in pixels, or 0 if not available.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Returns 0 when the framework dimension is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int setOpacityComponentToColor(int color, float fraction) {
        // Maps 0..1 to alpha 0..255 and clamps values outside that range. For example, 0.5 gives
        // 127.
        int opacity = MathUtils.clamp((int) (fraction * 255), 0, 255);

        return ColorUtils.setAlphaComponent(color, opacity);
    }

}
