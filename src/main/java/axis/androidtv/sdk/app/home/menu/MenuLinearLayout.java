/*
 * Renders one focusable button per navigation entry and drives a separate sub-menu panel for D-pad
 * navigation on TV. Focusing a category clears the panel and rebuilds it from that entry's
 * children. Each child becomes a titled block, optionally holding a list of links. The footer
 * category also gets a language selector and an environment link. Sub-menu views point their left
 * focus at the owning category button, and the focus listeners use that id to find the category
 * and its index tag. Two int fields carry view ids from one build step to the next, so the order
 * in which views are built matters. Category clicks and item clicks go to MenuHelper's listeners,
 * while sign-out, language and environment clicks are published on its relay.
 */
package axis.androidtv.sdk.app.home.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.NavEntry;
import axis.androidtv.sdk.app.R;

import java.util.List;

/**
 * LinearLayout that renders down the categories and their subcategories in the menu
 */
public class MenuLinearLayout extends LinearLayout {
    /**
     * Id of the view that D-pad right should reach from the focused category. It is overwritten
     * while the first sub-menu child is built and then read back by setupSubCategory.
     */
    private int subCategoryFocusId;
    /**
     * Id of the most recently built sub-menu link. The language selector uses it as its focus-up
     * target.
     */
    private int changeLanguageUpViewId;
    private List<NavEntry> navEntryList;
    private LayoutInflater inflater;
    private LinearLayout subMenuLayout;
    private ScrollView subMenuScrollview;
    private MenuHelper menuHelper;

    public MenuLinearLayout(Context context) {
        super(context);
    }

    public MenuLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies the helper's values into fields and builds the category buttons at once, so the
     * helper must be fully configured before this call.
     */
    public void init(MenuHelper menuHelper) {
        this.menuHelper = menuHelper;
        this.navEntryList = menuHelper.getNavEntries();
        this.inflater = menuHelper.getInflater();
        this.subMenuLayout = menuHelper.getSubMenuLayout();
        this.subMenuScrollview = menuHelper.getSubMenuScrollView();
        addMenus();
    }

    /**
     * Required component to do the rendering down of the category and their subcategories
     */
    private void addMenus() {
        if (navEntryList.isEmpty()) {
            return;
        }

        int numOfCategories = navEntryList.size();
        for (int i = 0; i < numOfCategories; i++) {
            // The last category's button is flagged so that D-pad down stops on it.
            LinearLayout categoryBtnLayout = getCategoryBtnLayout(navEntryList.get(i), i, (i == numOfCategories - 1));
            categoryBtnLayout.setId(View.generateViewId());

            String navEntryLabel = navEntryList.get(i) == null ? null : navEntryList.get(i).getLabel();
            // Runs after the button has been built, so hiding the account category only changes
            // the button's visibility.
            setUpEntry(i, categoryBtnLayout, navEntryLabel);

            // Entries with no label still get a button built and configured, but the button is
            // never added to this layout.
            if (!StringUtils.isNull(navEntryList.get(i).getLabel())) {
                this.addView(categoryBtnLayout);
            }
        }
    }

