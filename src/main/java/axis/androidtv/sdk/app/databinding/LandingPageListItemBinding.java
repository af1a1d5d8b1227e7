/*
 * Holds typed references to the views of the landing_page_list_item layout. Callers get an
 * instance from either inflate method, which both delegate to bind, or from bind on an existing
 * view. bind finds each child by ID in a fixed order and throws as soon as one is absent, so a
 * returned binding has every field set. csRowItemLayout is not a child but the root view itself.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class LandingPageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final RelativeLayout csRowItemLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView watchIcon;

  private LandingPageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull RelativeLayout csRowItemLayout,
      @NonNull TextView durationView, @NonNull CustomImageContainer imgContainer,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull ImageView watchIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.csRowItemLayout = csRowItemLayout;
    this.durationView = durationView;
    this.imgContainer = imgContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.watchIcon = watchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // params; attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_page_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingPageListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on a break, it names the first view not found. With
    // badgeView present and watch_icon absent, every earlier check passes and the error names
    // watch_icon.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      // The root doubles as csRowItemLayout, the same object getRoot returns; a root that is not a
      // RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout csRowItemLayout = (RelativeLayout) rootView;

      id = R.id.durationView;
      TextView durationView = rootView.findViewById(id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.watch_icon;
      ImageView watchIcon = rootView.findViewById(id);
      if (watchIcon == null) {
        break missingId;
      }

      return new LandingPageListItemBinding((RelativeLayout) rootView, badgeView, csRowItemLayout,
          durationView, imgContainer, subtitleView, titleView, watchIcon);
    }
    // Turns the numeric ID into its resource name so the thrown NullPointerException says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
