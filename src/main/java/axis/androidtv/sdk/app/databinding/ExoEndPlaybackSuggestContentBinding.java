/*
 * Wraps the exo_end_playback_suggest_content layout: a RelativeLayout root with a suggestion title
 * and a RecyclerView for suggested items. inflate builds the tree, and bind checks both children
 * by id, throwing a NullPointerException that names the first absent one.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ExoEndPlaybackSuggestContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this list and sets no adapter or layout manager. The user of the binding must
   * supply them before any item shows.
   */
  @NonNull
  public final RecyclerView endPlaybackSuggestedContent;

  @NonNull
  public final TextView suggestTitle;

  private ExoEndPlaybackSuggestContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView endPlaybackSuggestedContent, @NonNull TextView suggestTitle) {
    this.rootView = rootView;
    this.endPlaybackSuggestedContent = endPlaybackSuggestedContent;
    this.suggestTitle = suggestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exo_end_playback_suggest_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The list is checked before the title, so it is reported first when both are missing.
      id = R.id.end_playback_suggested_content;
      RecyclerView endPlaybackSuggestedContent = rootView.findViewById(id);
      if (endPlaybackSuggestedContent == null) {
        break missingId;
      }

      id = R.id.suggest_title;
      TextView suggestTitle = rootView.findViewById(id);
      if (suggestTitle == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout throws ClassCastException here, after both
      // lookups.
      return new ExoEndPlaybackSuggestContentBinding((RelativeLayout) rootView,
          endPlaybackSuggestedContent, suggestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