    /**
     * Only for the account category: its last child is checked, and a "Sign Out" child is appended
     * when the last child is not one. For example, children [Profile, Settings] become [Profile,
     * Settings, Sign Out], while [Profile, Sign Out] is left as it is. Because the children list
     * itself is changed, the entry only needs to be appended once.
     */
    private void setUpEntry(int i, LinearLayout categoryBtnLayout, String navEntryLabel) {
        String menuAccount = this.getContext().getString(R.string.menu_account);
        if (!TextUtils.isEmpty(navEntryLabel) && (menuAccount.equals(navEntryLabel) || "Account".equals(navEntryLabel))) {
            String presignOutLabel = navEntryList.get(i).getChildren().get(
                    navEntryList.get(i).getChildren().size() - 1).getLabel();
            if (TextUtils.isEmpty(presignOutLabel) || !("Sign Out".equals(presignOutLabel))) {
                NavEntry signOut = new NavEntry();
                signOut.setLabel("Sign Out");
                signOut.setPath("Sign Out");
                navEntryList.get(i).getChildren().add(signOut);
            }
            // The account category stays in the list but is hidden while the session is not
            // authorized.
            if (!menuHelper.isSessionAuthorized()) {
                categoryBtnLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * This contains the category text, click listener, onfocus listeners and its styling
     *
     * @param navEntry     - navigation item
     * @return - layout of the category
     */
    private LinearLayout getCategoryBtnLayout(NavEntry navEntry, int i, boolean lastCategory) {
        LinearLayout menuItemLayout = (LinearLayout) inflater.inflate(R.layout.category_list_item, null);
        TextView categoryBtn = menuItemLayout.findViewById(R.id.category_btn);
        // A category with no path gets white text, which marks it as a heading rather than a link.
        if (StringUtils.isNull(navEntry.getPath())) {
            categoryBtn.setTextColor(getResources().getColor(R.color.white));
        }
        categoryBtn.setId(View.generateViewId());
        categoryBtn.setText(navEntry.getLabel());
        // The tag stores the entry's position in navEntryList. onMenuFocusChange parses it back to
        // find the entry.
        categoryBtn.setTag(i);
        categoryBtn.setFocusable(true);
        if (lastCategory) {
            // Pointing focus-down at itself keeps D-pad down from leaving the menu at the bottom.
            categoryBtn.setNextFocusDownId(categoryBtn.getId());
        }
        categoryBtn.setOnFocusChangeListener((v, hasFocus) -> onMenuFocusChange(v, hasFocus));
        categoryBtn.setOnClickListener(v -> {
            menuHelper.getMenuClickListener().call(navEntry.getLabel(), navEntry.getPath());
        });
        return menuItemLayout;
    }

    private void setCategoryBackground(View view, NavEntry navEntry) {
        // The padding is read before the background is replaced because a new drawable can change
        // the view's padding. Only the left value is put back, and the other three sides become 0.
        int paddingLeft = view.getPaddingLeft();
        if (!StringUtils.isNull(navEntry.getPath())) {
            // categories with links
            view.setBackground(view.getContext().getResources()
                    .getDrawable(R.drawable.custom_dialog_menu_item_background));
            ((TextView) view).setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.ubuntu_bold));
        } else {
            // categories without links
            view.setBackground(view.getContext().getResources()
                    .getDrawable(R.drawable.menu_category_withou_link_background));
        }
        view.setPadding(paddingLeft, 0, 0, 0);
    }

    /**
     * Creates the subcategories (NavEntry children) under the category that was focused
     *
     * @param navEntry  - navigation item
     * @param view      - category's TextView
     * @param arrayKey- position in the navEntryList
     */
    private void setupSubCategory(NavEntry navEntry, View view, int arrayKey) {
        // Clears the panel first, so each focus change shows only the focused category's children.
        subMenuLayout.removeAllViews();
        //add change language
        if (navEntry.getLabel().equals(menuHelper.getFooterName())) {
            NavEntry changeLanguageNavEntry = new NavEntry();
            changeLanguageNavEntry.setPath(getResources().getString(R.string.change_language));
            changeLanguageNavEntry.setLabel(getResources().getString(R.string.change_language));
            if (navEntry.getChildren() != null && !navEntry.getChildren().contains(changeLanguageNavEntry)) {
                navEntry.getChildren().add(changeLanguageNavEntry);
            }
        }

        // With nothing to show, the panel is hidden and its tag cleared.
        if (navEntry.getChildren() == null || navEntry.getChildren().isEmpty()) {
            subMenuScrollview.setVisibility(GONE);
            subMenuLayout.setTag(null);
        } else {
            int size = navEntry.getChildren().size();
            for (int i = 0; i < size; i++) {
                boolean lastItem = (i == size - 1);
                boolean firstItem = (i == 0);
                LinearLayout subCategoryBtnLayout = getSubCategoryBtnLayout(navEntry.getChildren().get(i), arrayKey, i, view.getId(), lastItem, firstItem);
                if (i == 0) {
                    // Child 0 has just been built, so subCategoryFocusId now holds its title id,
                    // or its first link id when the title is blank. D-pad right from the category
                    // lands there.
                    view.setNextFocusRightId(subCategoryFocusId);
                }
                subMenuLayout.addView(subCategoryBtnLayout);
            }
            subMenuScrollview.setVisibility(VISIBLE);
        }
    }

    /**
     * This contains the subcategory text, click listener, and onfocus listeners
     *
     * @param subcategory   - NavEntry children category
     * @param arrayKey- position in the navEntryList
     */
    private LinearLayout getSubCategoryBtnLayout(NavEntry subcategory, int arrayKey, int i, int leftId, boolean lastItem, boolean firstItem) {
        // Each child becomes a block: a title plus a container for the child's own children, which
        // are rendered as links.
        LinearLayout subCategoryLinearLayout = (LinearLayout) inflater.inflate(R.layout.subcategory_view, null);
        TextView subCategoryTitle = subCategoryLinearLayout.findViewById(R.id.subcategory_title);
        LinearLayout subTitleListOfLinks = subCategoryLinearLayout.findViewById(R.id.subcategory_view);

        String subString = subcategory.getLabel() == null ? "" : subcategory.getLabel();
        subCategoryTitle.setText(subString);
        subCategoryTitle.setId(View.generateViewId());
        // The child index is stored under a separate tag key so that onSubMenuFocusChange can tell
        // titles apart from links, which carry the category index in their plain tag.
        subCategoryTitle.setTag(R.string.sub_category_tag, i);

        // Records this title as the focus-right target. When the first child has a blank title,
        // getSubMenuLayout later replaces the target with its first link.
        if (!StringUtils.isNull(subString)) subCategoryFocusId = subCategoryTitle.getId();

        if (subcategory.getChildren() != null && !subcategory.getChildren().isEmpty()) {
            for (int y = 0; y < subcategory.getChildren().size(); y++) {
                // Only the last link of the last child stops downward focus. Links in earlier
                // blocks let focus move on to the next block.
                boolean thisLastItem = ((y == subcategory.getChildren().size() - 1) && lastItem);
                // True only for the first link of the first child, and only when that child's
                // title is blank. That link then becomes the top of the panel for upward focus.
                boolean startFromTop = (firstItem && StringUtils.isNullOrEmpty(subString) && y == 0);
                subTitleListOfLinks.addView(getSubMenuLayout(subcategory.getChildren().get(y), arrayKey, leftId, thisLastItem, startFromTop));
            }
        } else {
            // A child with no links still has its title lead back to the category on D-pad left.
            // It also ends downward focus if it is the last child.
            subCategoryTitle.setNextFocusLeftId(leftId);
            if (lastItem) {
                subCategoryTitle.setNextFocusDownId(subCategoryTitle.getId());
            }
        }

        // Focusability and click handling are settled here, and the language controls are added
        // afterwards. That order lets setUpChangeLanguage turn focus off again for its own title.
        setUpSubTitle(subcategory, leftId, firstItem, subCategoryTitle, subTitleListOfLinks, subString);

        setUpChangeLanguage(leftId, subCategoryLinearLayout, subCategoryTitle, subString);
        return subCategoryLinearLayout;
    }

    private void setUpSubTitle(final NavEntry subcategory, int leftId, boolean firstItem, TextView
            subCategoryTitle, LinearLayout subTitleListOfLinks, String subString) {
        // A blank title is not focusable, so D-pad navigation skips over it.
        if (StringUtils.isNullOrEmpty(subString)) {
            subCategoryTitle.setFocusable(false);
        } else {
            subCategoryTitle.setFocusable(true);
            if (!StringUtils.isNullOrEmpty(subcategory.getPath())) {
                subCategoryTitle.setBackground(subTitleListOfLinks.getContext().getResources()
                        .getDrawable(R.drawable.custom_dialog_menu_item_background));
            } else {
                subCategoryTitle.setTextColor(getResources().getColor(R.color.white));
                subCategoryTitle.setBackground(subTitleListOfLinks.getContext().getResources()
                        .getDrawable(R.drawable.custom_dialog_menu_item_background_border_only));
            }


            subCategoryTitle.setNextFocusLeftId(leftId);
            if (firstItem) subCategoryTitle.setNextFocusUpId(subCategoryTitle.getId());
            subCategoryTitle.setOnFocusChangeListener((v, hasFocus) -> onSubMenuFocusChange(v, hasFocus));
            // The sign-out item is matched by its exact label and publishes an event instead of
            // calling the sub-menu listener with its path.
            if (subString.equals("Sign Out")) {
                subCategoryTitle.setOnClickListener(v -> signOutClick());
            } else {
                subCategoryTitle.setOnClickListener(
                        v -> menuHelper.getSubMenuClickListener().call(subcategory.getPath()));
            }
        }
    }

    /**
     * The layout's own ids are used here rather than generated ones, so D-pad up from the
     * environment link reaches the selector and D-pad down stays on the link.
     */
    private void setUpSwitchEnv(int leftId, LinearLayout subCategoryLinearLayout, TextView selectorButton) {
        //switch env setup
        selectorButton.setNextFocusDownId(R.id.env_link);
        TextView envLink = subCategoryLinearLayout.findViewById(R.id.env_link);
        envLink.setFocusable(true);
        envLink.setText(menuHelper.getCurrentEnvLink());
        envLink.setNextFocusLeftId(leftId);
        envLink.setNextFocusUpId(R.id.selector_button);
        envLink.setNextFocusDownId(R.id.env_link);
        envLink.setVisibility(VISIBLE);
        envLink.setOnClickListener(v -> {
            // The event carries no value; subscribers get the environment from elsewhere.
            menuHelper.getMenuRelay().accept(new Pair<>(MenuHelper.MenuEvent.SWITCH_ENV_CLICKED, null));
        });
    }

    private void setUpChangeLanguage(int leftId, LinearLayout subCategoryLinearLayout, TextView
            subCategoryTitle, String subString) {
        //set up change language
        if (subString.equals(getResources().getString(R.string.change_language))) {
            subCategoryTitle.setFocusable(false);
            subCategoryTitle.setAllCaps(false);
            LinearLayout.LayoutParams paramsLayOut = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The top margin is given in pixels and separates this block from the items above it.
            paramsLayOut.setMargins(0, 110, 0, 0);
            subCategoryLinearLayout.setLayoutParams(paramsLayOut);

            TextView selectorButton = getSelectorButton(leftId, subCategoryLinearLayout);

            setUpSwitchEnv(leftId, subCategoryLinearLayout, selectorButton);
        }
    }

    //Language selector
    private TextView getSelectorButton(int leftId, LinearLayout subCategoryLinearLayout) {
        TextView selectorButton = subCategoryLinearLayout.findViewById(R.id.selector_button);
        selectorButton.setVisibility(VISIBLE);
        selectorButton.setText(menuHelper.getLanguageName());
        selectorButton.setNextFocusLeftId(leftId);
        selectorButton.setOnClickListener(v -> {
            menuHelper.getMenuRelay().accept(new Pair<>(MenuHelper.MenuEvent.CHANGE_LANGUAGE_CLICKED, null));
        });
        selectorButton.setNextFocusUpId(changeLanguageUpViewId);

        // The start icon is built once and reused. Only the end arrow is swapped on focus changes:
        // blue while focused and white otherwise.
        Drawable start = getResources().getDrawable(R.drawable.ic_language_default);
        start.setBounds(0, 0, start.getMinimumWidth(), start.getMinimumHeight());
        selectorButton.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Drawable end = getResources().getDrawable(R.drawable.ic_arrow_down_blue);
                end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
                selectorButton.setCompoundDrawables(start, null, end, null);
            } else {
                Drawable end = getResources().getDrawable(R.drawable.ic_arrow_down_white);
                end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
                selectorButton.setCompoundDrawables(start, null, end, null);
            }
        });
        return selectorButton;
    }

    private void signOutClick() {
        menuHelper.getMenuRelay().accept(new Pair<>(MenuHelper.MenuEvent.SIGN_OUT_CLICKED, null));
    }

    /**
     * Single subcategory link
     *
     * @param header   - NavEntry children of a subcategory
     */
    private LinearLayout getSubMenuLayout(NavEntry header, int arrayKey, int leftId, boolean lastItem, boolean firstItem) {
        LinearLayout subCategoryLinearLayout = (LinearLayout) inflater.inflate(R.layout.subcategory_list_item, null);
        TextView subCategoryBtn = subCategoryLinearLayout.findViewById(R.id.category_btn);
        subCategoryBtn.setId(View.generateViewId());
        subCategoryBtn.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.ubuntu_regular));
        subCategoryBtn.setText(header.getLabel());
        // The plain tag holds the category index rather than the link's own index, and no
        // sub-category tag is set. onSubMenuFocusChange treats such a view as a link and always
        // makes it bold.
        subCategoryBtn.setTag(arrayKey);
        subCategoryBtn.setFocusable(true);
        subCategoryBtn.setNextFocusLeftId(leftId);

        if (StringUtils.isNullOrEmpty(header.getPath())) {
            //link without URL
            subCategoryBtn.setBackground(this.getContext().getDrawable(R.drawable.custom_dialog_menu_item_background_border_only));
        } else {
            //link with URL
            subCategoryBtn.setBackground(this.getContext().getDrawable(R.drawable.custom_dialog_menu_item_background));
        }
        // Pointing at itself stops upward or downward focus at the first or last link of the
        // panel.
        if (firstItem) subCategoryBtn.setNextFocusUpId(subCategoryBtn.getId());
        if (lastItem) subCategoryBtn.setNextFocusDownId(subCategoryBtn.getId());
        subCategoryBtn.setOnClickListener(v -> {
            menuHelper.getSubMenuClickListener().call(header.getPath());
        });
        subCategoryBtn.setOnFocusChangeListener((v, hasFocus) -> {
            onSubMenuFocusChange(v, hasFocus);
        });
        // A first link overrides the target set from its blank title. changeLanguageUpViewId is
        // overwritten by every link, so it ends up holding the last link built.
        if (firstItem) subCategoryFocusId = subCategoryBtn.getId();
        changeLanguageUpViewId = subCategoryBtn.getId();
        return subCategoryLinearLayout;
    }

    /**
     * Focus listener for the categories
     * Called when focusing on the category
     */
    private void onMenuFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The tag was set to the entry's index in getCategoryBtnLayout. The panel is rebuilt
            // each time the category gains focus.
            int arrayKey = Integer.parseInt(view.getTag().toString());
            NavEntry navEntry = navEntryList.get(arrayKey);
            setupSubCategory(navEntry, view, arrayKey);
            setCategoryBackground(view, navEntry);
        } else {
            ((TextView) view).setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.ubuntu_regular));
        }
    }

    /**
     * Focus listener of the entries in the subcategory
     */
    private void onSubMenuFocusChange(View view, boolean hasFocus) {
        // The owning category is found through the left-focus id that every sub-menu item was
        // given. The search covers this layout's own descendants, which is where the category
        // buttons live.
        View categoryRef = findViewById(view.getNextFocusLeftId());

        if (hasFocus) {
            categoryRef.setBackground(view.getContext().getResources()
                    .getDrawable(R.drawable.menu_category_select_bg));
            int arrayKey = Integer.parseInt(categoryRef.getTag().toString());

            // Only titles carry the sub-category tag. A titled child with no path keeps the
            // regular font because of the early return.
            if (view.getTag(R.string.sub_category_tag) != null) {
                int subCategoryArrayKey = Integer.parseInt(view.getTag(R.string.sub_category_tag).toString());
                NavEntry navEntry = navEntryList.get(arrayKey).getChildren().get(subCategoryArrayKey);

                if (StringUtils.isNull(navEntry.getPath())) return;
            }

            ((TextView) view).setTypeface((ResourcesCompat.getFont(this.getContext(), R.font.ubuntu_bold)));
        } else {
            ((TextView) view).setTypeface((ResourcesCompat.getFont(this.getContext(), R.font.ubuntu_regular)));
        }
    }
}
