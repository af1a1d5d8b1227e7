/*
 * Displays superstars in a RecyclerView, one item layout per SuperStar. It builds on
 * BaseQueuedAdapter, which owns the items list and uses SuperStarDiffCallback to compare lists.
 * Each holder shows the title, the championship and a favorite marker. It hands image loading to
 * the shared ImageSizeHelper and cancels pending work when it is recycled. A tap on the profile
 * area passes the superstar and its current position to the callback.
 */
package axis.androidtv.sdk.wwe.ui.superstar.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;

import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.SuperstarSummary;
import axis.android.sdk.wwe.shared.ui.superstars.diff.SuperStarDiffCallback;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.ui.superstars.util.ImageSizeHelper;
import axis.android.sdk.wwe.shared.ui.superstars.viewholders.AbsSuperStarViewHolder;
import axis.android.sdk.wwe.shared.ui.superstars.viewholders.IImageHolder;
import axis.android.sdk.wwe.shared.util.BaseQueuedAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

public class SuperstarsListAdapter extends BaseQueuedAdapter<SuperStar, SuperstarsListAdapter.SuperstarItemViewHolder> {


    private LayoutInflater inflater;

    /**
     * May be null; it is checked at click time, so taps are ignored when it is absent.
     */
    private Action2<SuperStar, Integer> onItemClickCallback;

    /**
     * One helper instance is shared by every holder this adapter creates.
     */
    private final ImageSizeHelper imageHelper;

    public SuperstarsListAdapter(Context context, Action2<SuperStar, Integer> onItemClickCallback) {
        this.imageHelper = new ImageSizeHelper();
        this.inflater = LayoutInflater.from(context);
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    protected DiffUtil.Callback createItemDiffCallback(List<SuperStar> oldList, List<SuperStar> newList) {
        // Given to the base adapter to compute item differences between the old and new lists.
        return new SuperStarDiffCallback(oldList, newList);
    }

    @Override
    public SuperstarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new SuperstarItemViewHolder(inflater.inflate(R.layout.superstar_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperstarItemViewHolder holder, int position) {
        holder.onBindViewHolderData(items.get(position));
    }

    @Override
    public void onViewRecycled(SuperstarItemViewHolder holder) {
        super.onViewRecycled(holder);
        // Ensure cancelled Runnable
        holder.cancelPendingRunnable();
    }

    class SuperstarItemViewHolder extends AbsSuperStarViewHolder implements IImageHolder {

        @BindView(R.id.profile_image)
        ImageView profileImageView;

        @BindView(R.id.favorite_icon)
        ImageView favoriteIcon;

        @BindView(R.id.logo_image)
        ImageView logoImageView;

        @BindView(R.id.superstar_title)
        TextView titleText;

        @BindView(R.id.superstar_sub_title)
        TextView subTitleText;

        @BindView(R.id.profile_image_layout)
        ViewGroup profileImageLayout;

        SuperstarItemViewHolder(View itemView) {
            super(itemView);
            // Binding assigns the @BindView fields and connects focus changes to onFocusChanged.
            ButterKnife.bind(this, itemView);
        }

        @OnFocusChange(R.id.profile_image_layout)
        void onFocusChanged(boolean gainFocus) {
            // The selected state follows focus, so selector-based styling on the image reacts to
            // D-pad focus.
            profileImageView.setSelected(gainFocus);
        }

        void onBindViewHolderData(final SuperStar superStar) {
            // The listener is replaced on every bind and captures this superStar.
            // getLayoutPosition is read when the tap happens, so it reflects moves made since
            // binding.
            profileImageLayout.setOnClickListener(v -> {
                if (onItemClickCallback != null) {
                    onItemClickCallback.call(superStar, getLayoutPosition());
                }
            });

            // Passes this holder as the IImageHolder, so the helper reaches the profile and logo
            // views through the two getters below.
            imageHelper.scheduleLoad(this, superStar);
            SuperstarSummary superstarSummary = superStar.getSuperstarSummary();
            TextView titleText = this.titleText;
            TextView subTitleText = this.subTitleText;
            ImageView favoriteIcon = this.favoriteIcon;
            // Each view is null-checked before use; superstarSummary itself is not checked.
            if (titleText != null) {
                titleText.setText(superstarSummary.getTitle());
            }
            if (subTitleText != null) {
                subTitleText.setText(superstarSummary.getChampionship());
            }
            if (favoriteIcon != null) {
                // GONE rather than INVISIBLE, so non-favorite items leave no space for the icon.
                favoriteIcon.setVisibility((superStar.isFavorite() ? View.VISIBLE : View.GONE));
            }
        }

        @Override
        protected Drawable generateBackgroundDrawable(final int color) {
            final ColorDrawable background = new ColorDrawable(color);
            final Drawable gradient = ResourcesCompat.getDrawable(itemView.getResources(),
                    R.drawable.superstar_raw_gradient,
                    itemView.getContext().getTheme());

            return new LayerDrawable(new Drawable[]{background, gradient});
        }


        @Override
        public ImageView getImageViewProfileIcon() {
            return profileImageView;
        }

        @Override
        public ImageView getImageViewLogoIcon() {
            return logoImageView;
        }
    }
}
