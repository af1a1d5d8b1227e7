/*
 * Binds the lh_view_holder layout, a RelativeLayout root, to seven view fields. bind looks up six
 * children by id in order and stops at the first missing one. It assigns the root itself to
 * lhHeroLayout, so that field and getRoot return the same view. inflate only builds and optionally
 * attaches the tree before delegating to bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LhViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imgBrandedTitle;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout lhHeroLayout;

  @NonNull
  public final RelativeLayout lhTitleLayout;

  @NonNull
  public final TextView txtLhTagLine;

  @NonNull
  public final TextView txtLhTitle;

  private LhViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imgBrandedTitle,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout lhHeroLayout,
      @NonNull RelativeLayout lhTitleLayout, @NonNull TextView txtLhTagLine,
      @NonNull TextView txtLhTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgBrandedTitle = imgBrandedTitle;
    this.imgLogo = imgLogo;
    this.lhHeroLayout = lhHeroLayout;
    this.lhTitleLayout = lhTitleLayout;
    this.txtLhTagLine = txtLhTagLine;
    this.txtLhTitle = txtLhTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LhViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LhViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.lh_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LhViewHolderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and any null breaks to the error path below, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_branded_title;
      ImageView imgBrandedTitle = rootView.findViewById(id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // No lookup and no update to id here, because the root itself fills lhHeroLayout. If
      // lh_title_layout is missing next, the message names lh_title_layout.
      RelativeLayout lhHeroLayout = (RelativeLayout) rootView;

      id = R.id.lh_title_layout;
      RelativeLayout lhTitleLayout = rootView.findViewById(id);
      if (lhTitleLayout == null) {
        break missingId;
      }

      id = R.id.txt_lh_tag_line;
      TextView txtLhTagLine = rootView.findViewById(id);
      if (txtLhTagLine == null) {
        break missingId;
      }

      id = R.id.txt_lh_title;
      TextView txtLhTitle = rootView.findViewById(id);
      if (txtLhTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once already cast as lhHeroLayout, so
      // both fields reference one object.
      return new LhViewHolderBinding((RelativeLayout) rootView, containerLayout, imgBrandedTitle,
          imgLogo, lhHeroLayout, lhTitleLayout, txtLhTagLine, txtLhTitle);
    }
    // id holds the last id tried, the one that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
