/*
 * Builds a full-screen TV side menu as a dialog. A left column holds one button per top-level
 * NavEntry from the fragment arguments, and a right column is rebuilt from the focused category's
 * children (titled blocks with link buttons) each time a category gains focus. D-pad routes are
 * wired by hand through generated view ids: a category points right at subCategoryFocusId, sub
 * items point left back at their category, and first or last items send up or down focus back to
 * themselves. Clicks go to listener fields that the host must set before the view is created;
 * static setters hold footer and environment settings shared by every instance.
 */
package axis.androidtv.sdk.app.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action3;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.NavEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseDialogFragment {

    /**
     * Sentinel for currentActivePosition; category indices start at 0, so -1 never matches and no
     * category is pre-focused.
     */
    public static final int NO_ACTIVE_POSITION = -1;
    public static final String TAG = MenuFragment.class.getSimpleName();
    public static final String FOOTER_HEADING = "Footer2";
    private static final String NAV_ENTRIES = "navEntries";
    private static final String SWITCH_ENVIRONMENT_LINK_PART = "chooseenvironment/change";
    /**
     * Label of the category that gets a change-language entry appended in setupSubCategory;
     * static, so it applies to every instance.
     */
    private static String footerName;
    private static String currentEnv;
    /**
     * Starts empty; the setter appends SWITCH_ENVIRONMENT_LINK_PART, so passing "x/" stores
     * "x/chooseenvironment/change".
     */
    private static String currentEvnLink = "";
    private static boolean canSwitchEnvironment;
    private static Action1<String> onSwitchEnvironmentClickedListener;
    /**
     * Compared with category and subcategory labels: ACCOUNT picks the account category in
     * setUpEntry, and SIGN_OUT picks the entry whose click signs out.
     */
    public static final String ACCOUNT = "Account";
    public static final String SIGN_OUT = "Sign Out";
    /**
     * Replaced by the argument list in onCreateView; its entries are changed in place while the
     * menu is built (sign-out and change-language children are appended).
     */
    private List<NavEntry> categoryList = new ArrayList<>();
    private Action3<String, String, Integer> onCategoryClickedListener;
    private Action1<String> onSubcategoryClickedListener;
    private Action1<NavEntry> onLinkClickedListener;
    private Action onChangeLanguageClickedListener;
    private Action onSettingsClickedListener;
    private Action onSearchClickedListener;
    private Action onCloseClickedListener;
    private LayoutInflater inflater;
    /**
     * Id that a category button's right focus points to; each built subtitle with a label, or the
     * first link of an untitled first block, overwrites it, so the latest write wins.
     */
    private int subCategoryFocusId;
    /**
     * Id of the most recently built link button; the language selector uses it as its up focus
     * target.
     */
    private int changeLanguageUpViewId;
    private String currentLanguage;
    private int currentActivePosition = NO_ACTIVE_POSITION;
    private ScrollView subCategoryScrollView;
    private LinearLayout subCategoryLayout;
    private boolean isAuthorized;
    /**
     * Kept in step by the search button's focus listener and read by the dialog's onKeyDown.
     */
    private boolean isSearchBtnOnFocus;

    public static void setFooterName(String footerName) {
        MenuFragment.footerName = footerName;
    }

    public static void setCurrentEnv(String currentEnv) {
        MenuFragment.currentEnv = currentEnv;
    }

    public static void setCurrentEvnLink(String currentEvnLink) {
        MenuFragment.currentEvnLink = currentEvnLink + SWITCH_ENVIRONMENT_LINK_PART;
    }

    public static void setCanSwitchEnvironment(boolean canSwitchEnvironment) {
        MenuFragment.canSwitchEnvironment = canSwitchEnvironment;
    }

    /**
     * The list is cast to ArrayList to store it as parcelables, so callers must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    public static MenuFragment newInstance(List<NavEntry> categoryList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(NAV_ENTRIES, (ArrayList<? extends Parcelable>) categoryList);
        final MenuFragment fragment = new MenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void setOnSwitchEnvironmentClickedListener(Action1<String> onSwitchEnvironmentClickedListener) {
        MenuFragment.onSwitchEnvironmentClickedListener = onSwitchEnvironmentClickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dialog subclass that replaces back handling and listens for the right d-pad key.
        return new Dialog(getActivity(), getTheme()) {
            // Back never closes the menu directly; it shows an exit confirmation whose exit action
            // runs onCloseClickedListener, if one is set.
            @Override
            public void onBackPressed() {
                ExitDialogFragment exitDialogFragment = new ExitDialogFragment();
                exitDialogFragment.setOnExitClickListener(() -> {
                    if (onCloseClickedListener != null) {
                        onCloseClickedListener.call();
                    }
                });

                exitDialogFragment.show(requireFragmentManager(),
                        String.valueOf(102));
            }

            // A DPAD_RIGHT that reaches the dialog's onKeyDown closes the menu, except while the
            // search button holds focus; other keys keep default handling.
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && !isSearchBtnOnFocus) {
                    dismiss();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Untitled full-screen style, applied in onCreate before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Forces the window to fill the screen on every start, because the dialog window does
            // not stretch to the full screen on its own.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept because category, subcategory and link rows are inflated later,
        // including from focus listeners.
        this.inflater = inflater;
        // Without arguments categoryList stays the initial empty list and no category buttons are
        // built.
        if (getArguments() != null) {
            categoryList = getArguments().getParcelableArrayList(NAV_ENTRIES);
        }
        View menuFragment = inflater.inflate(R.layout.menu_layout, container, false);
        subCategoryLayout = menuFragment.findViewById(R.id.subcategory_layout);
        subCategoryScrollView = menuFragment.findViewById(R.id.subcategory_layout_scrollview);
        ImageView menuSearchButton = menuFragment.findViewById(R.id.menu_search_button);
        menuSearchButton.setOnClickListener(v -> {
            if (onSearchClickedListener != null) {
                onSearchClickedListener.call();
            }
        });

        // Tracks search focus so a right press from the search button is not treated as a request
        // to close the menu.
        menuSearchButton.setOnFocusChangeListener((view, hasFocus) -> isSearchBtnOnFocus = hasFocus);

        ((ImageView) menuFragment.findViewById(R.id.menu_setting_button)).setOnClickListener(v -> {
            if (onSettingsClickedListener != null) {
                onSettingsClickedListener.call();
            }
        });
        // Runs after subCategoryLayout and subCategoryScrollView are found, because requestFocus
        // on the active category can fire the focus listener, which rebuilds those views.
        setCategoryLayout((LinearLayout) menuFragment.findViewById(R.id.category_layout));
        // getDialog() is used here, so this must run once the dialog exists, as it does inside
        // onCreateView of a shown DialogFragment.
        setUpWindow();
        return menuFragment;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public void setAuthorized(boolean authorized) {
        isAuthorized = authorized;
    }

    public void setOnLinkClickedListener(Action1<NavEntry> onLinkClickedListener) {
        this.onLinkClickedListener = onLinkClickedListener;
    }

    public void setOnCategoryClickedListener(Action3<String, String, Integer> onCategoryClickedListener) {
        this.onCategoryClickedListener = onCategoryClickedListener;
    }

    public void setOnSubcategoryClickedListener(Action1<String> onSubcategoryClickedListener) {
        this.onSubcategoryClickedListener = onSubcategoryClickedListener;
    }

    public void setOnChangeLanguageClickedListener(Action onChangeLanguageClickedListener) {
        this.onChangeLanguageClickedListener = onChangeLanguageClickedListener;
    }

    /**
     * One button per entry, with its list index as the tag; entries with a null label are still
     * built and passed through setUpEntry but are not added, so indices keep matching
     * categoryList.
     */
    private void setCategoryLayout(LinearLayout llCategory) {
        String accountCategory = getString(R.string.menu_account);
        int categoryListSize = categoryList.size();
        for (int position = 0; position < categoryListSize; position++) {
            LinearLayout llCategoryBtn = getCategoryBtnLayout(categoryList.get(position),
                    position, position == categoryListSize - 1);
            llCategoryBtn.setId(View.generateViewId());
            // Runs before the button is added so the account category gets its sign-out child and
            // can be hidden first.
            setUpEntry(accountCategory, position, llCategoryBtn, categoryList.get(position) == null ? null : categoryList.get(position).getLabel());
            if (!StringUtils.isNull(categoryList.get(position).getLabel())) {
                llCategory.addView(llCategoryBtn);
            }
        }
    }

    /**
     * For the account category (matching the localized string or "Account"), a "Sign Out" child is
     * appended only when the last child is not already one, so children [Profile] become [Profile,
     * Sign Out] while [Profile, Sign Out] stay as they are. When not authorized the button is
     * hidden, so setAuthorized must be called before the view is created.
     */
    private void setUpEntry(String accountCategory, int position, LinearLayout llCategoryBtn, String label) {
        if (!TextUtils.isEmpty(label) && (accountCategory.equals(label) || ACCOUNT.equals(label))) {
            String singOutStr = categoryList.get(position).getChildren().get(categoryList.get(position).getChildren().size() - 1).getLabel();
            if (TextUtils.isEmpty(singOutStr) || !SIGN_OUT.equals(singOutStr)) {
                NavEntry navEntry = new NavEntry();
                navEntry.setLabel(SIGN_OUT);
                categoryList.get(position).getChildren().add(navEntry);
            }
            if (!isAuthorized) {
                llCategoryBtn.setVisibility(View.GONE);
            }
        }
     }

    private void setUpWindow() {
        // Pins the window origin to 0,0 and applies the menu's enter and exit animation style.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setAttributes(params);
        }
    }

    private LinearLayout getCategoryBtnLayout(NavEntry category, int position, boolean isLastItem) {
        LinearLayout llCategoryBtn = (LinearLayout) inflater.inflate(R.layout.category_list_item, null);
        TextView btnCategory = llCategoryBtn.findViewById(R.id.category_btn);
        // Categories without a path are drawn white from the start.
        if (StringUtils.isNull(category.getPath())) {
            btnCategory.setTextColor(getResources().getColor(R.color.white));
        }
        btnCategory.setId(View.generateViewId());
        btnCategory.setText(category.getLabel());
        // The tag holds the list index; both focus listeners parse it back to find the NavEntry.
        btnCategory.setTag(position);
        btnCategory.setFocusable(true);
        // The last category points its down focus at itself, so pressing down there stays in the
        // column.
        if (isLastItem) {
            btnCategory.setNextFocusDownId(btnCategory.getId());
        }
        btnCategory.setOnFocusChangeListener(onFocusChangeListener);

        // The click passes label, path and index; onCategoryClickedListener is called without a
        // null check, so it must be set before the view is created.
        btnCategory.setOnClickListener(v -> onCategoryClickedListener.call(category.getLabel(), category.getPath(), position));
        // The category at currentActivePosition is drawn white and takes focus, which also builds
        // its subcategory column through the focus listener.
        if (currentActivePosition == position) {
            btnCategory.setTextColor(getResources().getColor(R.color.white));
            btnCategory.requestFocus();
        }
        return llCategoryBtn;
    }

    /**
     * On focus gain, restyles the button and rebuilds the right column for that category; on focus
     * loss, only the typeface is reset.
     */
    private final View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            // The tag was stored as an Integer, so toString followed by parseInt recovers the
            // index.
            int position = Integer.parseInt(v.getTag().toString());
            setCategoryBackground(v, categoryList.get(position));
            setupSubCategory(categoryList.get(position), v, position);
        } else {
            ((TextView) v).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.heading_pro_bold));
        }
    };

    /**
     * Both branches set the same background; only categories with a path also get the bold font.
     * The left padding is read first and put back because setBackground can take padding from the
     * new drawable; top, right and bottom are set to zero.
     */
    private void setCategoryBackground(View categoryBtnView, NavEntry category) {
        int padding = categoryBtnView.getPaddingLeft();
        if (!StringUtils.isNull(category.getPath())) {
            categoryBtnView.setBackground(categoryBtnView.getContext().getResources().getDrawable(
                    R.drawable.side_menu_item_bg));
            ((TextView) categoryBtnView).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.heading_pro_bold));
        } else {
            categoryBtnView.setBackground(categoryBtnView.getContext().getResources().getDrawable(R.drawable.side_menu_item_bg));
        }
        categoryBtnView.setPadding(padding, 0, 0, 0);
    }

    private void setupSubCategory(NavEntry category, View categoryBtn, int position) {
        // The right column is cleared on every category focus, so only the focused category's
        // children are ever shown.
        subCategoryLayout.removeAllViews();
        // The footer category gets a change-language entry whose label and path are both the
        // change_language string, appended only if the list does not already contain it.
        if (category.getLabel().equals(footerName) && category.getChildren() != null) {
            NavEntry languageNav = new NavEntry();
            languageNav.setPath(getResources().getString(R.string.change_language));
            languageNav.setLabel(getResources().getString(R.string.change_language));
            if (!category.getChildren().contains(languageNav)) {
                category.getChildren().add(languageNav);
            }
        }

        // With no children the column is hidden and its tag cleared, and the category keeps its
        // previous right-focus id.
        if (category.getChildren() == null || category.getChildren().isEmpty()) {
            subCategoryScrollView.setVisibility(View.GONE);
            subCategoryLayout.setTag(null);
            return;
        }

        int subCategoryListSize = category.getChildren().size();
        for (int subcategoryPosition = 0; subcategoryPosition < subCategoryListSize; subcategoryPosition++) {
            // Each child becomes a titled block; the flags mark the first and last blocks for the
            // focus routes.
            LinearLayout llSubCategory = getSubCategoryBtnLayout(category.getChildren().get(subcategoryPosition), position, subcategoryPosition,
                    categoryBtn.getId(), subcategoryPosition == subCategoryListSize - 1, subcategoryPosition == 0);
            // After the first block is built, subCategoryFocusId holds that block's title or first
            // link, so right from the category lands at the top of the column.
            if (subcategoryPosition == 0) {
                categoryBtn.setNextFocusRightId(subCategoryFocusId);
            }
            subCategoryLayout.addView(llSubCategory);
        }
        subCategoryScrollView.setVisibility(View.VISIBLE);
    }

    private LinearLayout getSubCategoryBtnLayout(NavEntry subCategoryNavEntry, int position, int subcategoryPosition, int categoryViewId, boolean isLastItem,
                                                 boolean isFirstItem) {
        LinearLayout subCategoryView = (LinearLayout) inflater.inflate(R.layout.subcategory_view, null);
        TextView subTitle = subCategoryView.findViewById(R.id.subcategory_title);
        LinearLayout linkListView = subCategoryView.findViewById(R.id.subcategory_view);
        // A null label becomes "", so the later equals checks against SIGN_OUT and the
        // change-language string always have a string to compare.
        String subString = subCategoryNavEntry.getLabel() == null ? "" : subCategoryNavEntry.getLabel();
        subTitle.setText(subString);
        subTitle.setId(View.generateViewId());
        // The block index is stored under a keyed tag so subCategoryFocusChangeListener can tell
        // titles from links, which carry only an untagged position.
        subTitle.setTag(R.string.sub_category_tag, subcategoryPosition);
        if (!StringUtils.isNull(subString)) {
            subCategoryFocusId = subTitle.getId();
        }

        // A block with no links routes left to the category, and the last such block traps down
        // focus on its title.
        if (subCategoryNavEntry.getChildren() == null || subCategoryNavEntry.getChildren().isEmpty()) {
            subTitle.setNextFocusLeftId(categoryViewId);
            if (isLastItem) {
                subTitle.setNextFocusDownId(subTitle.getId());
            }
        } else {
            int linkSize = subCategoryNavEntry.getChildren().size();
            for (int i = 0; i < linkSize; i++) {
                // Down focus is trapped only on the final link of the final block.
                boolean isLast = i == linkSize - 1 && isLastItem;
                // Only the first link of an untitled first block traps up focus, because it is
                // then the topmost focusable view in the column.
                boolean isFirst = isFirstItem && StringUtils.isNullOrEmpty(subString) && i == 0;
                linkListView.addView(getLinkLayout(subCategoryNavEntry.getChildren().get(i), position, categoryViewId, isLast, isFirst));
            }
        }
        // setUpChangeLanguage runs after setUpSubTitle so it can undo the title focusability set
        // there.
        setUpSubTitle(subCategoryNavEntry, categoryViewId, isFirstItem, subTitle, linkListView, subString);
        setUpChangeLanguage(categoryViewId, subCategoryView, subTitle, subString);
        return subCategoryView;
    }

    private void setUpSubTitle(NavEntry subCategoryNavEntry, int categoryViewId, boolean isFirstItem, TextView subTitle, LinearLayout linkListView, String subString) {
        // An empty title is not focusable, so focus moves straight to the block's links.
        if (StringUtils.isNullOrEmpty(subString)) {
            subTitle.setFocusable(false);
        } else {
            subTitle.setFocusable(true);
            // Titles with a path get the filled background; path-less titles are drawn white with
            // a border-only background.
            if (!StringUtils.isNullOrEmpty(subCategoryNavEntry.getPath())) {
                subTitle.setBackground(linkListView.getContext().getResources().getDrawable(R.drawable.custom_dialog_menu_item_background));
            } else {
                subTitle.setTextColor(getResources().getColor(R.color.white));
                subTitle.setBackground(linkListView.getContext().getResources().getDrawable(R.drawable.custom_dialog_menu_item_background_border_only));
            }
            subTitle.setNextFocusLeftId(categoryViewId);
            if (isFirstItem) {
                subTitle.setNextFocusUpId(subTitle.getId());
            }
            subTitle.setOnFocusChangeListener(subCategoryFocusChangeListener);
            // The "Sign Out" title opens the sign-out page; any other title passes its path to
            // onSubcategoryClickedListener, which must be set beforehand.
            if (subString.equals(SIGN_OUT)) {
                subTitle.setOnClickListener(v -> {
                    signOutClick();
                });
            } else {
                subTitle.setOnClickListener(v -> onSubcategoryClickedListener.call(subCategoryNavEntry.getPath()));
            }
        }
    }

    private void setUpChangeLanguage(int categoryViewId, LinearLayout linkList, TextView subTitle, String subString) {
        // Matches the change-language block by its title text: the title stops being focusable,
        // the block gets a top margin, and the language selector is shown in its place.
        if (subString.equals(getResources().getString(R.string.change_language))) {
            subTitle.setFocusable(false);
            subTitle.setAllCaps(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 110, 0, 0);
            linkList.setLayoutParams(params);
            setUpSwitchEnv(categoryViewId, linkList, getSelectorButton(categoryViewId, linkList));
        }
    }

    private static void setUpSwitchEnv(int categoryViewId, LinearLayout linkList, TextView selectorButton) {
        // When environment switching is off, down focus from the selector targets
        // R.id.selector_button, the id it was found by, so the selector keeps focus on down.
        if (!canSwitchEnvironment) {
            selectorButton.setNextFocusDownId(R.id.selector_button);
        }
    }

    private TextView getSelectorButton(int categoryViewId, LinearLayout linkList) {
        // The selector is part of the inflated subcategory layout and is only made visible here,
        // for the change-language block.
        TextView selectorButton = linkList.findViewById(R.id.selector_button);
        selectorButton.setVisibility(View.VISIBLE);
        selectorButton.setText(currentLanguage);
        selectorButton.setNextFocusLeftId(categoryViewId);
        selectorButton.setOnClickListener(v -> onChangeLanguageClickedListener.call());
        // Up leads to the last link button built before the selector in this pass.
        selectorButton.setNextFocusUpId(changeLanguageUpViewId);

        // setCompoundDrawables draws with each drawable's bounds, so both icons get bounds from
        // their minimum size; the left icon stays fixed while the right arrow is blue on focus and
        // white otherwise.
        Drawable leftArrow = getResources().getDrawable(R.drawable.ic_language_default);
        leftArrow.setBounds(0, 0, leftArrow.getMinimumWidth(), leftArrow.getMinimumHeight());
        selectorButton.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                Drawable rightArrow = getResources().getDrawable(R.drawable.ic_arrow_down_blue);
                rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
                selectorButton.setCompoundDrawables(leftArrow, null, rightArrow, null);
            } else {
                Drawable rightArrow = getResources().getDrawable(R.drawable.ic_arrow_down_white);
                rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
                selectorButton.setCompoundDrawables(leftArrow, null, rightArrow, null);
            }
        });

        return selectorButton;
    }

    private void signOutClick() {
        // The sign-out page receives the current authorization state, and the menu is dismissed
        // right after it is opened.
        OpenPageUtils.openSignOutPageForResult(requireActivity(), isAuthorized);
        dismiss();
    }

    /**
     * Finds the owning category through the view's left-focus id, so every view using this
     * listener must have setNextFocusLeftId set to its category button. While a child has focus,
     * that category shows the selected background.
     */
    private View.OnFocusChangeListener subCategoryFocusChangeListener = (v, hasFocus) -> {
        int categoryViewId = v.getNextFocusLeftId();
        View categoryBtn = getDialog().findViewById(categoryViewId);
        if (hasFocus) {
            categoryBtn.setBackground(v.getContext().getResources().getDrawable(R.drawable.menu_category_select_bg));
            int position = Integer.parseInt(categoryBtn.getTag().toString());
            // Only titles carry this keyed tag: a title whose entry has no path returns early and
            // keeps its font, while links always switch to bold.
            if (v.getTag(R.string.sub_category_tag) != null) {
                int subCategoryPosition = Integer.parseInt(v.getTag(R.string.sub_category_tag).toString());
                if (StringUtils.isNull(categoryList.get(position).getChildren().get(subCategoryPosition).getPath())) {
                    return;
                }
            }
            ((TextView) v).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ubuntu_bold));
        } else {
            ((TextView) v).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ubuntu_regular));
        }
    };

    private LinearLayout getLinkLayout(NavEntry link, int position, int categoryViewId, boolean isLastItem, boolean isFirstItem) {
        LinearLayout llCategoryBtn = (LinearLayout) inflater.inflate(R.layout.subcategory_list_item, null);
        TextView btnCategory = llCategoryBtn.findViewById(R.id.category_btn);
        btnCategory.setId(View.generateViewId());
        btnCategory.setText(link.getLabel());
        // The category index is stored as a plain tag; it is not used to look up the link.
        btnCategory.setTag(position);
        btnCategory.setFocusable(true);
        btnCategory.setNextFocusLeftId(categoryViewId);
        // Links without a path get the border-only background, and links with a path get the
        // filled one.
        if (StringUtils.isNullOrEmpty(link.getPath())) {
            btnCategory.setBackground(llCategoryBtn.getContext().getResources().getDrawable(R.drawable.custom_dialog_menu_item_background_border_only));
        } else {
            btnCategory.setBackground(llCategoryBtn.getContext().getResources().getDrawable(R.drawable.custom_dialog_menu_item_background));
        }
        if (isFirstItem) {
            btnCategory.setNextFocusUpId(btnCategory.getId());
        }

        if (isLastItem) {
            btnCategory.setNextFocusDownId(btnCategory.getId());
        }

        // onLinkClickedListener is called without a null check, so the host must set it before the
        // view is created.
        btnCategory.setOnClickListener(view -> onLinkClickedListener.call(link));

        btnCategory.setOnFocusChangeListener(subCategoryFocusChangeListener);
        // The first link of an untitled first block becomes the right-focus target for the
        // category button.
        if (isFirstItem) {
            subCategoryFocusId = btnCategory.getId();
        }
        // Every link overwrites this id, so the language selector's up route points at whichever
        // link was built last before it.
        changeLanguageUpViewId = btnCategory.getId();

        return llCategoryBtn;
    }

    public void setOnSearchClickedListener(Action onSearchClickedListener) {
        this.onSearchClickedListener = onSearchClickedListener;
    }

    public void setOnSettingsClickedListener(Action onSettingsClickedListener) {
        this.onSettingsClickedListener = onSettingsClickedListener;
    }

    public void setOnCloseClickedListener(Action onCloseClickedListener) {
        this.onCloseClickedListener = onCloseClickedListener;
    }

    /**
     * Read only while the category buttons are built, so it must be set before onCreateView to
     * take effect.
     */
    public void setCurrentActivePosition(int currentActivePosition) {
        this.currentActivePosition = currentActivePosition;
    }
}
