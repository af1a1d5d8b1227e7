/*
 * Binds the app preview screen: a ConstraintLayout root with text views, a thumbnail, two action
 * buttons and an included loader layout. inflate builds the tree, optionally attaches it, and
 * passes it to bind. bind finds each child by ID in order and throws a NullPointerException naming
 * the first one absent. The included loader is wrapped in its own LayoutProgressBarBinding, and
 * rootLayout is not looked up by ID but is the root itself.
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
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentAppPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appPreviewDescription;

  @NonNull
  public final Button appPreviewPrimaryAction;

  @NonNull
  public final Button appPreviewSecondaryAction;

  @NonNull
  public final TextView appPreviewSubtitle;

  @NonNull
  public final ImageView appPreviewThumbnail;

  @NonNull
  public final TextView appPreviewTitle;

  /**
   * A nested binding for the view found by the page_loader ID, not a View itself.
   */
  @NonNull
  public final LayoutProgressBarBinding pageLoader;

  /**
   * Always the same object as rootView, so this field and getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentAppPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appPreviewDescription, @NonNull Button appPreviewPrimaryAction,
      @NonNull Button appPreviewSecondaryAction, @NonNull TextView appPreviewSubtitle,
      @NonNull ImageView appPreviewThumbnail, @NonNull TextView appPreviewTitle,
      @NonNull LayoutProgressBarBinding pageLoader, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.appPreviewDescription = appPreviewDescription;
    this.appPreviewPrimaryAction = appPreviewPrimaryAction;
    this.appPreviewSecondaryAction = appPreviewSecondaryAction;
    this.appPreviewSubtitle = appPreviewSubtitle;
    this.appPreviewThumbnail = appPreviewThumbnail;
    this.appPreviewTitle = appPreviewTitle;
    this.pageLoader = pageLoader;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the inflated root as the view to bind, and parent only lends
    // layout parameters. Attaching with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_app_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_preview_description;
      TextView appPreviewDescription = rootView.findViewById(id);
      if (appPreviewDescription == null) {
        break missingId;
      }

      id = R.id.app_preview_primary_action;
      Button appPreviewPrimaryAction = rootView.findViewById(id);
      if (appPreviewPrimaryAction == null) {
        break missingId;
      }

      id = R.id.app_preview_secondary_action;
      Button appPreviewSecondaryAction = rootView.findViewById(id);
      if (appPreviewSecondaryAction == null) {
        break missingId;
      }

      id = R.id.app_preview_subtitle;
      TextView appPreviewSubtitle = rootView.findViewById(id);
      if (appPreviewSubtitle == null) {
        break missingId;
      }

      id = R.id.app_preview_thumbnail;
      ImageView appPreviewThumbnail = rootView.findViewById(id);
      if (appPreviewThumbnail == null) {
        break missingId;
      }

      id = R.id.app_preview_title;
      TextView appPreviewTitle = rootView.findViewById(id);
      if (appPreviewTitle == null) {
        break missingId;
      }

      id = R.id.page_loader;
      // Looked up as a plain View because it is handed to LayoutProgressBarBinding.bind rather
      // than stored directly.
      View pageLoader = rootView.findViewById(id);
      if (pageLoader == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found view. Any exception it throws passes out
      // of this bind, since nothing here catches it.
      LayoutProgressBarBinding binding_pageLoader = LayoutProgressBarBinding.bind(pageLoader);

      // Needs no lookup and no missing-ID check, because the root cannot be absent; it can only be
      // of the wrong class, which makes this cast throw.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached after all seven ID lookups succeed. The root is cast again here for the rootView
      // field.
      return new FragmentAppPreviewBinding((ConstraintLayout) rootView, appPreviewDescription,
          appPreviewPrimaryAction, appPreviewSecondaryAction, appPreviewSubtitle,
          appPreviewThumbnail, appPreviewTitle, binding_pageLoader, rootLayout);
    }
    // The message names the first ID that failed; for example, it names page_loader if the
    // included layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
