/*
 * Shows a full-screen dialog with a title and a scrollable description, and closes it when the
 * D-pad center or Enter key is pressed. newInstance stores both strings in the arguments bundle,
 * onCreate reads them back, and onViewCreated writes them into views bound in onCreateView. Top
 * and bottom gradient views are switched through setViewVisibility. The first switch uses the
 * measured text height after layout, and later ones come from ObservableScrollView scroll
 * callbacks, so a gradient is hidden at whichever end of the text is reached.
 */
package axis.androidtv.sdk.wwe.ui.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import axis.androidtv.sdk.wwe.ui.widget.ObservableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

/**
 * dialog fragment to show a title with its full description
 */
public class FullDescriptionDialogFragment extends WWEDialogFragment {

    public static final String TAG = "FullDescriptionDialogFragment";

    /**
     * These bundle keys are shared by newInstance and onCreate, so renaming only one side makes
     * the value read back as null.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_DESCRIPTION = "ARG_DESCRIPTION";

    private String title;
    private String description;

    @BindView(R.id.textview_content)
    TextView descriptionTextView;
    @BindView(R.id.textview_title)
    TextView titleTextView;
    @BindView(R.id.view_bottom_gradient)
    View bottomGradientView;
    @BindView(R.id.view_top_gradient)
    View topGradientView;
    @BindView(R.id.scrollview_content)
    ObservableScrollView contentScrollView;

    /**
     * The framework recreates fragments through this no-argument constructor, so title and
     * description must arrive through the arguments set in newInstance.
     */
    public FullDescriptionDialogFragment() {
        // Required empty public constructor
    }

    /**
     * @param title       dialog info title
     * @param description dialog info content
     * @return A new instance of fragment FullDescriptionDialogFragment.
     */
    public static FullDescriptionDialogFragment newInstance(String title, String description) {
        FullDescriptionDialogFragment fragment = new FullDescriptionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        Bundle arguments = getArguments();
        // Without arguments, title and description stay null and the views show empty text.
        if (arguments == null) {
            return;
        }

        title = arguments.getString(ARG_TITLE);
        description = arguments.getString(ARG_DESCRIPTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_description_dialog_layout, rootView, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (titleTextView != null) {
            titleTextView.setText(title);
        }

        // If the description view is missing, neither the layout listener nor the scroll listener
        // is registered.
        if (descriptionTextView == null) {
            return;
        }
        descriptionTextView.setText(description);

        // getHeight returns 0 until layout has run, so the check waits for a global layout pass.
        // The listener removes itself at once, so it runs only after the first layout. For
        // example, text 900 px tall in a 600 px scroll view keeps the bottom gradient visible,
        // while 400 px of text hides it.
        descriptionTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                descriptionTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setViewVisibility(bottomGradientView, (descriptionTextView.getHeight() <= contentScrollView.getHeight()) ?
                        View.GONE : View.VISIBLE);
            }
        });
        // At the top only the bottom gradient shows, and at the bottom only the top gradient
        // shows. Anywhere in between, both show.
        contentScrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollToTop() {
                setViewVisibility(topGradientView, View.GONE);
                setViewVisibility(bottomGradientView, View.VISIBLE);
            }

            @Override
            public void onScrollToBottom() {
                setViewVisibility(topGradientView, View.VISIBLE);
                setViewVisibility(bottomGradientView, View.GONE);
            }

            @Override
            public void onScrollChanged() {
                setViewVisibility(topGradientView, View.VISIBLE);
                setViewVisibility(bottomGradientView, View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing when the view is null or already has the requested visibility, so frequent
     * scroll callbacks do not reset the same state.
     */
    public void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Only key-down events act. Every path returns false, so the dialog's default key
            // handling, such as Back, still runs.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return false;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                dismiss();
            }
            return false;
        });
    }
}
