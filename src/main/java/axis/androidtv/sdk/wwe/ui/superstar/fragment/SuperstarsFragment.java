/*
 * Shows a grid of superstars next to a primary filter menu and, outside pre-sign-up selection, a
 * secondary sub-menu, with all data coming from the injected view model. The first onViewCreated
 * loads every superstar, builds the adapter and populates the menu. Focusing a menu radio button
 * re-filters the grid through filterSuperstars and loadFilteredSuperstars. Grid clicks arrive in
 * call: in selection mode they toggle a favourite and refresh the Next button, otherwise they open
 * a detail page. A key interceptor on the content layout steers D-pad focus between the menus and
 * the grid, and keeps the radio buttons' checked state in line with where focus sits.
 */
package axis.androidtv.sdk.wwe.ui.superstar.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.util.TextUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.wwe.ui.superstar.adapter.SuperstarsListAdapter;
import axis.androidtv.sdk.wwe.ui.superstar.viewmodel.SuperstarsViewModel;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.meltavex.wwe_asb_app.R;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the Action2 handed to SuperstarsListAdapter; call receives the chosen superstar and its
 * adapter position.
 */
public class SuperstarsFragment extends BaseFragment implements Action2<SuperStar, Integer> {

    /**
     * Argument key read in onCreate; true puts the screen into favourite-selection mode before
     * sign-up.
     */
    public static final String ARG_SELECT_SUPERSTAR_PRE_SIGN_UP = "select_superstar_pre_sign_up";

    private static final int FIRST_POSITION = 0;
    private static final String SUPERSTAR_DETAIL_KEY = "SuperstarDetail";
    /**
     * Main-looper handler used to defer focus restoration until after the current main-thread
     * work, so the grid can lay out updated items first.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SuperstarsListAdapter adapter;
    @Inject
    SuperstarsViewModel superstarsViewModel;

    @BindView(R.id.primary_menu_layout)
    LinearLayout primaryMenuLayout;
    @BindView(R.id.secondary_menu_layout)
    LinearLayout secondaryMenuLayout;
    @BindView(R.id.superstars_content_recycler)
    VerticalGridView superstarsRecycler;

    @BindView(R.id.superstars_no_favs_layout)
    View noFavoriteLayout;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.superstars_content_layout)
    CustomRelativeLayout superstarsContentLayout;

    @BindView(R.id.right_button_layout)
    LinearLayout rightBtnLayout;

    @BindView(R.id.next_btn)
    Button nextBtn;

    private View rootView;

    /**
     * Set in onCreateView to the "all" label string, matching what a primary menu focus passes as
     * the secondary filter.
     */
    private String currentSecondaryFilter;
    private int currentPrimaryMenuIndex = 0;
    private int currentSecondaryMenuIndex = 0;
    /**
     * Starting primary filter. filterSuperstars skips a reload when both filters still equal the
     * current values, and loadFilteredSuperstars compares against the same literal to decide
     * whether to show the empty placeholder.
     */
    private String currentPrimaryFilter = "/superstars/favorite";

    /**
     * Adapter position of the last superstar opened from the grid, used to restore focus on
     * return; while NO_POSITION the lookup finds nothing and focus falls back to the first item.
     */
    private int lastPosition = RecyclerView.NO_POSITION;

    /**
     * False until the first onViewCreated has started the full load; after that, view creation
     * only refreshes favourites.
     */
    private boolean hasAttached;

    @Override
    protected int getLayoutId() {
        // The layout depends on selection mode, so onCreate must set the view model flag before
        // the view is inflated.
        return superstarsViewModel.isSelectingFavoriteSuperstar() ? R.layout.fragment_superstar_layout_select : R.layout.fragment_superstar_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing key reads as false, which means normal
        // browsing.
        boolean isPreSignUpSelection = getArguments().getBoolean(ARG_SELECT_SUPERSTAR_PRE_SIGN_UP);
        superstarsViewModel.setSelectingFavoriteSuperstar(isPreSignUpSelection);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built, bound and given its key listener only once; later calls return the
        // cached view, so bound fields and menus survive.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);

            ButterKnife.bind(this, rootView);
            currentSecondaryFilter = getString(R.string.superstar_label_all);
            setupLayoutListener();
        }

        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();

