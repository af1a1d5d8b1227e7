package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for a layout block that can be inflated in another fragment/activity or included
 * into another layout file using include tags.
 */
public final class MetadataHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child here bound as a LinearLayout. All other children must be TextViews.
   */
  @NonNull
  public final LinearLayout liveData;

  @NonNull
  public final TextView liveStartTime;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final TextView metadataAvailableLanguages;

  @NonNull
  public final TextView metadataDateInfo;

  @NonNull
  public final TextView metadataDescription;

  @NonNull
  public final TextView metadataReferenceTag;

  @NonNull
  public final TextView metadataSessionEpisodeInfo;

  @NonNull
  public final TextView metadataTagline;

  @NonNull
  public final TextView metadataTitle;

  @NonNull
  public final TextView txtMore;

  private MetadataHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liveData,
      @NonNull TextView liveStartTime, @NonNull TextView liveState,
      @NonNull TextView metadataAvailableLanguages, @NonNull TextView metadataDateInfo,
      @NonNull TextView metadataDescription, @NonNull TextView metadataReferenceTag,
      @NonNull TextView metadataSessionEpisodeInfo, @NonNull TextView metadataTagline,
      @NonNull TextView metadataTitle, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.liveData = liveData;
    this.liveStartTime = liveStartTime;
    this.liveState = liveState;
    this.metadataAvailableLanguages = metadataAvailableLanguages;
    this.metadataDateInfo = metadataDateInfo;
    this.metadataDescription = metadataDescription;
    this.metadataReferenceTag = metadataReferenceTag;
    this.metadataSessionEpisodeInfo = metadataSessionEpisodeInfo;
    this.metadataTagline = metadataTagline;
    this.metadataTitle = metadataTitle;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetadataHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link MetadataHolderBinding} from the given {@link LayoutInflater}.
   * If {@code root} is non-null and {@code attachToParent} is true, the inflated view will be
   * attached to {@code root} as a side-effect.
   *
   * @param root The root to be used as the parent of the inflated layout, or {@code null} if no
   * parenting is desired.
   * @param attachToParent Whether or not the inflated layout should be attached to the given
   * parent {@code root}.
   */
  @NonNull
  public static MetadataHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing root without attaching lets root build the layout params. Attaching is a separate
    // step below.
    View view = inflater.inflate(R.layout.metadata_holder, root, false);
    // If attachToParent is true and root is null, addView throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given View to a new instance of {@link MetadataHolderBinding}.
   *
   * @param rootView The root view of the inflated layout.
   */
  @NonNull
  public static MetadataHolderBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error below.
    int id;
    // Eleven lookups run in this fixed order, and the block exits at the first miss. If, say,
    // live_state and txtMore are both absent, only live_state is named.
    missingId: {
      id = R.id.live_data;
      // The result is cast to the declared type. A view with this ID but of another class throws
      // ClassCastException, not the missing-view error.
      LinearLayout liveData = rootView.findViewById(id);
      if (liveData == null) {
        break missingId;
      }

      id = R.id.live_start_time;
      TextView liveStartTime = rootView.findViewById(id);
      if (liveStartTime == null) {
        break missingId;
      }

      id = R.id.live_state;
      TextView liveState = rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.metadata_available_languages;
      TextView metadataAvailableLanguages = rootView.findViewById(id);
      if (metadataAvailableLanguages == null) {
        break missingId;
      }

      id = R.id.metadata_date_info;
      TextView metadataDateInfo = rootView.findViewById(id);
      if (metadataDateInfo == null) {
        break missingId;
      }

      id = R.id.metadata_description;
      TextView metadataDescription = rootView.findViewById(id);
      if (metadataDescription == null) {
        break missingId;
      }

      id = R.id.metadata_reference_tag;
      TextView metadataReferenceTag = rootView.findViewById(id);
      if (metadataReferenceTag == null) {
        break missingId;
      }

      id = R.id.metadata_session_episode_info;
      TextView metadataSessionEpisodeInfo = rootView.findViewById(id);
      if (metadataSessionEpisodeInfo == null) {
        break missingId;
      }

      id = R.id.metadata_tagline;
      TextView metadataTagline = rootView.findViewById(id);
      if (metadataTagline == null) {
        break missingId;
      }

      id = R.id.metadata_title;
      TextView metadataTitle = rootView.findViewById(id);
      if (metadataTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor means every child was found.
      id = R.id.txtMore;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayout throws ClassCastException even
      // when all children exist.
      return new MetadataHolderBinding((LinearLayout) rootView, liveData, liveStartTime, liveState,
          metadataAvailableLanguages, metadataDateInfo, metadataDescription, metadataReferenceTag,
          metadataSessionEpisodeInfo, metadataTagline, metadataTitle, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
