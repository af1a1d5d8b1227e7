/*
 * Holds typed references to the twenty views of the superstar_metadata_layout resource, whose root
 * is a FrameLayout. Most of them pair a label with a value TextView for nickname, hometown,
 * height, weight, signature move and career highlight, alongside images, a button and a divider
 * view. inflate builds the tree and passes it to bind. bind finds every view by id and either
 * returns a fully filled holder or throws with the name of the first id it could not find. Only
 * bind calls the private constructor, which is how every public field is guaranteed to be
 * non-null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class SuperstarMetadataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView careerHighlightLabel;

  @NonNull
  public final TextView careerHighlightTextView;

  @NonNull
  public final ImageView favoriteImageView;

  /**
   * Typed as Button, so the element carrying full_bio_btn must be a Button or a subclass of one;
   * any other widget makes bind throw a ClassCastException.
   */
  @NonNull
  public final Button fullBioBtn;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView heightTextView;

  @NonNull
  public final TextView hometownLabel;

  @NonNull
  public final TextView hometownTextView;

  /**
   * Kept as a plain View, so any widget type with the line id is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView signatureMoveLabel;

  @NonNull
  public final TextView signatureMoveTextView;

  @NonNull
  public final TextView superstarNameTextView;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightTextView;

  @NonNull
  public final TextView weightUnit;

  /**
   * The constructor does no checking of its own. It relies on bind having rejected a null for any
   * of the twenty views before it is reached.
   */
  private SuperstarMetadataLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView careerHighlightLabel,
      @NonNull TextView careerHighlightTextView, @NonNull ImageView favoriteImageView,
      @NonNull Button fullBioBtn, @NonNull TextView heightLabel, @NonNull TextView heightTextView,
      @NonNull TextView hometownLabel, @NonNull TextView hometownTextView, @NonNull View line,
      @NonNull ImageView logoImageView, @NonNull TextView nicknameLabel,
      @NonNull TextView nicknameTextView, @NonNull ImageView profileImageView,
      @NonNull TextView signatureMoveLabel, @NonNull TextView signatureMoveTextView,
      @NonNull TextView superstarNameTextView, @NonNull TextView weightLabel,
      @NonNull TextView weightTextView, @NonNull TextView weightUnit) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.careerHighlightLabel = careerHighlightLabel;
    this.careerHighlightTextView = careerHighlightTextView;
    this.favoriteImageView = favoriteImageView;
    this.fullBioBtn = fullBioBtn;
    this.heightLabel = heightLabel;
    this.heightTextView = heightTextView;
    this.hometownLabel = hometownLabel;
    this.hometownTextView = hometownTextView;
    this.line = line;
    this.logoImageView = logoImageView;
    this.nicknameLabel = nicknameLabel;
    this.nicknameTextView = nicknameTextView;
    this.profileImageView = profileImageView;
    this.signatureMoveLabel = signatureMoveLabel;
    this.signatureMoveTextView = signatureMoveTextView;
    this.superstarNameTextView = superstarNameTextView;
    this.weightLabel = weightLabel;
    this.weightTextView = weightTextView;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperstarMetadataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperstarMetadataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce fitting layout parameters. Attaching
    // happens separately below, so bind always receives the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.superstar_metadata_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperstarMetadataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The lookups run in a fixed order, and the first null wins. For example, if height_label and
    // weight_unit were both absent, only height_label would be reported, because the break happens
    // at its check before weight_unit is ever looked up.
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImageView = (ImageView) rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.career_highlight_label;
      TextView careerHighlightLabel = (TextView) rootView.findViewById(id);
      if (careerHighlightLabel == null) {
        break missingId;
      }

      id = R.id.career_highlight_text_view;
      TextView careerHighlightTextView = (TextView) rootView.findViewById(id);
      if (careerHighlightTextView == null) {
        break missingId;
      }

      id = R.id.favorite_image_view;
      ImageView favoriteImageView = (ImageView) rootView.findViewById(id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.full_bio_btn;
      // A lookup that finds a view of the wrong type throws a ClassCastException from the cast
      // rather than taking the break, so only a truly absent id reaches the error message below.
      Button fullBioBtn = (Button) rootView.findViewById(id);
      if (fullBioBtn == null) {
        break missingId;
      }

      id = R.id.height_label;
      TextView heightLabel = (TextView) rootView.findViewById(id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.height_text_view;
      TextView heightTextView = (TextView) rootView.findViewById(id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.hometown_label;
      TextView hometownLabel = (TextView) rootView.findViewById(id);
      if (hometownLabel == null) {
        break missingId;
      }

      id = R.id.hometown_text_view;
      TextView hometownTextView = (TextView) rootView.findViewById(id);
      if (hometownTextView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = (ImageView) rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = (TextView) rootView.findViewById(id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.nickname_text_view;
      TextView nicknameTextView = (TextView) rootView.findViewById(id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = (ImageView) rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.signature_move_label;
      TextView signatureMoveLabel = (TextView) rootView.findViewById(id);
      if (signatureMoveLabel == null) {
        break missingId;
      }

      id = R.id.signature_move_text_view;
      TextView signatureMoveTextView = (TextView) rootView.findViewById(id);
      if (signatureMoveTextView == null) {
        break missingId;
      }

      id = R.id.superstar_name_text_view;
      TextView superstarNameTextView = (TextView) rootView.findViewById(id);
      if (superstarNameTextView == null) {
        break missingId;
      }

      id = R.id.weight_label;
      TextView weightLabel = (TextView) rootView.findViewById(id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_text_view;
      TextView weightTextView = (TextView) rootView.findViewById(id);
      if (weightTextView == null) {
        break missingId;
      }

      id = R.id.weight_unit;
      TextView weightUnit = (TextView) rootView.findViewById(id);
      if (weightUnit == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, even though it was only searched
      // as a View above.
      return new SuperstarMetadataLayoutBinding((FrameLayout) rootView, backgroundImageView,
          careerHighlightLabel, careerHighlightTextView, favoriteImageView, fullBioBtn, heightLabel,
          heightTextView, hometownLabel, hometownTextView, line, logoImageView, nicknameLabel,
          nicknameTextView, profileImageView, signatureMoveLabel, signatureMoveTextView,
          superstarNameTextView, weightLabel, weightTextView, weightUnit);
    }
    // getResourceName turns the integer id left by the failed lookup into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
