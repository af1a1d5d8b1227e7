/*
 * Shows a TV account screen with a vertical radio-button menu on one side and a content area on
 * the other. The menu is built from the profile view model's nav entries. Checking an item looks
 * up a page route for it and swaps that page into the content container as a child fragment.
 * onCreateView binds views and installs a key interceptor that moves D-pad focus between the menu
 * and the content. onViewCreated then builds the menu, checks the item at currentMenuIndex, and
 * may jump to bookmarks or watched based on an argument. currentMenuIndex is shared by the
 * checked-change listeners, the focus handling and that argument jump, and activity results are
 * forwarded to the hosted pages.
 */
package axis.androidtv.sdk.wwe.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.StaticPage;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

import javax.inject.Inject;

public class WWEProfileFragment extends AnalyticsBaseFragment {
    /**
     * Argument read by openRequestedMenuItem; only the bookmarks and watched static page values
     * change the starting menu item, and any other value is ignored.
     */
    public static final String ARG_PAGE_KEY = "argument_page_key";

    /**
     * Items with this path or the about path stay enabled for every user in handleMenuEnable.
     */
    private static final String PATH_MENU_ACCOUNT = "/account";
    private static final String PATH_MENU_ABOUT = "/about-tv";

    private static final String ANALYTICS_PAGE_NAME = "Account";
    private static final String ANALYTICS_PAGE_PATH = "/account";

    @BindView(R.id.profile_content_layout)
    CustomRelativeLayout rootLayout;
    @BindView(R.id.menu_layout)
    RadioGroup menuLayout;
    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @Inject
    ProfileViewModel profileViewModel;
    @Inject
    WWEAccountViewModel accountViewModel;

    private View rootView;
    private Unbinder unbinder;

    /**
     * Position of the menu child that is checked and that receives focus when D-pad left leaves
     * the content. It starts at 0, is set to 1 or 2 from arguments, and is updated by each item's
     * checked listener.
     */
    private int currentMenuIndex = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each hosted child page gets the same result, so a page started from the content area can
        // react to it.
        for (Fragment fragment: getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before setupLayoutListener, which reads rootLayout and menuLayout.
        unbinder = ButterKnife.bind(this, rootView);

        setupLayoutListener();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: checkCurrentMenuItem returns early on an empty group, so the menu must
        // exist first. Checking item 0 fires its listener and loads that page before any requested
        // item is opened.
        populateMenuLayout();
        checkCurrentMenuItem();
        openRequestedMenuItem();

    }

    private void openRequestedMenuItem() {
        String pageKey;
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        pageKey = args.getString(WWEProfileFragment.ARG_PAGE_KEY);
        if (pageKey == null) {
            return;
        }

        // Example: a key equal to the bookmarks value sets index 1, so the second menu child is
        // checked and focused. This relies on the menu list putting that entry second.
        if (pageKey.equals(StaticPage.ACCOUNT_PROFILE_BOOKMARKS.getStaticPageValue())) {
            currentMenuIndex = 1;
        } else if (pageKey.equals(StaticPage.ACCOUNT_PROFILE_WATCHED.getStaticPageValue())) {
            currentMenuIndex = 2;
        } else {
            // Any other key leaves the default item and its page in place.
            return;
        }

        checkCurrentMenuItem();
        // The page is resolved by key here rather than by the menu item's path tag.
        changeFragmentFromPageKey(pageKey);

    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields; they are null from here on.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void setupLayoutListener() {
        // Returning true marks the key as handled by this screen; false lets normal dispatch
        // continue.
        rootLayout.setmInterceptLister(keyEvent -> {

            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                // Report whether the menu holds focus; the key event is not consumed
                menuIndicatorEventRelay.accept(menuLayout.hasFocus());
                return false;
            }

            // May be null when nothing in the activity holds focus.
            View focusView = requireActivity().getCurrentFocus();
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Left searches geometrically inside rootLayout. If the candidate is any radio
                    // button, focus goes to the item at currentMenuIndex instead, so leaving the
                    // content returns to the checked item rather than the nearest one. Left is
                    // reported as handled even when no candidate exists.
                    View nextLeftFocusView = FocusFinder.getInstance().findNextFocus(rootLayout, focusView, View.FOCUS_LEFT);

                    if (nextLeftFocusView != null) {
                        if (nextLeftFocusView instanceof RadioButton) {
                            nextLeftFocusView = menuLayout.getChildAt(currentMenuIndex);
                        }
                        nextLeftFocusView.requestFocus();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (focusView == null) {
                        return false;
                    }

                    // From a menu item, right jumps straight to the manage button, found by tag,
                    // when it is visible. Otherwise it falls back to geometric search, and a null
                    // result returns false.
                    if (focusView instanceof AppCompatRadioButton) {
                        Button manageBtn = rootLayout.findViewWithTag(getString(R.string.manage_list_tag_manage_button));
                        if (manageBtn != null && manageBtn.getVisibility() == View.VISIBLE) {
                            manageBtn.requestFocus();
                            return true;
                        }
                    }

                    View nextRightFocusView = FocusFinder.getInstance().findNextFocus(rootLayout, focusView, View.FOCUS_RIGHT);
                    if (nextRightFocusView == null) {
                        return false;
                    }

                    nextRightFocusView.requestFocus();
                    return true;
                // Enter and center click the focused view; with no focus they fall through and
                // return false.
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (focusView != null) {
                        focusView.performClick();
                        return true;
                    }
            }

            return false;
        });
    }


