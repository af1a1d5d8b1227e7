/*
 * Feeds a RecyclerView one row per profile model and uses the two layout resource ids themselves
 * as view types. getItemViewType picks the create layout for the last row when needToCreateProfile
 * is set, and the edit layout otherwise. onCreateViewHolder inflates the layout whose id it is
 * given, and onBindViewHolder casts to the matching holder and passes it the model and the click
 * listener. When a create row is wanted, the caller's list must already hold a model for it at the
 * end.
 */
package axis.androidtv.sdk.app.template.pageentry.account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.CreateProfileViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.EditProfileViewHolder;

import java.util.List;

public class ProfileListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ProfileUiModel> profileUiModels;
    private final int editProfileResId;
    private final int createProfileResId;
    private Action1<ProfileUiModel> itemClickListener;

    private boolean needToCreateProfile;

    public ProfileListItemAdapter(List<ProfileUiModel> profileUiModels, int createProfileResId, int editProfileResId, Action1<ProfileUiModel> itemClickListener, boolean needToCreateProfile) {
        this.createProfileResId = createProfileResId;
        this.editProfileResId = editProfileResId;
        this.profileUiModels = profileUiModels;
        this.itemClickListener = itemClickListener;
        this.needToCreateProfile = needToCreateProfile;

        // Both holder kinds receive this listener on every bind, so a null listener is rejected
        // when the adapter is built.
        if (itemClickListener == null) {
            throw new IllegalStateException("itemClickListener not implemented ");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The resource id doubles as the view type, so the create and edit ids are expected to be
        // different layouts.
        if (viewType == createProfileResId) {
            return new CreateProfileViewHolder(layoutInflater.inflate(createProfileResId, parent, false));
        }
        if (viewType == editProfileResId) {
            return new EditProfileViewHolder(layoutInflater.inflate(editProfileResId, parent, false));
        }
        throw new IllegalStateException("Unrecognized view item type : " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == editProfileResId) {
            ((EditProfileViewHolder) holder).bindListEntry(profileUiModels.get(position), itemClickListener);
        } else if (holder.getItemViewType() == createProfileResId) {
            ((CreateProfileViewHolder) holder).bind(profileUiModels.get(position), itemClickListener);
        } else {
            throw new IllegalStateException("Unrecognized view item type : " + holder.getItemViewType());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (needToCreateProfile) {
            // Example: with three models and needToCreateProfile true, positions 0 and 1 get the
            // edit layout and position 2 the create layout.
            return position == profileUiModels.size() - 1 ? createProfileResId : editProfileResId;
        } else {
            return editProfileResId;
        }
    }

    @Override
    public int getItemCount() {
        // Includes the create row, since that row is an entry in the same list.
        return profileUiModels.size();
    }
}
