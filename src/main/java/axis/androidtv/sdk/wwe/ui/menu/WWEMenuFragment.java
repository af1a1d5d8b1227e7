/*
 * Shows a full-screen side-menu dialog built from a parcelable menu model: one focusable text row
 * per navigation category, plus search and settings radio buttons. Each user choice, D-pad right
 * press and confirmed exit is forwarded to the model's item-click listener with an ItemAction. The
 * model's current position picks the highlighted entry: non-negative values index the category
 * rows, and SEARCH_POSITION or MY_PROFILE_POSITION select the bottom buttons. Back opens a child
 * exit-confirmation dialog.
 */
package axis.androidtv.sdk.wwe.ui.menu;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.service.model.NavEntry;
import axis.androidtv.sdk.wwe.ui.dialog.GenericAlertDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

public class WWEMenuFragment extends DialogFragment {
    /**
     * Negative sentinels for the current position, kept apart from the zero-based category
     * indexes.
     */
    public static final int MY_PROFILE_POSITION = -2;
    public static final int SEARCH_POSITION = -1;
    public static final String TAG = "WWEMenuFragment";
    private static final String MENU_FRAGMENT_MODEL = "menuFragmentModel";

    @BindView(R.id.category_layout)
    LinearLayout categoryLayout;
    @BindView(R.id.menu_search_button)
    RadioButton searchButton;
    @BindView(R.id.menu_setting_button)
    RadioButton settingButton;


    /**
     * Saved in onCreateView for inflating category rows in getCategoryMenuLayout.
     */
    private LayoutInflater inflater;
    private WWEMenuFragmentViewModel menuFragmentModel;
    /**
     * Updated by the search button's focus listener and read by onKeyDown.
     */
    private boolean isSearchBtnOnFocus;
    private GenericAlertDialogFragment exitDialogFragment;

