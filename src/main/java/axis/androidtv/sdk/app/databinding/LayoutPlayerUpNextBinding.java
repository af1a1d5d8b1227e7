/*
 * Binds the views of an up-next panel to typed fields on a RelativeLayout root. These are a
 * countdown bar of a custom class with its container and image, a close area, a content area, a
 * metadata row and two text views for the next item. Both inflate methods end in bind, and bind
 * can also run on a root inflated elsewhere. bind checks the eight ids in field order and throws
 * at the first one it cannot find. A binding it returns therefore has every field non-null.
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
import axis.androidtv.sdk.wwe.ui.widget.WWECountDownProgressBar;

public final class LayoutPlayerUpNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WWECountDownProgressBar countdownCircle;

  @NonNull
  public final RelativeLayout countdownCircleLayout;

  @NonNull
  public final ImageView countdownImageView;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final RelativeLayout layoutUpNextContent;

  @NonNull
  public final LinearLayout metaDataLayout;

  @NonNull
  public final TextView nextItemDate;

  @NonNull
  public final TextView nextItemTitle;

  /**
   * Private; only bind calls it, passing the views in parameter order. Four parameters are
   * RelativeLayout and two are TextView, so a mismatched order would compile and swap fields.
   */
  private LayoutPlayerUpNextBinding(@NonNull RelativeLayout rootView,
      @NonNull WWECountDownProgressBar countdownCircle,
      @NonNull RelativeLayout countdownCircleLayout, @NonNull ImageView countdownImageView,
      @NonNull RelativeLayout layoutClose, @NonNull RelativeLayout layoutUpNextContent,
      @NonNull LinearLayout metaDataLayout, @NonNull TextView nextItemDate,
      @NonNull TextView nextItemTitle) {
    this.rootView = rootView;
    this.countdownCircle = countdownCircle;
    this.countdownCircleLayout = countdownCircleLayout;
    this.countdownImageView = countdownImageView;
    this.layoutClose = layoutClose;
    this.layoutUpNextContent = layoutUpNextContent;
    this.metaDataLayout = metaDataLayout;
    this.nextItemDate = nextItemDate;
    this.nextItemTitle = nextItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerUpNextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerUpNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_player_up_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerUpNextBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countdown_circle;
      // The assignment casts the found view to the custom progress class, so a view with this id
      // but another class throws ClassCastException instead of yielding null.
      WWECountDownProgressBar countdownCircle = rootView.findViewById(id);
      if (countdownCircle == null) {
        break missingId;
      }

      id = R.id.countdown_circle_layout;
      // findViewById searches the root and its descendants, so these nested containers are found
      // wherever they sit in the tree.
      RelativeLayout countdownCircleLayout = rootView.findViewById(id);
      if (countdownCircleLayout == null) {
        break missingId;
      }

      id = R.id.countdown_image_view;
      ImageView countdownImageView = rootView.findViewById(id);
      if (countdownImageView == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_up_next_content;
      RelativeLayout layoutUpNextContent = rootView.findViewById(id);
      if (layoutUpNextContent == null) {
        break missingId;
      }

      id = R.id.meta_data_layout;
      LinearLayout metaDataLayout = rootView.findViewById(id);
      if (metaDataLayout == null) {
        break missingId;
      }

      id = R.id.next_item_date;
      TextView nextItemDate = rootView.findViewById(id);
      if (nextItemDate == null) {
        break missingId;
      }

      id = R.id.next_item_title;
      TextView nextItemTitle = rootView.findViewById(id);
      if (nextItemTitle == null) {
        break missingId;
      }

      // The root is cast without a check; the layout's top element must be a RelativeLayout or
      // this throws ClassCastException.
      return new LayoutPlayerUpNextBinding((RelativeLayout) rootView, countdownCircle,
          countdownCircleLayout, countdownImageView, layoutClose, layoutUpNextContent,
          metaDataLayout, nextItemDate, nextItemTitle);
    }
    // Example: if next_item_date and next_item_title are both absent, the date check runs first
    // and breaks out. The message names only next_item_date, and the title shows up once the date
    // view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
