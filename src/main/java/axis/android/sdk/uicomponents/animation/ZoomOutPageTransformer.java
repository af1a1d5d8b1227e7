package axis.android.sdk.uicomponents.animation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * This class handles zoom out page animations.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    /**
     * With minAlpha at 1, the fade formula always gives 1, so pages only shrink and do not fade.
     */
    private float minScale  = 0.85f;
    private float minAlpha = 1f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // A position of 0 is the centred page, and -1 or 1 is one full page to either side. Pages
        // outside that range only get alpha 0; their scale and translation keep their last values.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            // Scale bottoms out at minScale. For example, a position of 0.1 gives 0.9, and 0.5
            // gives 0.85.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Pulls a shrunk page back toward the centre. For example, a 1000x1600 page at scale
            // 0.85 has margins of 75 and 120, giving a translation of 15.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(minAlpha +
                    (scaleFactor - minScale) /
                            (1 - minScale) * (1 - minAlpha));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public float getMinAlpha() {
        return minAlpha;
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }
}
