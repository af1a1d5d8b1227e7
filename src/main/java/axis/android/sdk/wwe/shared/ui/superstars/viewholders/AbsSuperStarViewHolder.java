/*
 * Base RecyclerView holder that loads a superstar's profile picture and logo with Glide and holds
 * back work until its item view has a size. The constructor checks whether the item view is
 * already measured. If not, it registers a one-shot pre-draw listener that sets isSizeDefined and
 * runs the single stored pendingRunnable. postWhenLayoutIsReady either runs its runnable at once
 * or stores it, replacing any earlier one, and cancelPendingRunnable drops it. Subclasses supply
 * the two ImageViews; when either is null, the matching setup method does nothing and the size
 * getters return 0.
 */
package axis.android.sdk.wwe.shared.ui.superstars.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;
import axis.android.sdk.wwe.shared.util.UiUtil;
import axis.android.sdk.wwe.shared.util.glide.CropTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

public abstract class AbsSuperStarViewHolder extends RecyclerView.ViewHolder implements IImageHolder {

    /**
     * Used only on phones, to crop first to 1.25 times the view width and then to the view width
     * itself. For a 200x300 view the first crop is 250x300 and the second is 200x300. The cast
     * truncates, so a width of 201 gives 251.
     */
    private static final double MOBILE_SUPERSTAR_SCALE = 1.25;

    /**
     * Holds at most one deferred task; a later call to postWhenLayoutIsReady overwrites it.
     */
    private Runnable pendingRunnable;
    private boolean isSizeDefined;
    private final boolean isTablet;
    private final boolean isTv;
    private final SuperstarDetailsProvider superstarDetailsProvider = Providers.getSuperstarDetailsProvider();

    public AbsSuperStarViewHolder(final View itemView) {
        super(itemView);
        // The size counts as defined if either dimension is nonzero.
        isSizeDefined = itemView.getWidth() != 0 || itemView.getHeight() != 0;
        if (!isSizeDefined) {
            ViewTreeObserver vto = itemView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing a listener from an observer that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if (itemView.getViewTreeObserver().isAlive()) {
                        itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    // Set before the pending task runs, so a task that posts again runs at once
                    // instead of being stored.
                    isSizeDefined = true;
                    if (pendingRunnable != null) {
                        pendingRunnable.run();
                        pendingRunnable = null;
                    }
                    // Returning true lets the current draw go ahead.
                    return true;
                }
            });
        }
        isTablet = UiUtils.isTablet(itemView.getContext());
        isTv = UiUtil.isTv(itemView.getContext());
    }

    @Override
    public void setupProfileIcon(int dominantColor, String profileImageUrl) {
        final ImageView imageViewProfileIcon = getImageViewProfileIcon();
        if (imageViewProfileIcon == null) {
            return;
        }
        // The color background is set before the image request, so it shows while the image loads
        // and behind any transparent parts.
        imageViewProfileIcon.setBackground(generateBackgroundDrawable(dominantColor));
        RequestOptions options;
        // Tablets and TVs take a single top-anchored crop to the view's current size.
        if (isTablet || isTv) {
            options = new RequestOptions()
                    .transform(new CropTransformation(imageViewProfileIcon.getWidth(),
                            imageViewProfileIcon.getHeight(), CropTransformation.CropType.TOP));
        } else {
            options = new RequestOptions()
                    .transform(
                            new MultiTransformation<>(
                                    new CropTransformation((int) (imageViewProfileIcon.getWidth() * MOBILE_SUPERSTAR_SCALE),
                                            imageViewProfileIcon.getHeight(), CropTransformation.CropType.TOP),
                                    new CropTransformation(imageViewProfileIcon.getWidth(),
                                            imageViewProfileIcon.getHeight(), CropTransformation.CropType.TOP)
                            )
                    );
        }
        Glide.with(imageViewProfileIcon.getContext())
                .load(profileImageUrl)
                .apply(options.error(R.color.black))
                .into(imageViewProfileIcon);
    }




    protected Drawable generateBackgroundDrawable(int mainColor) {
        return superstarDetailsProvider.getProfileBackgroundDrawable(mainColor);
    }

    @Override
    public void setupLogo(String logoImageUrl) {
        final ImageView imageViewLogoIcon = getImageViewLogoIcon();
        if (imageViewLogoIcon == null) {
            return;
        }
        Glide.with(imageViewLogoIcon.getContext())
                .load(logoImageUrl)
                .apply(new RequestOptions().error(R.color.transparent))
                .into(imageViewLogoIcon);
    }

    @Override
    public int getLogoWidth() {
        // Returns 0 when there is no logo view; fixWH then writes Width=0 and Height=0 into the
        // logo URL.
        if (getImageViewLogoIcon() != null) {
            return getImageViewLogoIcon().getWidth();
        }
        return 0;
    }

    @Override
    public int getLogoHeight() {
        if (getImageViewLogoIcon() != null) {
            return getImageViewLogoIcon().getHeight();
        }
        return 0;
    }

    @Override
    public void postWhenLayoutIsReady(Runnable runnable) {
        if (!isSizeDefined) {
            pendingRunnable = runnable;
        } else {
            runnable.run();
        }
    }

    /**
     * Clears the stored task so the pre-draw listener finds null and runs nothing. The listener
     * itself stays registered until the next pre-draw.
     */
    public void cancelPendingRunnable() {
        pendingRunnable = null;
    }
}