    public static WWEMenuFragment newInstance(WWEMenuFragmentViewModel menuFragmentModel) {
        Bundle args = new Bundle();
        args.putParcelable(MENU_FRAGMENT_MODEL, menuFragmentModel);

        WWEMenuFragment fragment = new WWEMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Created lazily on the first back press and reused afterwards; onAttachFragment
                // may already have set it.
                if (exitDialogFragment == null) {
                    exitDialogFragment = GenericAlertDialogFragment.newInstance(getString(R.string.txt_dlg_message_exit_app),
                            getString(R.string.txt_dlg_title_exit_app),
                            getString(R.string.cancel_button_text),
                            GenericAlertDialogFragment.ButtonType.BUTTON_NEGATIVE);
                }
                // Ignores repeated back presses while the exit dialog is already added.
                if (exitDialogFragment.isAdded()) {
                    return;
                }

                // showNow commits synchronously, so isAdded is already true by the next back
                // press.
                exitDialogFragment.showNow(getChildFragmentManager(), GenericAlertDialogFragment.TAG);
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // D-pad right is consumed whenever search is not focused, even when no listener is
                // set; from the search button it falls through to default handling.
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !isSearchBtnOnFocus) {
                    if (menuFragmentModel.getOnItemClickListener() != null) {
                        menuFragmentModel.getOnItemClickListener().call(WWEMenuFragmentViewModel.ItemAction.ON_DPAD_RIGHT, null);
                    }
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Setting the listener here, rather than where the dialog is created, also covers an exit
        // dialog that the child fragment manager restores on its own.
        if (childFragment instanceof GenericAlertDialogFragment) {
            exitDialogFragment = (GenericAlertDialogFragment) childFragment;

            exitDialogFragment.setGenericAlertDialogListener(new GenericAlertDialogFragment.GenericAlertDialogListener() {
                @Override
                public void onPositiveButtonClick() {
                    if (menuFragmentModel.getOnItemClickListener() == null) {
                        return;
                    }

                    menuFragmentModel.getOnItemClickListener().call(WWEMenuFragmentViewModel.ItemAction.ON_BACK_PRESS, null);
                }

                @Override
                public void onNegativeButtonClick() {
                    exitDialogFragment.dismiss();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WWEMenuDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen each time the fragment starts.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        this.inflater = inflater;

        // The model's listener is not written to the parcel, so a model rebuilt from a parcel has
        // none; the null checks before each call allow for that.
        menuFragmentModel = getArguments().getParcelable(MENU_FRAGMENT_MODEL);

        View rootView = inflater.inflate(R.layout.wwe_menu_layout, container, false);

        ButterKnife.bind(this, rootView);

        // Posted to run after the view is attached; only the two negative positions are handled
        // here, while category rows are highlighted as addHeaders builds them.
        rootView.post(() -> {
            clearBottomMenuItemStatus();
            if (menuFragmentModel.getCurrentPosition() == SEARCH_POSITION) {
                setBottomMenuItemChecked(searchButton);
                searchButton.requestFocus();
            } else if (menuFragmentModel.getCurrentPosition() == MY_PROFILE_POSITION) {
                setBottomMenuItemChecked(settingButton);
                settingButton.requestFocus();
            }
        });

        addHeaders();
        setupAnimations();

        return rootView;
    }

    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        if (manager == null || manager.isDestroyed()) {
            return;
        }

        // Synchronously removes this instance from the manager first, so show can add it again if
        // it is already present; a null or destroyed manager makes show do nothing.
        manager.beginTransaction().remove(this).commitNow();
        super.show(manager, tag);
    }

    @OnClick(R.id.menu_setting_button)
    void onSettingBtnClicked() {
        // The button is checked before the listener check, so the selection shows even without a
        // listener.
        setBottomMenuItemChecked(settingButton);
        if (menuFragmentModel.getOnItemClickListener() == null) {
            return;
        }
        menuFragmentModel.getOnItemClickListener().call(WWEMenuFragmentViewModel.ItemAction.CLICK_SETTING, null);
    }

    @OnClick(R.id.menu_search_button)
    void onSearchBtnClicked() {
        setBottomMenuItemChecked(searchButton);
        if (menuFragmentModel.getOnItemClickListener() == null) {
            return;
        }
        menuFragmentModel.getOnItemClickListener().call(WWEMenuFragmentViewModel.ItemAction.CLICK_SEARCH, null);
    }

    @OnFocusChange(R.id.menu_search_button)
    void onSearchBtnFocusedChange() {
        this.isSearchBtnOnFocus = searchButton.isFocused();
    }

    private void addHeaders() {
        List<NavBarPageRoute> navBarPageRoutes = menuFragmentModel.getNavBarPageRoutes();
        // A null route list leaves the category area empty.
        if (navBarPageRoutes == null) {
            return;
        }

        int headerSize = navBarPageRoutes.size();
        for (int i = 0; i < headerSize; i++) {
            NavBarPageRoute navBarPageRoute = navBarPageRoutes.get(i);

            // Null entries are skipped, but i still advances, so row tags and the current position
            // keep matching list indexes. For routes [A, null, C], the rows get tags 0 and 2, and
            // only C's row links down to search.
            if (navBarPageRoute == null) {
                continue;
            }

            LinearLayout categoryMenuLayout = getCategoryMenuLayout(navBarPageRoute.getNavEntry(), i, headerSize);
            categoryMenuLayout.setId(View.generateViewId());
            categoryLayout.addView(categoryMenuLayout);
        }
    }

    private LinearLayout getCategoryMenuLayout(NavEntry categoryEntry, int position, int headerSize) {
        // Inflated without a parent; the text view's layout params still come from the row's own
        // LinearLayout, which the top-margin cast below relies on.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.side_menu_list_item, null);
        TextView categoryTextView = linearLayout.findViewById(R.id.menu_item_txt);
        // A generated id lets the text view name itself as its left and right focus target, so
        // D-pad left and right keep focus on the row.
        categoryTextView.setId(View.generateViewId());
        categoryTextView.setText(categoryEntry.getLabel());
        categoryTextView.setTag(position);
        categoryTextView.setFocusable(true);
        categoryTextView.setNextFocusLeftId(categoryTextView.getId());
        categoryTextView.setNextFocusRightId(categoryTextView.getId());

        // Only the first row drops its top margin.
        if (position == 0) {
            ((LinearLayout.LayoutParams) categoryTextView.getLayoutParams()).topMargin = 0;
        }

        // Clears the bottom radio buttons before reporting the chosen category entry.
        categoryTextView.setOnClickListener(v -> {
            clearBottomMenuItemStatus();
            if (menuFragmentModel.getOnItemClickListener() == null) {
                return;
            }

            menuFragmentModel.getOnItemClickListener().call(WWEMenuFragmentViewModel.ItemAction.CATEGORY, categoryEntry);
        });

        // The row at the current position is shown in white and takes focus.
        if (menuFragmentModel.getCurrentPosition() == position) {
            categoryTextView.setTextColor(Color.WHITE);
            categoryTextView.requestFocus();
        }

        // Only the last list index sends D-pad down to the search button.
        if (position == headerSize - 1) {
            categoryTextView.setNextFocusDownId(R.id.menu_search_button);
        }

        return linearLayout;
    }

    private void setBottomMenuItemChecked(RadioButton currentChecked) {
        clearBottomMenuItemStatus();
        if (currentChecked != null) {
            currentChecked.setChecked(true);
        }
    }

    private void clearBottomMenuItemStatus() {
        searchButton.setChecked(false);
        settingButton.setChecked(false);
    }

    private void setupAnimations() {
        // Applies the menu's window animation style to the dialog window, and does nothing when
        // the window is null.
        final Window window = getDialog().getWindow();

        if (window == null) {
            return;
        }

        final WindowManager.LayoutParams wlp = window.getAttributes();
        window.setWindowAnimations(R.style.WWEMenuAnimation);
        window.setAttributes(wlp);
    }
}
