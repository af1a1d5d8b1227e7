package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base page entry holder.
 */
public abstract class BasePageEntryViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = BasePageEntryViewHolder.class.getSimpleName();

    protected CompositeDisposable disposable;
    protected Fragment pageFragment;

    public BasePageEntryViewHolder(View view) {
        super(view);
    }

    /**
     * itemView must be a ViewGroup. Inflating with a null parent drops the layout root's XML
     * layout params, so addView applies the container's defaults.
     */
    public void addView(int rowResourceId) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        ((ViewGroup) itemView).addView(inflater.inflate(rowResourceId, null, false));
    }

    public void bindPageEntry(Fragment pageFragment) {
        this.pageFragment = pageFragment;
        try {
            // If the fragment is not a BaseFragment, the error is only logged, and disposable
            // keeps its previous value (null if never set).
            disposable = ((BaseFragment) pageFragment).getDisposables();
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, "Could not retrieve composite subscription", e);
        }
    }

    /**
     * Composite subscription used to hold disposables while Fragment is on onStop state.
     */
    protected CompositeDisposable getDisposablesOnStop() {
        // Requires bindPageEntry to have been called with a BaseFragment. This cast has no guard.
        return ((BaseFragment) pageFragment).getDisposablesOnStop();
    }

    public abstract void unbind();

    /**
     * Clear vertical margin for specified vertical top and bottom margin
     *
     * @param top    The new top margin in pixels, or -1 to leave unchanged.
     * @param bottom The new bottom margin in pixels, or -1 to leave unchanged.
     */
    public void clearVerticalMargin(int top, int bottom) {
        if (itemView != null && itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // -1 keeps the current margin, and left and right are always kept. For example, top=-1
            // and bottom=0 keep the top margin and zero the bottom one.
            int finalTop = top == -1 ? marginLayoutParams.topMargin : top;
            int finalBottom = bottom == -1 ? marginLayoutParams.bottomMargin : bottom;
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, finalTop, marginLayoutParams.rightMargin, finalBottom);
            itemView.setLayoutParams(marginLayoutParams);
        }
    }

    public ImageType getImageTypeForAnalytics() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    /**
     * Handle back to top event.
     */
    public void handleBackToTop() {
    }
}
