package axis.android.sdk.client.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ThemeColor;
import axis.android.sdk.uicomponents.UiUtils;

import java.util.Map;

public class PageUiUtils {
    private static final String TAG = PageUiUtils.class.getSimpleName();
    private static final String COLOR_PROPERTY_UPDATE_FAIL = "Color property update not successful";

    private PageUiUtils() {
    }

    /**
     * Get entry width as per its specified {@link ImageType}
     *
     * @param context   Activity context
     * @param imageType {@link ImageType} as applied to the entry
     * @return integer representing pixel width
     */
    public static int getAspectWidth(Context context, ImageType imageType) {

        // This is based on screen height. Scaling preference 1 multiplies by the aspect ratio, and
        // any other value divides by it. For example, height 1000 and ratio 1.5 gives 1500 or 666.
        float width = (imageType.getScalingPreference() == 1
                ? (UiUtils.getScreenHeight(context) * imageType.getAspectRatio())
                : (UiUtils.getScreenHeight(context) / imageType.getAspectRatio()));

        // The cast truncates toward zero. It does not round.
        return (int) width;
    }

    /**
     * Get entry height as per its specified {@link ImageType}
     *
     * @param context   Activity context
     * @param imageType {@link ImageType} as applied to the entry
     * @return integer representing pixel height
     */
    public static int getAspectHeight(Context context, ImageType imageType) {
        // This mirrors getAspectWidth but is based on screen width.
        float height = (imageType.getScalingPreference() == 1
                ? (UiUtils.getScreenWidth(context) * imageType.getAspectRatio())
                : (UiUtils.getScreenWidth(context) / imageType.getAspectRatio()));

        return (int) height;
    }

    /**
     * Returns the width of one column
     *
     * @param context          Current context
     * @param sideMargin       Left margin, right margin, and width of gutter(padding) in pixels
     * @param numOfGridColumns Number of columns
     * @param gutterWidth      Width of gutter in pixels
     */
    public static int getColumnSize(Context context, int sideMargin, int numOfGridColumns, int gutterWidth) {
        // Fails early with a descriptive message instead of the bare division-by-zero error.
        if (numOfGridColumns == 0) {
            throw new ArithmeticException(TAG + " numOfGridColumns can not be 0");
        }
        // Integer division truncates. For example, screen 1080, margin 120, 4 columns and gutter
        // 16 gives (960 / 4) - 16 = 224.
        return ((UiUtils.getScreenWidth(context) - sideMargin) / numOfGridColumns - gutterWidth);
    }

    /**
     * Calculate item width based on defined gutter and a number of columns, by utilising <code>getColumnSize()</code> method.
     *
     * @param context          Current context
     * @param marginResId      Left margin, right margin, and width of gutter(padding) resource ID
     * @param columnsResId     Number of columns resource ID
     * @param gutterResId      Resource Id of gutter
     * @param spanCount        Number of columns an item occupies
     * @return item width in pixels
     */
    public static int getCalculatedItemWidth(Context context, int marginResId, int columnsResId,
                                             int gutterResId, int spanCount) {
        // Dimension resources are truncated to whole pixels before the column arithmetic.
        int sideMargin = (int) UiUtils.getDimensionRes(context, marginResId);
        int numOfGridColumns = UiUtils.getIntegerRes(context, columnsResId);
        int gutterWidth = (int) UiUtils.getDimensionRes(context, gutterResId);
        int columnSize = PageUiUtils.getColumnSize(context, sideMargin, numOfGridColumns, gutterWidth);

        return getItemWidth(spanCount, columnSize, gutterWidth);
    }

    /**
     * Calculates item width by evenly spacing them, based on a number specified of padding count,
     * and a number of items per row.
     *
     * @param context            Current context
     * @param marginResId        Left margin, right margin, and width of padding resource ID
     * @param paddingResId       Width of padding resource ID
     * @param gridItems          Number of items per grid row
     * @return item width in pixels
     */
    public static int getCalculatedItemWidth(Context context, int marginResId, int paddingResId, int gridItems) {

        // The margin is doubled for the left and right sides. The padding is doubled for both
        // sides of each item.
        int horizontalPadding = (int) UiUtils.getDimensionRes(context, marginResId) * 2;
        int betweenItemsPadding = (int) UiUtils.getDimensionRes(context, paddingResId) * 2 * gridItems;
        int screenWidth = UiUtils.getScreenWidth(context);

        // Nothing above divides, so checking for zero here is still in time for the division
        // below.
        if (gridItems == 0) {
            throw new ArithmeticException("gridItems should not be 0");
        }

        // For example, screen 1080, margin 16, padding 8 and 3 items gives (1080 - 32 - 48) / 3 =
        // 333.
        return (screenWidth - horizontalPadding - betweenItemsPadding) / gridItems;

    }

