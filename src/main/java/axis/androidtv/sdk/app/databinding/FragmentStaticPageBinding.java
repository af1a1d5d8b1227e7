/*
 * Binds the static page layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_static_page and hands it to bind, which looks up the gradient view, empty
 * prompt text, page progress bar and list by ID. The private constructor then stores those views
 * with the RelativeLayout root, and getRoot returns that root. Every field is set once at
 * construction and never reassigned.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

public final class FragmentStaticPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final TextView pageEmptyPromptTxt;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final WWECategoryRecyclerView rvList;

  private FragmentStaticPageBinding(@NonNull RelativeLayout rootView, @NonNull View gradientView,
      @NonNull TextView pageEmptyPromptTxt, @NonNull ProgressBar pbPageLoad,
      @NonNull WWECategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.pageEmptyPromptTxt = pageEmptyPromptTxt;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent, if given, only supplies layout
    // params and attaching is done by hand below; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result records its ID and jumps past the
    // return, so only one missing view is reported even when several are absent.
    missingId: {
      View gradientView = rootView.findViewById(R.id.gradient_view);
      if (gradientView == null) {
        id = R.id.gradient_view;
        break missingId;
      }

      TextView pageEmptyPromptTxt = rootView.findViewById(R.id.page_empty_prompt_txt);
      if (pageEmptyPromptTxt == null) {
        id = R.id.page_empty_prompt_txt;
        break missingId;
      }

      ProgressBar pbPageLoad = rootView.findViewById(R.id.pb_page_load);
      if (pbPageLoad == null) {
        id = R.id.pb_page_load;
        break missingId;
      }

      WWECategoryRecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentStaticPageBinding((RelativeLayout) rootView, gradientView,
          pageEmptyPromptTxt, pbPageLoad, rvList);
    }
    // Example: with gradient_view present but page_empty_prompt_txt absent, id holds the prompt's
    // ID and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
