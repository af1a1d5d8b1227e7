/*
 * Binds the branded_background_view_holder row: a RelativeLayout root holding a background view, a
 * container, a horizontal CustomRecycleView, a row layout, title and tag-line texts, and an
 * included branded background image layout. inflate creates the view and defers to bind, which
 * resolves the children in a fixed order and either returns a fully populated binding or throws,
 * naming the first ID it could not find. The included layout is wrapped in its own
 * BrandedBackgroundImageLayoutBinding, so the gradient and image inside it are checked and exposed
 * by that class.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class BrandedBackgroundViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Nested binding for the included img_branded_background_layout; its gradient and image are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout;

  /**
   * Refers to the same view as the root; no separate child is looked up for it.
   */
  @NonNull
  public final RelativeLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  private BrandedBackgroundViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout containerLayout,
      @NonNull BrandedBackgroundImageLayoutBinding imgBrandedBackgroundLayout,
      @NonNull RelativeLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull LinearLayout rowLayout, @NonNull TextView txtListCustomTagLine,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.containerLayout = containerLayout;
    this.imgBrandedBackgroundLayout = imgBrandedBackgroundLayout;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.rowLayout = rowLayout;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; when attachToParent is true it must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.branded_background_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedBackgroundViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the exception, with id still set to the ID that failed.
    missingId: {
      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_branded_background_layout;
      // The included layout's root is looked up as a plain View, since only its presence matters
      // before handing it to the nested bind.
      View imgBrandedBackgroundLayout = rootView.findViewById(id);
      if (imgBrandedBackgroundLayout == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming the inner ID if the gradient or image is
      // absent, so that error surfaces before later lookups here such as list_view_horizontal are
      // tried.
      BrandedBackgroundImageLayoutBinding binding_imgBrandedBackgroundLayout = BrandedBackgroundImageLayoutBinding.bind(imgBrandedBackgroundLayout);

      // No lookup takes place: the container is the root itself, so this step cannot break out,
      // though the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = rootView.findViewById(id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txt_list_custom_tag_line;
      TextView txtListCustomTagLine = rootView.findViewById(id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = rootView.findViewById(id);
      if (txtListTitle == null) {
        break missingId;
      }

      return new BrandedBackgroundViewHolderBinding((RelativeLayout) rootView, backgroundView,
          containerLayout, binding_imgBrandedBackgroundLayout, listEntryContainer, listViewHorizontal,
          rowLayout, txtListCustomTagLine, txtListTitle);
    }
    // Converts the failing integer ID into its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
