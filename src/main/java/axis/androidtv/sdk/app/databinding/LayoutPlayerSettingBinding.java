/*
 * Binds the controls of a player settings panel to typed fields with a RelativeLayout as the root.
 * These include three radio buttons, a back text, a bottom container, a content RecyclerView, a
 * center divider and a title row. Both inflate methods end in bind, and bind can also run on a
 * root inflated elsewhere. bind checks the eight ids in field order and throws naming the first
 * one it cannot find. A binding it returns therefore has all eight views non-null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutPlayerSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton audioBtn;

  @NonNull
  public final RadioButton autoPlayBtn;

  @NonNull
  public final TextView backToPlayTv;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RadioButton captionsBtn;

  @NonNull
  public final RecyclerView contentRecyclerview;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final LinearLayout settingTitleLayout;

  /**
   * Private; bind is the only caller. Three parameters share RadioButton, so an argument order
   * that differs from this list would still compile and put the wrong button in a field.
   */
  private LayoutPlayerSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton audioBtn, @NonNull RadioButton autoPlayBtn,
      @NonNull TextView backToPlayTv, @NonNull RelativeLayout bottomLayout,
      @NonNull RadioButton captionsBtn, @NonNull RecyclerView contentRecyclerview,
      @NonNull View dividerCenter, @NonNull LinearLayout settingTitleLayout) {
    this.rootView = rootView;
    this.audioBtn = audioBtn;
    this.autoPlayBtn = autoPlayBtn;
    this.backToPlayTv = backToPlayTv;
    this.bottomLayout = bottomLayout;
    this.captionsBtn = captionsBtn;
    this.contentRecyclerview = contentRecyclerview;
    this.dividerCenter = dividerCenter;
    this.settingTitleLayout = settingTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_player_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerSettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup stores the id before searching, so after any break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.audio_btn;
      RadioButton audioBtn = rootView.findViewById(id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.auto_play_btn;
      RadioButton autoPlayBtn = rootView.findViewById(id);
      if (autoPlayBtn == null) {
        break missingId;
      }

      id = R.id.back_to_play_tv;
      TextView backToPlayTv = rootView.findViewById(id);
      if (backToPlayTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.captions_btn;
      RadioButton captionsBtn = rootView.findViewById(id);
      if (captionsBtn == null) {
        break missingId;
      }

      id = R.id.content_recyclerview;
      RecyclerView contentRecyclerview = rootView.findViewById(id);
      if (contentRecyclerview == null) {
        break missingId;
      }

      id = R.id.divider_center;
      // Typed as plain View, so any class carrying this id passes. The other lookups here throw
      // ClassCastException if the view has a different class.
      View dividerCenter = rootView.findViewById(id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.setting_title_layout;
      LinearLayout settingTitleLayout = rootView.findViewById(id);
      if (settingTitleLayout == null) {
        break missingId;
      }

      // The top element must be a RelativeLayout, or this cast throws ClassCastException after all
      // eight lookups have passed.
      return new LayoutPlayerSettingBinding((RelativeLayout) rootView, audioBtn, autoPlayBtn,
          backToPlayTv, bottomLayout, captionsBtn, contentRecyclerview, dividerCenter,
          settingTitleLayout);
    }
    // Example: with captions_btn missing, the four checks before it pass and the fifth breaks out.
    // The message gives captions_btn's package:type/entry name, and the later three ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