        superstarsViewModel.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On a later creation, such as coming back from a detail page, only favourites and the
        // current filter are refreshed, not the whole list.
        if (hasAttached) {
            onViewAttached();
        } else {
            superstarsViewModel.loadAllSuperstars(superstars -> {
                loadSuperstarsCallBack(superstars);
            });

            hasAttached = true;
        }
    }

    /**
     * Each emission of updateFavorites reapplies the current filters, then posts a focus request
     * so it runs after the grid has had a chance to lay out the new items.
     */
    private void onViewAttached() {
        disposables.add(superstarsViewModel.updateFavorites()
                .subscribe(favorites -> {
                    loadFilteredSuperstars();
                    handler.post(() -> {
                        // findViewHolderForAdapterPosition returns null for positions not laid
                        // out, including NO_POSITION, so focus falls back to item 0; if neither
                        // exists, focus is left alone.
                        RecyclerView.ViewHolder viewHolder = superstarsRecycler.findViewHolderForAdapterPosition(lastPosition);
                        if (viewHolder == null) {
                            viewHolder = superstarsRecycler.findViewHolderForAdapterPosition(FIRST_POSITION);
                        }
                        if (viewHolder != null) {
                            viewHolder.itemView.requestFocus();
                        }
                    });
                }, e -> AxisLogger.instance().e("Fail favourite", e)));
    }

    /**
     * Runs once with the full list: it swaps the progress bar for the grid, creates the adapter
     * and then builds the menu.
     */
    private void loadSuperstarsCallBack(List<SuperStar> result) {
        ViewUtil.setViewVisibility(progressBar, View.GONE);
        ViewUtil.setViewVisibility(noFavoriteLayout, View.GONE);
        ViewUtil.setViewVisibility(superstarsRecycler, View.VISIBLE);
        // With no item animator, notifyItemChanged after a favourite toggle redraws the card
        // without a change animation.
        superstarsRecycler.setItemAnimator(null);

        // adapter is created only here, so filterSuperstars, loadFilteredSuperstars and call must
        // not run before this callback, because they dereference it.
        adapter = new SuperstarsListAdapter(requireContext(), SuperstarsFragment.this);
        superstarsRecycler.setAdapter(adapter);
        adapter.update(result);

        // The menu is set up after the adapter exists because focusing the landing menu item fires
        // a listener that filters through the adapter.
        setupMenu();

        if (superstarsViewModel.isSelectingFavoriteSuperstar()) {
            ViewUtil.setViewVisibility(rightBtnLayout, View.VISIBLE);
        } else {
            // Puts the focused row's keyline at 35% of the grid height with no pixel offset; near
            // either end the grid stops at its edge instead of holding the keyline.
            superstarsRecycler.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_BOTH_EDGE);
            superstarsRecycler.setWindowAlignmentOffset(0);
            superstarsRecycler.setWindowAlignmentOffsetPercent(35f);
        }
    }

    @Optional
    @OnClick(R.id.next_btn)
    void onNextBtnClicked() {
        // Both buttons leave for the upsell screen and finish this activity, so the back key does
        // not return here.
        UpsellActivity.startActivity(requireActivity(), "free account");
        requireActivity().finish();
    }

    @Optional
    @OnClick(R.id.skip_btn)
    void onSkipBtnClicked() {
        // Skipping drops any favourites chosen on this screen from the local cache before leaving.
        superstarsViewModel.clearFavoriteSuperstarsFromLocalCache();
        UpsellActivity.startActivity(requireActivity(), "free account");
        requireActivity().finish();
    }

    @Override
    public void call(SuperStar superStar, Integer position) {
        // A null superstar is ignored.
        if (superStar == null) {
            return;
        }

        if (superstarsViewModel.isSelectingFavoriteSuperstar()) {
            // The flag is flipped on the model before it is persisted. After a successful save,
            // the Next button is enabled only if at least one favourite remains, and the card at
            // position is redrawn.
            superStar.setFavorite(!superStar.isFavorite());
            disposables.add(superstarsViewModel.addOrRemoveFavoriteSuperstar(superStar).subscribe(() -> {
                superstarsViewModel.hasFavoriteSuperstar()
                        .subscribe(this::enableNextBtn, e -> AxisLogger.instance().e("Fail favourite", e));
                adapter.notifyItemChanged(position);
            }, e -> AxisLogger.instance().e("Fail favourite", e)));
        } else {
            // Outside selection mode, the position is remembered for focus restore and the route's
            // {id} placeholder is replaced with the superstar id; a path such as "/superstar/{id}"
            // with id "42" becomes "/superstar/42". Without a route for the key, nothing happens.
            lastPosition = position;
            PageRoute pageRoute = superstarsViewModel.getPageActions().lookupPageRouteWithKey(SUPERSTAR_DETAIL_KEY);
            if (pageRoute != null) {
                String pagePath = pageRoute.getPath()
                        .replace("{id}", superStar.getSuperstarSummary().getId());

                superstarsViewModel.getPageActions().changePageWithExternal(requireContext(), pagePath, false);
            }
        }
    }

    /**
     * Disabling only removes focusability, so the D-pad cannot reach the button, and switches the
     * text colour; nextBtn is null in layouts without it.
     */
    private void enableNextBtn(boolean enabled) {
        if (nextBtn != null) {
            nextBtn.setFocusable(enabled);
            nextBtn.setTextColor(ContextCompat.getColor(requireContext(), enabled ? R.color.wwe_red_rounded_btn_text : R.color.super_star_next_btn_disabled_text));
        }
    }

    /**
     * Inflates one radio button per menu entry. Left focus is pinned to the button itself, right
     * focus points to the secondary layout, and the last button's down focus is pinned to itself,
     * so focus cannot leave the menu at those edges.
     */
    private void populateMenuLayout(List<Pair<NavEntry, List<String>>> menuList) {
        if (menuList == null) {
            return;
        }
        final int size = menuList.size();
        for (int i = 0; i < size; i++) {

            final int menuIndex = i;
            final Pair<NavEntry, List<String>> menuItem = menuList.get(i);
            final NavEntry navItem = menuItem.first;

            LayoutInflater.from(requireContext()).inflate(R.layout.superstar_menu_item, primaryMenuLayout, true);

            // Child i is the button just inflated only if primaryMenuLayout had no children before
            // the loop.
            final RadioButton radioButton = (RadioButton) primaryMenuLayout.getChildAt(i);
            radioButton.setId(View.generateViewId());
            radioButton.setText(navItem.getLabel());
            radioButton.setNextFocusLeftId(radioButton.getId());

            if (secondaryMenuLayout != null) {
                radioButton.setNextFocusRightId(secondaryMenuLayout.getId());
            }

            if ((i == size - 1)) {
                radioButton.setNextFocusDownId(radioButton.getId());
            }

            // Focusing a primary item makes it current, resets the sub-menu index to 0, empties
            // the sub-menu, filters by the decoded nav path with the "all" label, and then
            // rebuilds the sub-menu unless in selection mode.
            radioButton.setOnFocusChangeListener((v, hasFocus) -> {

                if (hasFocus) {
                    currentPrimaryMenuIndex = menuIndex;
                    currentSecondaryMenuIndex = 0;

                    if (secondaryMenuLayout != null) {
                        secondaryMenuLayout.removeAllViews();
                    }

                    String path = TextUtil.getCorrectDecodedPath(navItem.getPath());
                    // getString needs an attached fragment, so the filter step is skipped after
                    // detachment.
                    if (isAdded()) {
                        filterSuperstars(path, getString(R.string.superstar_label_all));
                    }

                    if (!superstarsViewModel.isSelectingFavoriteSuperstar() && menuItem.second != null) {
                        populateSubmenuLayout(menuItem.second, radioButton.getId(), path);
                    }
                }
            });
        }
    }

    /**
     * The landing index comes from the view model; an out-of-range index gives a null child and no
     * menu item is focused.
     */
    private void setupMenu() {
        populateMenuLayout(superstarsViewModel.getMenuList());
        currentPrimaryMenuIndex = superstarsViewModel.getLandingMenuItemPosition();

        RadioButton radioButton = (RadioButton) primaryMenuLayout.getChildAt(currentPrimaryMenuIndex);

        if (radioButton != null) {
            radioButton.setChecked(true);
            // Focusing the landing button fires its focus listener, which applies the first filter
            // and builds the sub-menu; focus then moves on to the grid.
            radioButton.requestFocus();
        }
        superstarsRecycler.requestFocus();
    }

    /**
     * Left focus from each sub-item returns to the primary item that owns it. The item at
     * currentSecondaryMenuIndex starts checked, and focusing any item filters by the primary path
     * plus that item's label.
     */
    private void populateSubmenuLayout(List<String> menuItemList, int primaryMenuItemId, String primaryFilterPath) {
        if (getActivity() == null) {
            return;
        }
        for (int i = 0; i < menuItemList.size(); i++) {

            final String menuItem = menuItemList.get(i);

            LayoutInflater.from(requireContext()).inflate(R.layout.superstar_sub_menu_item, secondaryMenuLayout, true);

            RadioButton radioButton = (RadioButton) secondaryMenuLayout.getChildAt(i);
            radioButton.setId(View.generateViewId());
            radioButton.setNextFocusLeftId(primaryMenuItemId);
            radioButton.setChecked(i == currentSecondaryMenuIndex);

            if ((i == menuItemList.size() - 1)) {
                radioButton.setNextFocusDownId(radioButton.getId());
            }

            radioButton.setText(menuItem);
            final int menuIndex = i;
            radioButton.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    currentSecondaryMenuIndex = menuIndex;
                    filterSuperstars(primaryFilterPath, menuItem);
                }
            });
        }
    }

    private void filterSuperstars(String neoPrimaryFilter, String neoSecondaryFilter) {
        // Refocusing a menu item with the same filters does nothing. For example, at start the
        // filters hold the favourites path and the "all" label, so a landing item with that
        // decoded path does not reload.
        if (Objects.equals(neoPrimaryFilter, currentPrimaryFilter) && Objects.equals(neoSecondaryFilter, currentSecondaryFilter)) {
            return;
        }

        currentPrimaryFilter = neoPrimaryFilter;
        currentSecondaryFilter = neoSecondaryFilter;

        // One-shot listener: after the next adapter update it scrolls the grid to the top and then
        // removes itself.
        adapter.setItemsListener(() -> {
            superstarsRecycler.scrollToPosition(0);
            adapter.setItemsListener(null);
        });

        loadFilteredSuperstars();
    }

    private void loadFilteredSuperstars() {
        List<SuperStar> filteredSuperstars = superstarsViewModel.filterSuperstars(currentPrimaryFilter, currentSecondaryFilter);
        // if there is no favourite superstar, show the empty favourites layout instead of the list
        if (filteredSuperstars.isEmpty() && currentPrimaryFilter.equals("/superstars/favorite")) {
            showNoFavoritesLayout(true);
        } else {
            superstarsRecycler.setFocusable(!filteredSuperstars.isEmpty());
            showNoFavoritesLayout(false);
            adapter.update(filteredSuperstars);
        }
    }

    /**
     * With the placeholder shown, the current primary item's right focus points at itself and it
     * takes focus, so the hidden grid cannot be entered. The current item is unchecked in both
     * cases and must be a RadioButton.
     */
    private void showNoFavoritesLayout(boolean show) {
        ViewUtil.setViewVisibility(noFavoriteLayout, show ? View.VISIBLE : View.GONE);
        ViewUtil.setViewVisibility(superstarsRecycler, show ? View.GONE : View.VISIBLE);

        // The grid and placeholder visibility is switched before this lookup, so an out-of-range
        // index changes visibility but not focus or checked state.
        View view = primaryMenuLayout.getChildAt(currentPrimaryMenuIndex);
        if (view == null) {
            return;
        }

        if (show) {
            view.setNextFocusRightId(view.getId());
            view.requestFocus();
        } else {
            if (secondaryMenuLayout != null) {
                view.setNextFocusRightId(secondaryMenuLayout.getId());
            }
        }

        ((RadioButton) view).setChecked(false);
    }

    /**
     * The interceptor sees every key event on the content layout; returning true consumes it, and
     * false lets normal dispatch and focus search continue.
     */
    private void setupLayoutListener() {

        superstarsContentLayout.setmInterceptLister((keyEvent) -> {
            int action = keyEvent.getAction();
            if (action == KeyEvent.ACTION_UP) {
                // On key up, it only reports whether the primary menu holds focus and never
                // consumes the event.
                menuIndicatorEventRelay.accept(primaryMenuLayout.hasFocus());
                return false;
            }

            View currentFocusView = requireActivity().getCurrentFocus();
            View nextFocus;
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (currentFocusView != null) {
                        // Up or down inside a menu clears that menu's checked buttons and then
                        // lets default focus movement run.
                        dealWithUncheckStatusForMenu(currentFocusView);
                    }
                    return false;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:

                    // Enter or centre on a grid card or in the right button row clicks the focused
                    // view and consumes the key.
                    if (isDispatched(currentFocusView)) {
                        if (currentFocusView != null) {
                            currentFocusView.performClick();
                            return true;
                        }
                        return false;
                    }
                    // not a clickable item: handled like a right key press
                case KeyEvent.KEYCODE_DPAD_RIGHT:

                    // FocusFinder searches only inside the content layout; null means nothing lies
                    // to the right, so the key is not consumed.
                    nextFocus = getNextFocus(superstarsContentLayout, View.FOCUS_RIGHT);
                    if (nextFocus == null) {
                        return false;
                    }

                    // Focus moves explicitly when the target is the secondary layout or focus is
                    // currently in either menu; the item being left is then checked so it stays
                    // highlighted. Any other case falls through to normal handling.
                    if (nextFocus.getId() == R.id.secondary_menu_layout || (currentFocusView != null &&
                            (((View) currentFocusView.getParent()).getId() == R.id.secondary_menu_layout || ((View) currentFocusView.getParent()).getId() == R.id.primary_menu_layout))) {

                        requestFocus(nextFocus, FocusView.RIGHT);
                        if (currentFocusView != null) {
                            dealWithCheckedStatus(currentFocusView, nextFocus);
                        }
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    nextFocus = getNextFocus(superstarsContentLayout, View.FOCUS_LEFT);
                    if (nextFocus == null) {
                        return false;
                    }

                    // Leaving a grid card for anything other than another card returns focus to
                    // the remembered item of the nearest menu (secondary if present), rather than
                    // to the geometrically closest one.
                    if ((currentFocusView != null) && (currentFocusView.getId() == R.id.profile_image_layout && nextFocus.getId() != R.id.profile_image_layout)) {
                        // focus search before uncheck menu
                        LinearLayout layout = secondaryMenuLayout != null ? secondaryMenuLayout : primaryMenuLayout;
                        requestFocus(layout, FocusView.LEFT);
                        // dealWithUncheckStatus after focus have been requested for the menu layout
                        dealWithUncheckStatus(layout);
                        return true;
                    } else if ((currentFocusView != null) && (((View) nextFocus.getParent()).getId() == R.id.primary_menu_layout)) {
                        // focus search before uncheck menu
                        LinearLayout layout = primaryMenuLayout;
                        requestFocus(layout, FocusView.LEFT);
                        // dealWithUncheckStatus after focus have been requested for primaryMenuLayout
                        dealWithUncheckStatus(layout);
                        return true;
                    } else {
                        break;
                    }
            }
            return false;
        });
    }

    /**
     * True when the focused view sits in the right button row, or when its grandparent is the
     * grid, meaning a view inside a grid card. The grid-card check assumes the focused view's
     * parent itself has a parent.
     */
    private Boolean isDispatched(View currentFocusView) {
        if (currentFocusView != null) {
            View menu = (View) currentFocusView.getParent();
            if (menu != null) {
                if (menu.getId() == R.id.right_button_layout) {
                    return true;
                } else {
                    View superStarLayout = (View) menu.getParent();
                    return superStarLayout.getId() == R.id.superstars_content_recycler;
                }
            }
        }
        return false;
    }

    private void dealWithUncheckStatusForMenu(View upDownView) {
        // Clears checks in whichever menu directly contains the focused view; views elsewhere are
        // left alone.
        View view = (View) upDownView.getParent();
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.primary_menu_layout:
                clearCheckStatus(primaryMenuLayout);
                break;
            case R.id.secondary_menu_layout:
                clearCheckStatus(secondaryMenuLayout);
                break;
            default:
                break;
        }
    }

    /**
     * Given the secondary layout, it clears the sub-menu, or the primary menu when the sub-menu is
     * empty. It also clears the primary menu when the view's parent is the primary layout.
     */
    private void dealWithUncheckStatus(View leftRightView) {
        View parent = (View) leftRightView.getParent();
        if (leftRightView.getId() == R.id.secondary_menu_layout) {
            if (secondaryMenuLayout != null && secondaryMenuLayout.getChildCount() > 0) {
                clearCheckStatus(secondaryMenuLayout);
            } else {
                clearCheckStatus(primaryMenuLayout);
            }
        }
        if (parent.getId() == R.id.primary_menu_layout) {
            clearCheckStatus(primaryMenuLayout);
        }
    }

    /**
     * Checks a primary button when focus is moving to the secondary layout or no secondary layout
     * exists. It checks a secondary button only when the focus target's grandparent is the grid.
     */
    private void dealWithCheckedStatus(View clickableView, View focusableView) {
        ViewParent focusableViewParent = focusableView.getParent();
        if (focusableViewParent == null) {
            return;
        }
        View superstarContentLayoutParent = (View) focusableViewParent.getParent();

        View menuViewParent = (View) clickableView.getParent();

        if ((menuViewParent.getId() == R.id.primary_menu_layout) &&
                (focusableView.getId() == R.id.secondary_menu_layout || secondaryMenuLayout == null)) {
            if (clickableView instanceof RadioButton) {
                RadioButton menuView = (RadioButton) clickableView;
                menuView.setChecked(true);
            }
        }

        if ((menuViewParent.getId() == R.id.secondary_menu_layout) &&
                superstarContentLayoutParent.getId() == R.id.superstars_content_recycler) {
            if (clickableView instanceof RadioButton) {
                RadioButton menuView = (RadioButton) clickableView;
                menuView.setChecked(true);
            }
        }
    }

    /**
     * A null group is ignored, and children that are not radio buttons are skipped.
     */
    private void clearCheckStatus(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        final int size = viewGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof RadioButton) {
                ((RadioButton) childAt).setChecked(false);
            }
        }
    }

    /**
     * Resolves a menu layout to the child to focus. For the secondary layout, left gives the
     * current sub-item, or the current primary item if the sub-menu is empty, and right gives the
     * current sub-item or the grid. For the primary layout, left gives the current item and right
     * gives the grid. Any other view is focused directly.
     */
    private void requestFocus(View parentView, FocusView focusView) {
        View viewToFocus = parentView;
        if (parentView == null) {
            return;
        }

        if (parentView == secondaryMenuLayout) {
            switch (focusView) {
                case LEFT:
                    viewToFocus = secondaryMenuLayout.getChildCount() == 0 ? primaryMenuLayout.getChildAt(currentPrimaryMenuIndex) :
                            secondaryMenuLayout.getChildAt(currentSecondaryMenuIndex);
                    break;
                case RIGHT:
                    viewToFocus = secondaryMenuLayout.getChildCount() == 0 ? superstarsRecycler :
                            secondaryMenuLayout.getChildAt(currentSecondaryMenuIndex);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown focusView : " + focusView);
            }
        } else if (parentView == primaryMenuLayout) {

            switch (focusView) {
                case LEFT:
                    viewToFocus = primaryMenuLayout.getChildAt(currentPrimaryMenuIndex);
                    break;
                case RIGHT:
                    viewToFocus = superstarsRecycler;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown focusView : " + focusView);
            }
        }

        if (viewToFocus != null) {
            viewToFocus.requestFocus();
        }
    }

    /**
     * Searches from the activity's current focus, limited to container, and returns null when
     * nothing is focusable in that direction.
     */
    private View getNextFocus(ViewGroup container, int direction) {
        return FocusFinder.getInstance().findNextFocus(container, requireActivity().getCurrentFocus(), direction);
    }

    /**
     * Direction of the key press that requestFocus uses to choose a target.
     */
    enum FocusView {
        LEFT,
        RIGHT
    }
}