    /**
     * Calculate item width by number of columns a view spans and gutter width
     *
     * @param spanCount   Number of columns an item occupies
     * @param columnSize  Width of one column
     * @param gutterWidth Width of gutter
     * @return item width in pixels
     */
    public static int getItemWidth(int spanCount, int columnSize, int gutterWidth) {
        // An item spanning several columns also covers the gutters between them. For example,
        // column 224, gutter 16 and span 2 gives 464. A span of 1 gives exactly the column size.
        int width = (columnSize * spanCount) + (gutterWidth * (spanCount - 1));

        return width;
    }

    /**
     * Calculates image height for given aspect ratio.
     *
     * @param imageType   ImageType for calculating aspect ratio
     * @param imageWidth  width of the image
     * @return integer representing pixel height
     */
    public static int getAspectHeight(ImageType imageType, int imageWidth) {
        // Rounds, unlike the screen-based variants which truncate. For example, width 300 at ratio
        // 1.5 gives 200.
        return Math.round(imageWidth / imageType.getAspectRatio());
    }

    /**
     * Calculates image width for given aspect ratio.
     *
     * @param imageType   ImageType for calculating aspect ratio
     * @param imageHeight height of the image
     * @return integer representing pixel width
     */
    public static int getAspectWidth(ImageType imageType, int imageHeight) {
        return Math.round(imageHeight * imageType.getAspectRatio());
    }

    /**
     * Set text alignment for TextViews
     *
     * @param alignmentProp alignment property set in ContentItem
     * @param textView      TextView component
     */
    public static void setTextAlignment(PropertyValue alignmentProp, TextView textView) {

        // alignmentProp must not be null, because switching on a null enum throws
        // NullPointerException. Vertical values have no text alignment, so they fall back to
        // start.
        switch (alignmentProp) {
            case LEFT:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
            case CENTER:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case RIGHT:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                break;
            case TOP:
            case MIDDLE:
            case BOTTOM:
            default:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
        }

    }

    /**
     * Set alignment for LinearLayout view
     *
     * @param alignmentProp alignment property set in ContentItem
     * @param layout        LinearLayout component
     */
    public static void setLinearLayoutGravity(PropertyValue alignmentProp, LinearLayout layout) {
        switch (alignmentProp) {
            case LEFT:
                // START and END, rather than LEFT and RIGHT, let the layout mirror in
                // right-to-left locales.
                layout.setGravity(Gravity.START);
                break;
            case CENTER:
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case RIGHT:
                layout.setGravity(Gravity.END);
                break;
            case TOP:
                layout.setGravity(Gravity.TOP);
                break;
            case MIDDLE:
                layout.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case BOTTOM:
                layout.setGravity(Gravity.BOTTOM);
                break;
            default:
                layout.setGravity(Gravity.START);
                break;
        }

    }

