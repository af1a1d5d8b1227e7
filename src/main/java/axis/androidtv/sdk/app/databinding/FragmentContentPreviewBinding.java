/*
 * Gives typed access to the views of the fragment_content_preview layout, which holds a title,
 * synopsis and image, plus subscribe, restore and sign-in controls. inflate loads the layout and
 * passes its root to bind. bind looks up the required children in a fixed order, wraps the page
 * loader include in a nested LayoutProgressBarBinding, and either builds the holder or throws for
 * the first missing id. The root ConstraintLayout is returned by getRoot and is also exposed
 * publicly as rootLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentContentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyHaveAccount;

  @NonNull
  public final Group alreadyHaveAccountGroup;

  @NonNull
  public final ImageView assetPreview;

  @NonNull
  public final TextView assetSynopsis;

  @NonNull
  public final TextView assetTitle;

  @NonNull
  public final LayoutProgressBarBinding pageLoader;

  @NonNull
  public final Button restore;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView signInLink;

  @NonNull
  public final Button subscribeNow;

  @NonNull
  public final TextView subscriptionDetails;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private FragmentContentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyHaveAccount, @NonNull Group alreadyHaveAccountGroup,
      @NonNull ImageView assetPreview, @NonNull TextView assetSynopsis,
      @NonNull TextView assetTitle, @NonNull LayoutProgressBarBinding pageLoader,
      @NonNull Button restore, @NonNull ConstraintLayout rootLayout, @NonNull TextView signInLink,
      @NonNull Button subscribeNow, @NonNull TextView subscriptionDetails) {
    this.rootView = rootView;
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.alreadyHaveAccountGroup = alreadyHaveAccountGroup;
    this.assetPreview = assetPreview;
    this.assetSynopsis = assetSynopsis;
    this.assetTitle = assetTitle;
    this.pageLoader = pageLoader;
    this.restore = restore;
    this.rootLayout = rootLayout;
    this.signInLink = signInLink;
    this.subscribeNow = subscribeNow;
    this.subscriptionDetails = subscriptionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root and not the
    // parent, which is what bind has to receive; attaching is done separately below.
    @NonNull View root = inflater.inflate(R.layout.fragment_content_preview, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.already_have_account;
      TextView alreadyHaveAccount = rootView.findViewById(id);
      if (alreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.already_have_account_group;
      // alreadyHaveAccountGroup is a ConstraintLayout Group; a Group controls the visibility of
      // the views it references and has no visible content of its own.
      Group alreadyHaveAccountGroup = rootView.findViewById(id);
      if (alreadyHaveAccountGroup == null) {
        break missingId;
      }

      id = R.id.asset_preview;
      ImageView assetPreview = rootView.findViewById(id);
      if (assetPreview == null) {
        break missingId;
      }

      id = R.id.asset_synopsis;
      TextView assetSynopsis = rootView.findViewById(id);
      if (assetSynopsis == null) {
        break missingId;
      }

      id = R.id.asset_title;
      TextView assetTitle = rootView.findViewById(id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.page_loader;
      View pageLoader = rootView.findViewById(id);
      if (pageLoader == null) {
        break missingId;
      }
      // The include is located as a plain View and then wrapped with
      // LayoutProgressBarBinding.bind, so its own children are reached through that nested
      // binding.
      LayoutProgressBarBinding binding_pageLoader = LayoutProgressBarBinding.bind(pageLoader);

      id = R.id.restore;
      Button restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it has no id lookup and cannot be missing; this cast
      // requires the layout root to be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sign_in_link;
      TextView signInLink = rootView.findViewById(id);
      if (signInLink == null) {
        break missingId;
      }

      id = R.id.subscribe_now;
      Button subscribeNow = rootView.findViewById(id);
      if (subscribeNow == null) {
        break missingId;
      }

      id = R.id.subscription_details;
      TextView subscriptionDetails = rootView.findViewById(id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; rootView and rootLayout both refer to
      // the same view object.
      return new FragmentContentPreviewBinding((ConstraintLayout) rootView, alreadyHaveAccount,
          alreadyHaveAccountGroup, assetPreview, assetSynopsis, assetTitle, binding_pageLoader,
          restore, rootLayout, signInLink, subscribeNow, subscriptionDetails);
    }
    // If, for example, subscribe_now is the first id that cannot be found, id still holds
    // R.id.subscribe_now, so the message names that entry and none of the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
