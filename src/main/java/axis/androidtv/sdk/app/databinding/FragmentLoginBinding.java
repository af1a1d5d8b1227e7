/*
 * Binds the sign-in screen. It holds title and subtitle texts, email and password fields, back and
 * sign-in Buttons, forgot-password and show TextViews, and their wrappers. Two included sections
 * are exposed as nested bindings, one for an error screen and one for a splash screen. inflate
 * builds the view tree and passes its root to bind, which looks up thirteen child views in a fixed
 * order. The result holds every view in public final fields that are never null. If any view is
 * absent, bind stops at it and throws a NullPointerException carrying its resource name, so later
 * views are not examined.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentLoginBottomButtonsWrapper;

  @NonNull
  public final Button fragmentLoginBtnBack;

  @NonNull
  public final TextView fragmentLoginBtnForgotPassword;

  @NonNull
  public final TextView fragmentLoginBtnShow;

  @NonNull
  public final Button fragmentLoginBtnSignIn;

  @NonNull
  public final RelativeLayout fragmentLoginContentWrapper;

  @NonNull
  public final EditText fragmentLoginEmail;

  /**
   * Wraps the included error screen. Its child views are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final SignInErrorScreenBinding fragmentLoginErrorScreen;

  @NonNull
  public final EditText fragmentLoginPassword;

  @NonNull
  public final LinearLayout fragmentLoginPasswordContainer;

  /**
   * Holds the splash section as a FragmentStartupBinding, so the views that binding exposes sit
   * inside this screen's tree.
   */
  @NonNull
  public final FragmentStartupBinding fragmentLoginSplashScreen;

  @NonNull
  public final TextView fragmentLoginSubTitle;

  @NonNull
  public final TextView fragmentLoginTitle;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded; no
   * field can be null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentLoginBottomButtonsWrapper, @NonNull Button fragmentLoginBtnBack,
      @NonNull TextView fragmentLoginBtnForgotPassword, @NonNull TextView fragmentLoginBtnShow,
      @NonNull Button fragmentLoginBtnSignIn, @NonNull RelativeLayout fragmentLoginContentWrapper,
      @NonNull EditText fragmentLoginEmail, @NonNull SignInErrorScreenBinding fragmentLoginErrorScreen,
      @NonNull EditText fragmentLoginPassword, @NonNull LinearLayout fragmentLoginPasswordContainer,
      @NonNull FragmentStartupBinding fragmentLoginSplashScreen,
      @NonNull TextView fragmentLoginSubTitle, @NonNull TextView fragmentLoginTitle) {
    this.rootView = rootView;
    this.fragmentLoginBottomButtonsWrapper = fragmentLoginBottomButtonsWrapper;
    this.fragmentLoginBtnBack = fragmentLoginBtnBack;
    this.fragmentLoginBtnForgotPassword = fragmentLoginBtnForgotPassword;
    this.fragmentLoginBtnShow = fragmentLoginBtnShow;
    this.fragmentLoginBtnSignIn = fragmentLoginBtnSignIn;
    this.fragmentLoginContentWrapper = fragmentLoginContentWrapper;
    this.fragmentLoginEmail = fragmentLoginEmail;
    this.fragmentLoginErrorScreen = fragmentLoginErrorScreen;
    this.fragmentLoginPassword = fragmentLoginPassword;
    this.fragmentLoginPasswordContainer = fragmentLoginPasswordContainer;
    this.fragmentLoginSplashScreen = fragmentLoginSplashScreen;
    this.fragmentLoginSubTitle = fragmentLoginSubTitle;
    this.fragmentLoginTitle = fragmentLoginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The root is attached manually below when
    // attachToParent is true, so inflate itself never adds it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Checks follow the field order. Each step sets id before its lookup, so a failure at any step
    // leaves id pointing at the view that was missing.
    missingId: {
      id = R.id.fragment_login_bottom_buttons_wrapper;
      LinearLayout fragmentLoginBottomButtonsWrapper = rootView.findViewById(id);
      if (fragmentLoginBottomButtonsWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_login_btn_back;
      Button fragmentLoginBtnBack = rootView.findViewById(id);
      if (fragmentLoginBtnBack == null) {
        break missingId;
      }

      id = R.id.fragment_login_btn_forgot_password;
      TextView fragmentLoginBtnForgotPassword = rootView.findViewById(id);
      if (fragmentLoginBtnForgotPassword == null) {
        break missingId;
      }

      id = R.id.fragment_login_btn_show;
      TextView fragmentLoginBtnShow = rootView.findViewById(id);
      if (fragmentLoginBtnShow == null) {
        break missingId;
      }

      id = R.id.fragment_login_btn_sign_in;
      Button fragmentLoginBtnSignIn = rootView.findViewById(id);
      if (fragmentLoginBtnSignIn == null) {
        break missingId;
      }

      id = R.id.fragment_login_content_wrapper;
      RelativeLayout fragmentLoginContentWrapper = rootView.findViewById(id);
      if (fragmentLoginContentWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_login_email;
      EditText fragmentLoginEmail = rootView.findViewById(id);
      if (fragmentLoginEmail == null) {
        break missingId;
      }

      id = R.id.fragment_login_error_screen;
      // Looked up as a plain View so that a missing include is reported with this id.
      // SignInErrorScreenBinding.bind then binds the views inside it.
      View fragmentLoginErrorScreen = rootView.findViewById(id);
      if (fragmentLoginErrorScreen == null) {
        break missingId;
      }
      SignInErrorScreenBinding binding_fragmentLoginErrorScreen = SignInErrorScreenBinding.bind(fragmentLoginErrorScreen);

      id = R.id.fragment_login_password;
      EditText fragmentLoginPassword = rootView.findViewById(id);
      if (fragmentLoginPassword == null) {
        break missingId;
      }

      id = R.id.fragment_login_password_container;
      LinearLayout fragmentLoginPasswordContainer = rootView.findViewById(id);
      if (fragmentLoginPasswordContainer == null) {
        break missingId;
      }

      id = R.id.fragment_login_splash_screen;
      // Same pattern as the error screen: the view's presence is checked here before
      // FragmentStartupBinding.bind wraps it.
      View fragmentLoginSplashScreen = rootView.findViewById(id);
      if (fragmentLoginSplashScreen == null) {
        break missingId;
      }
      FragmentStartupBinding binding_fragmentLoginSplashScreen = FragmentStartupBinding.bind(fragmentLoginSplashScreen);

      id = R.id.fragment_login_sub_title;
      TextView fragmentLoginSubTitle = rootView.findViewById(id);
      if (fragmentLoginSubTitle == null) {
        break missingId;
      }

      id = R.id.fragment_login_title;
      TextView fragmentLoginTitle = rootView.findViewById(id);
      if (fragmentLoginTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose root is another type fails here with
      // ClassCastException, after all lookups have passed.
      return new FragmentLoginBinding((RelativeLayout) rootView, fragmentLoginBottomButtonsWrapper,
          fragmentLoginBtnBack, fragmentLoginBtnForgotPassword, fragmentLoginBtnShow,
          fragmentLoginBtnSignIn, fragmentLoginContentWrapper, fragmentLoginEmail,
          binding_fragmentLoginErrorScreen, fragmentLoginPassword, fragmentLoginPasswordContainer,
          binding_fragmentLoginSplashScreen, fragmentLoginSubTitle, fragmentLoginTitle);
    }
    // For example, if fragment_login_email is missing, the six lookups after it never run. The
    // message then ends with that view's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