    /**
     * Checking the item fires its checked listener, which loads the matching page; focus is moved
     * to the item as well.
     */
    private void checkCurrentMenuItem() {
        if (menuLayout.getChildCount() <= 0) {
            return;
        }
        RadioButton radioButton = (RadioButton) menuLayout.getChildAt(currentMenuIndex);
        radioButton.requestFocus();
        radioButton.setChecked(true);
    }

    private void populateMenuLayout() {
        // Hidden first, so even a null or empty menu list ends the loading state.
        ViewUtil.setViewVisibility(progressBar, View.GONE);

        // Get list of profile literals
        List<NavEntry> menuList = profileViewModel.getMenuList();
        if (menuList == null || menuList.isEmpty()) {
            return;
        }

        // Set profile literal menu
        int size = menuList.size();
        for (int i = 0; i < size; i++) {

            final NavEntry menuEntry = menuList.get(i);

            // Inflating with attachToRoot true appends the item to menuLayout, so it becomes child
            // i as long as the group starts empty.
            LayoutInflater.from(requireContext()).inflate(R.layout.profile_menu_item, menuLayout, true);
            RadioButton radioButton = (RadioButton) menuLayout.getChildAt(i);
            // A real id is needed so the next-focus ids below can point the item at itself.
            radioButton.setId(View.generateViewId());
            radioButton.setText(menuEntry.getLabel());
            // Left from any item, and down from the last one, point back to the same item, which
            // keeps focus from leaving the menu those ways.
            radioButton.setNextFocusLeftId(radioButton.getId());
            String path = menuEntry.getPath();
            radioButton.setTag(path);
            handleMenuEnable(radioButton, path);
            if (i == size - 1) {
                radioButton.setNextFocusDownId(radioButton.getId());
            }
            // Effectively-final copy of i for the listener.
            int checkedChangeIndex = i;
            // Register event listener
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!isChecked) {
                    return;
                }

                Object menuTag = buttonView.getTag();
                if (menuTag == null) {
                    return;
                }

                // Rechecking the current item reloads nothing once a child page exists. At startup
                // there are no child fragments, so item 0 still loads.
                if (currentMenuIndex == checkedChangeIndex && !getChildFragmentManager().getFragments().isEmpty()) {
                    return;
                }
                currentMenuIndex = checkedChangeIndex;
                changeFragmentFromPagePath((String) menuTag);
            });

        }
    }

    /**
     * For an L1 user, every item except about and account is made unfocusable and disabled. For
     * other users, those items get focusable and enabled set to true.
     */
    private void handleMenuEnable(RadioButton radioButton, String path) {
        boolean isL1 = accountViewModel.isL1User();
        if (path.equals(PATH_MENU_ABOUT) || path.equals(PATH_MENU_ACCOUNT)) {
            return;
        }
        radioButton.setFocusable(!isL1);
        radioButton.setEnabled(!isL1);
    }

    private void changeFragmentFromPageKey(String pageKey) {
        if (TextUtils.isEmpty(pageKey)) {
            return;
        }

        // Route comes from the profile view model's page actions; changeFragment receives it
        // unchecked.
        PageRoute pageRoute = profileViewModel.getPageActions().lookupPageRouteWithKey(pageKey);
        changeFragment(pageRoute);
    }

    private void changeFragmentFromPagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        PageRoute pageRoute = profileViewModel.getPageActions().lookupPageRouteWithPath(path);
        changeFragment(pageRoute);
    }

    private void changeFragment(PageRoute pageRoute) {

        // Builds the page fragment for the route; the extra arguments are fixed at true and null.
        Fragment pageFragment = new PageFactory().getPageFragment(pageRoute, true, null);

        FragmentManager fManager = getChildFragmentManager();

        FragmentTransaction transaction = fManager.beginTransaction();
        // Replace removes whatever page the container held, so only one child page is shown at a
        // time.
        transaction.replace(R.id.profile_root_layout, pageFragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_layout;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    protected String getPageNameForAnalytics() {
        return ANALYTICS_PAGE_NAME;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return ANALYTICS_PAGE_PATH;
    }
}