    /**
     * Set rules for view within RelativeLayout
     *
     * @param alignmentProp alignment property set in ContentItem
     * @param view          View component
     */
    public static void setRelativeLayoutRules(PropertyValue alignmentProp, View view) {

        // A view whose layout params are not RelativeLayout params is logged and left unchanged.
        // addRule does not clear rules set earlier, so repeated calls accumulate rules.
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();

            switch (alignmentProp) {
                case LEFT:
                    params.addRule(RelativeLayout.ALIGN_PARENT_START);
                    break;
                case CENTER:
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case RIGHT:
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                    break;
                case TOP:
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case MIDDLE:
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    break;
                case BOTTOM:
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                default:
                    // Unlike the text and LinearLayout gravity setters, the fallback here is
                    // bottom, not start.
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
            }
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, e.getMessage(), e);
        }

    }

    /**
     * Set rules for view within LinearLayout
     *
     * @param alignmentProp alignment property set in ContentItem
     * @param view          View component
     */
    public static void setLinearLayoutRules(PropertyValue alignmentProp, View view) {

        try {
            // Views whose parent is not a LinearLayout fail this cast. The failure is logged and
            // the view is left unchanged.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

            switch (alignmentProp) {
                case LEFT:
                    params.gravity = Gravity.START;
                    break;
                case CENTER:
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                case RIGHT:
                    params.gravity = Gravity.END;
                    break;
                case TOP:
                    params.gravity = Gravity.TOP;
                    break;
                case MIDDLE:
                    params.gravity = Gravity.CENTER_VERTICAL;
                    break;
                case BOTTOM:
                    params.gravity = Gravity.BOTTOM;
                    break;
                default:
                    params.gravity = Gravity.BOTTOM;
                    break;
            }
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, e.getMessage(), e);
        }

    }

    /**
     * Set color and opacity of TextView
     *
     * @param textView   TextView
     * @param colorProperty local colour property
     */
    public static void setTextColorProperty(TextView textView, ColorProperty colorProperty) {
        int color;
        // An unparseable colour is logged and leaves the current text colour in place. Opacity is
        // still applied either way.
        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                color = Color.parseColor(colorProperty.getColor());
                textView.setTextColor(color);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }

        setOpacity(textView, colorProperty);
    }


    /**
     * Set color and opacity of ImageView or LinearLayout
     *
     * @param view View - ImageView / LinearLayout
     * @param colorProperty local colour property
     */
    public static void setBackgroundColorProperty(View view, ColorProperty colorProperty) {
        int color;
        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                color = Color.parseColor(colorProperty.getColor());
                view.setBackgroundColor(color);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }

        setOpacity(view, colorProperty);
    }

    /**
     * Set color of a GradientDrawable
     *
     * @param drawable GradientDrawable object
     * @param colorProperty local colour property
     */
    public static void setBackgroundColorProperty(GradientDrawable drawable, ColorProperty colorProperty) {
        int color;
        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                color = Color.parseColor(colorProperty.getColor());
                // This overload sets only the colour. Opacity must be applied to the owning view
                // separately.
                drawable.setColor(color);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }

    }

    /**
     * Set opacity of views
     *
     * @param view View - ImageView / TextView / LinearLayout
     * @param colorProperty local colour property
     */
    public static void setOpacity(View view, ColorProperty colorProperty) {
        // opacity is given as a percentage
        Double alpha;
        if (colorProperty.getOpacity() != null) {
            // ColorProperty opacity is a percentage. For example, 50 becomes alpha 0.5.
            alpha = colorProperty.getOpacity() / 100.0;

            view.setAlpha((float) (alpha.doubleValue()));
        }
    }

    /**
     * Set color and opacity of Button
     *
     * @param button    Button
     * @param colorProperty local colour property
     */
    public static void setTextColorProperty(Button button, ColorProperty colorProperty) {
        int color;
        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                color = Color.parseColor(colorProperty.getColor());

                button.setTextColor(color);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }

        setOpacity(button, colorProperty);
    }


    /**
     * Set text color and opacity of views
     *
     * @param textView   TextView
     * @param themeColor local theme color
     */
    public static void setTextThemeColor(TextView textView, ThemeColor themeColor) {
        int color;
        // ThemeColor opacity is already a 0–1 fraction, so it is used as alpha without scaling.
        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                color = Color.parseColor(themeColor.getValue());
                textView.setTextColor(color);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }

        // set view opacity
        Float alpha = themeColor.getOpacity();
        if (alpha != null) {
            textView.setAlpha(alpha);
        }
    }

    /**
     * Set color and opacity of LinearLayout
     *
     * @param view       - LinearLayout
     * @param themeColor ThemeColor object
     * @param applyAlpha boolean value whether opacity to be applied to colour
     */
    public static void setBackgroundThemeColor(View view, ThemeColor themeColor, boolean applyAlpha) {
        int color;

        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                color = Color.parseColor(themeColor.getValue());
                view.setBackgroundColor(color);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }

        // set view opacity
        if (applyAlpha) {
            Float alpha = themeColor.getOpacity();
            if (alpha != null) {
                view.setAlpha(alpha);
            }
        }
    }

    /**
     * Set color and opacity of LinearLayout
     *
     * @param view       - LinearLayout
     * @param themeColor ThemeColor object
     */
    public static void setBackgroundThemeColor(View view, ThemeColor themeColor) {

        setBackgroundThemeColor(view, themeColor, true);
    }

    /**
     * Set color tint of ProgressBar
     *
     * @param progressBar - ProgressBar
     * @param themeColor  shared theme color
     */
    public static void setBackgroundThemeColor(ProgressBar progressBar, ThemeColor themeColor) {
        setBackgroundThemeColor(progressBar, themeColor, true);
    }

    /**
     * Set color tint of ProgressBar
     *
     * @param progressBar - ProgressBar
     * @param themeColor  shared theme color
     * @param applyAlpha  whether opacity has to be applied
     */
    public static void setBackgroundThemeColor(ProgressBar progressBar, ThemeColor themeColor, boolean applyAlpha) {
        int color;

        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                color = Color.parseColor(themeColor.getValue());

                // Opacity is folded into the tint colour rather than set with View.setAlpha, so
                // only the progress tint is affected.
                progressBar.setProgressTintList(ColorStateList.valueOf(applyAlpha && themeColor.getOpacity() != null ?
                        UiUtils.setOpacityComponentToColor(color, themeColor.getOpacity()) : color));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
    }

    /**
     * Set color for View background and apply opacity to the background only.
     * For example, this method can be used if background has to have
     * opacity applied without changing the opacity of the View's content
     *
     * @param view       View object
     * @param themeColor shared theme color
     */
    public static void setThemeColorWithBackgroundAlpha(View view, ThemeColor themeColor) {
        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                view.setBackgroundColor(Color.parseColor(themeColor.getValue()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }

        // set background opacity
        if (themeColor.getOpacity() != null && view.getBackground() != null) {
            // Only the background drawable fades, on its 0–255 scale, and the view's content keeps
            // full opacity. For example, 0.5 becomes 127. This also runs when the colour failed to
            // parse, affecting whatever background is already set.
            view.getBackground().setAlpha((int) (themeColor.getOpacity() * 255));
        }
    }

    /**
     * Set color for GradientDrawable
     *
     * @param view         - View object
     * @param themeColor   ThemeColor object
     * @param orientation  Orientation of gradient
     */
    public static void setGradientDrawable(View view, ThemeColor themeColor,
                                           GradientDrawable.Orientation orientation) {
        int color;
        int[] colors;
        GradientDrawable gradient;

        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                color = Color.parseColor(themeColor.getValue());
                // The gradient runs from the theme colour to 0, which is fully transparent.
                colors = new int[]{color, 0};
                gradient = new GradientDrawable(orientation, colors);
                gradient.setShape(GradientDrawable.RECTANGLE);
                gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                view.setBackground(gradient);

            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
    }

    public static void openExternalUrl(Context context, String urlPath) {

        String externalUrl;

        // if an http or https protocol not defined, append http:// prefix
        if (!(URLUtil.isHttpUrl(urlPath) || URLUtil.isHttpsUrl(urlPath))) {
            externalUrl = "http://" + urlPath;
        } else {
            externalUrl = urlPath;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app can handle the view intent. It is only logged.
            AxisLogger.instance().e(TAG, "URL path is not valid", e);
        }
    }

    /**
     * Check validity of specified ImageType from item's images
     *
     * @param imageType ImageType to look up
     * @param images    Map of item's images, for each ImageType
     * @return boolean indicating whether {@link ImageType} can be retrieved for current entry
     */
    public static boolean isImageAvailable(ImageType imageType, Map<String, String> images) {
        // This checks only that the key exists, using imageType.toString() as the key.
        // checkPutImage also requires a non-null value.
        return images != null && images.containsKey(imageType.toString());

    }

    /**
     * Get CSS property alignment from local property
     *
     * @param alignmentProp PropertyValue
     * @return String
     */
    public static String getCssAlignment(PropertyValue alignmentProp) {
        return alignmentProp.toString();
    }

    /**
     * Sets button background color and opacity
     *
     * @param button Button
     */
    public static void setButtonBackground(View button, ColorProperty backgroundColorProperty) {

        GradientDrawable bgShape;

        try {
            // A background that is not a GradientDrawable throws ClassCastException, which is
            // logged. The button is left unchanged.
            bgShape = (GradientDrawable) button.getBackground();
            // mutate() keeps the colour change from spreading to other views that share this
            // drawable's state.
            bgShape.mutate();

            // The colour and the whole-button opacity are applied only when a colour is given.
            if (!StringUtils.isNull(backgroundColorProperty.getColor())) {
                setBackgroundColorProperty(bgShape, backgroundColorProperty);
                setOpacity(button, backgroundColorProperty);
            }
        } catch (ClassCastException err) {
            AxisLogger.instance().e(TAG, "gradient drawable does not exist for the button", err);
        }
    }

    public static void setStrokeColorProperty(View view, ColorProperty strokeColor,
                                              int whiteRes, int strokeSizeRes) {

        GradientDrawable bgShape;

        try {
            bgShape = (GradientDrawable) view.getBackground();
            bgShape.mutate();

            // A missing stroke colour is filled from whiteRes and written back into the caller's
            // ColorProperty.
            if (StringUtils.isNull(strokeColor.getColor())) {
                strokeColor.setColor(
                        UiUtils.getHexFromColorResource(view.getContext(), whiteRes)
                );
            }
            // The stroke width dimension is truncated to whole pixels.
            bgShape.setStroke((int) view.getContext().getResources().getDimension(strokeSizeRes),
                    Color.parseColor(strokeColor.getColor()));

        } catch (ClassCastException err) {
            AxisLogger.instance().e(TAG, "gradient drawable does not exist for the button", err);
        } catch (IllegalArgumentException e) {
            AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
        }
    }

    /**
     * Build an Image artwork url for a given image type.
     *
     * @param imageType the image type.
     * @param uri       the resource uri.
     * @return the built image url
     */
    public static String buildImageTypeUrl(ImageType imageType, String uri) {
        Image thisImage = new Image(imageType, uri);
        return thisImage.buildUri().toString();
    }

}
