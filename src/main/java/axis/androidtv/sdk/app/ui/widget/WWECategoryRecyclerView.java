/*
 * A vertical RecyclerView for D-pad pages that replaces much of the default focus movement and
 * scrolls the focused row into view. dispatchKeyEvent records each key event, yields when
 * intercept or freeze flags are set, then picks the next focus for up and down. It uses
 * FocusFinder inside this view and special cases keyed on view ids and tags (h5 metadata lists,
 * continuous CS rows, bio button, milestone items, hero carousel). requestChildFocus then scrolls
 * the newly focused row on screen through scrollForFocus. Bottom-entry checks run on size change
 * or after a delay; the delayed ones are held in a CompositeDisposable that is cleared on detach.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.wwe.ui.widget.ContinuousRecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public class WWECategoryRecyclerView extends RecyclerView {
    /**
     * Extra pixels added to a row's bottom in requestChildFocus, so a row that ends within 100 px
     * of the screen bottom already counts as off screen.
     */
    private static final int DEFAULT_SCROLL_OFFSET = 100;
    /**
     * Pixels scrolled by handleD3Down for each down press on a d3 row item.
     */
    private static final int D3_SCROLL_OFFSET = 50;
    /**
     * Delay handed to CommonUtils.createDelayCompletable before the bottom entry is re-evaluated.
     */
    private static final int REFRESH_BOTTOM_ENTRY_DELAY = 300;
    /**
     * Negative bottom margin applied briefly to the focused row when moving down from an h5
     * metadata list; it is later restored to margin_bottom_list.
     */
    private static final int H5_GAP_OFFSET = -50;
    /**
     * How long the negative h5 margin stays in place; used both as a Handler delay and as a
     * completable delay.
     */
    private static final int H5_DOWN_DELAY = 100;
    /**
     * Created lazily in handleH5NavigationDown on the thread that handles the key event.
     */
    private Handler handler;
    /**
     * The previous event seen by dispatchKeyEvent; read by refreshDispatchFlag and getLastKeyCode.
     */
    private KeyEvent lastKeyEvent;
    /**
     * True while DPAD_DOWN events repeat with the same action, which makes scrollForFocus jump
     * instead of animating.
     */
    private boolean isHoldDown = false;
    /**
     * When set, requestChildFocus does not scroll the newly focused row.
     */
    private boolean disableResetChildFocus;
    /**
     * Gates onSizeChanged and refreshBottomEntry; forceRefreshBottomEntry ignores it.
     */
    private boolean enableBottomEntry = true;
    /**
     * Frozen lists skip the custom key handling and the scroll-on-focus logic.
     */
    private boolean isFreeze = false;

    /**
     * Holds pending delayed work so that onDetachedFromWindow can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When true, dispatchKeyEvent reports every event as consumed without handling it.
     */
    private boolean isInterceptKeyEvent = false;


    public WWECategoryRecyclerView(Context context) {
        super(context);
    }

    public WWECategoryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WWECategoryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * If the up target is a CustomRecycleView placed directly in h5_metadata_layout, focus goes to
     * the item that list remembers rather than to the list itself. Any other target is returned
     * unchanged.
     */
    private View resetNextUpFocusView(View upNextFocus) {
        if (upNextFocus != null && ((View) upNextFocus.getParent()).getId() == R.id.h5_metadata_layout
                && upNextFocus instanceof CustomRecycleView) {
            CustomRecycleView CustomRecycleView = (CustomRecycleView) upNextFocus;
            upNextFocus = CustomRecycleView.getFocusedView();
        }
        return upNextFocus;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before the intercept check, so even swallowed events update lastKeyEvent and
        // isHoldDown.
        refreshDispatchFlag(event);

        // When only isFreeze is set, the event still gets the default RecyclerView dispatch; when
        // isInterceptKeyEvent is set, it is swallowed.
        if (isIntercept()) {
            return isInterceptKeyEvent || super.dispatchKeyEvent(event);
        }

        // For key-up events, a DPAD_UP with nothing focusable above the focused child is returned
        // unhandled so enclosing views can react. Other releases take the default path.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                View nextFocus = getFocusedChild();
                if (FocusFinder.getInstance().findNextFocus(this, nextFocus, FOCUS_UP) == null) {
                    return false;
                }
            }
            return super.dispatchKeyEvent(event);
        }

        // The view must be created with an Activity context; any other context makes this cast
        // throw.
        Activity activity = (Activity) this.getContext();
        View currentFocus = activity.getCurrentFocus();
        if(currentFocus == null){
            return super.dispatchKeyEvent(event);
        }
        View focusedView;
        switch (event.getKeyCode()) {
            // Order matters. CS rows are handled first, then the h5 margin tweak, then a search
            // inside this view. If that search fails, it falls back to a hierarchy-wide
            // focusSearch and scrolls that target's row into layout. The result is then adjusted
            // by resetDownView.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (resetNextFocusViewForCS(currentFocus, null, FOCUS_DOWN)) {
                    return true;
                }
                handleH5NavigationDown(currentFocus);
                View nextFocusView = FocusFinder.getInstance().findNextFocus(this, currentFocus, FOCUS_DOWN);
                if (nextFocusView == null) {
                    nextFocusView = this.focusSearch(currentFocus, FOCUS_DOWN);
                    if (nextFocusView != null) {
                        RecyclerView.ViewHolder holder = this.findContainingViewHolder(nextFocusView);
                        if (holder != null) {
                            scrollToPosition(holder.getLayoutPosition());
                        }
                    }
                }
                View nextDownView = resetDownView(currentFocus, nextFocusView);
                if (nextDownView != null) {
                    // Focus leaving the hero carousel downward restarts its auto scroll.
                    if (currentFocus.getParent() instanceof HeroCarouselViewPager) {
                        HeroCarouselViewPager heroCarouselViewPager = (HeroCarouselViewPager) currentFocus.getParent();
                        heroCarouselViewPager.startAutoScroll();
                    }
                    nextDownView.requestFocus();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // The search is limited to this view's subtree; a null result breaks out to the
                // default dispatch.
                View nextUpFocus = FocusFinder.getInstance().findNextFocus(this, currentFocus,FOCUS_UP);
                if (resetNextFocusViewForCS(currentFocus, nextUpFocus, FOCUS_UP)) {
                    return true;
                }
                nextUpFocus = resetNextUpFocusView(nextUpFocus);
                if (nextUpFocus != null) {
                    nextUpFocus.requestFocus();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Consumes DPAD_CENTER while the list itself, not one of its children, holds
                // focus.
                if (this.isFocused()) {
                    this.requestFocus();
                    return true;
                }
                break;
        }

        // Other keys, and any up or down case that picked no target, go to RecyclerView's own
        // handling.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Adjusts a down target inside a CustomRecycleView. Leaving full_bio_btn lands on the list's
     * first child. Entering a milestone item lands on the list's remembered item, or on its first
     * child when none is remembered. A null target stays null, so the caller falls back to default
     * dispatch.
     */
    private View resetDownView(View currentFocus, View nextFocusView) {
        if (nextFocusView == null) {
            return null;
        }

        View parentView = (View) nextFocusView.getParent();
        if (parentView != null && parentView instanceof CustomRecycleView){
            CustomRecycleView customRecycleView = (CustomRecycleView) parentView;
            if (currentFocus.getId() == R.id.full_bio_btn) {
                return customRecycleView.getChildCount() > 0 ? customRecycleView.getChildAt(0) : nextFocusView;
            }
            else if(nextFocusView.getId() == R.id.milestone_item_layout) {
                View focusedView = customRecycleView.getFocusedView();
                // With an empty list and no remembered item this is null, and dispatchKeyEvent
                // then uses the default handling.
                return focusedView == null ? customRecycleView.getChildAt(0) : focusedView;
            }
        }
        return nextFocusView;
    }

    /**
     * Does the same margin tweak as handleH5Down, but only on API levels below 23 (M). It uses a
     * Handler post, which onDetachedFromWindow does not cancel.
     */
    private void handleH5NavigationDown(View currentFocus) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }

        ViewParent itemViewParent = currentFocus.getParent();
        if(itemViewParent == null) {
            return;
        }

        ViewParent parent = itemViewParent.getParent();
        // Applies only when the focused view's grandparent is the h5 metadata container.
        if(parent != null && ((ViewGroup)parent).getId() == R.id.h5_metadata_layout){
            final View focusChild = getFocusedChild();
            if (focusChild == null) {
                return;
            }

            // Cuts the focused row's bottom gap to -50 px for 100 ms, then sets it back to the
            // margin_bottom_list dimension.
            MarginLayoutParams params = (MarginLayoutParams) focusChild.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, H5_GAP_OFFSET);
            focusChild.setLayoutParams(params);

            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                MarginLayoutParams newParams = (MarginLayoutParams) focusChild.getLayoutParams();
                int bottomGap = (int) UiUtils.getDimensionRes(this.getContext(), R.dimen.margin_bottom_list);
                newParams.setMargins(newParams.leftMargin, newParams.topMargin, newParams.rightMargin, bottomGap);
                focusChild.setLayoutParams(newParams);
            }, H5_DOWN_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending bottom-entry refreshes and h5 margin restores so they do not run on a
        // detached view.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        if (!enableBottomEntry) {
            return;
        }

        // A size change re-evaluates the bottom entry right away, with no delay.
        addOrRemoveBottomEntry();
    }

    /**
     * Each call adds a separate delayed subscription, so several quick calls trigger several
     * evaluations.
     */
    public void refreshBottomEntry() {
        if (!enableBottomEntry) {
            return;
        }

        disposables.add(CommonUtils.createDelayCompletable(REFRESH_BOTTOM_ENTRY_DELAY)
                .subscribe(WWECategoryRecyclerView.this::addOrRemoveBottomEntry));
    }

    /**
     * Same delayed evaluation as refreshBottomEntry, but it runs even when enableBottomEntry is
     * false.
     */
    public void forceRefreshBottomEntry() {

        disposables.add(CommonUtils.createDelayCompletable(REFRESH_BOTTOM_ENTRY_DELAY)
                .subscribe(WWECategoryRecyclerView.this::addOrRemoveBottomEntry));
    }

    public void enableBottomEntry(boolean enabled) {
        this.enableBottomEntry = enabled;
    }

    public void disableResetChildFocus(boolean disabled) {
        this.disableResetChildFocus = disabled;
    }

    public boolean isFreeze(){
        return isFreeze;
    }

    public void setFreezeState(boolean freezeState){
        isFreeze = freezeState;
    }

    public int getLastKeyCode(){
        // Returns KEYCODE_UNKNOWN until the first key event arrives.
        return lastKeyEvent != null ? lastKeyEvent.getKeyCode(): KeyEvent.KEYCODE_UNKNOWN;
    }

    public void setInterceptState(boolean interceptState) {
        isInterceptKeyEvent = interceptState;
    }

    /**
     * Returns true only for a ViewGroup whose first child matches handleFirstChild. Down and up
     * presses first run the season-selector and h5 helpers; when a season selector handles the
     * move, the result is false so the caller continues.
     */
    private boolean isDispatchKeyEvent(View focusedView, int keyCode) {
        if (focusedView instanceof ViewGroup) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    if (handleIsDispatchDown(focusedView)) return false;
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_UP: {
                    if (handleIsDispatchUp(focusedView)) return false;
                    break;
                }
                default:
                    break;
            }
            return handleFirstChild((ViewGroup) focusedView);
        }

        return false;
    }
    /**
     * Returns true when the first child's own first child is a RecyclerView, or when the first
     * child's tag equals key_dh_view_holder_tag. A visible seasons tab layout carrying the
     * reset-child-focus tag forces false.
     */
    private boolean handleFirstChild(ViewGroup viewParent) {
        View viewChild = viewParent.getChildAt(0);
        if (viewChild instanceof ViewGroup) {
            if (((ViewGroup) viewChild).getChildAt(0) instanceof RecyclerView) {
                return true;
            } else {
                View seasonSelectorBtnLayout = viewChild.findViewById(R.id.seasons_tab_layout);

                if (seasonSelectorBtnLayout != null && seasonSelectorBtnLayout.getVisibility() == View.VISIBLE) {
                    Object viewTag = seasonSelectorBtnLayout.getTag(R.string.key_reset_child_focus);
                    // Tags follow a convention where the value stored under a resource key is that
                    // same key id as a number. Integer.valueOf throws if the tag is not a numeric
                    // string.
                    if (viewTag != null && Integer.valueOf(viewTag.toString()) == R.string.key_reset_child_focus) {
                        return false;
                    }
                }
                if (viewChild.getTag() != null) {
                    String viewChildTag = viewChild.getTag().toString();
                    return getContext().getResources().getString(R.string.key_dh_view_holder_tag)
                            .equals(viewChildTag);
                }
            }
        }

        return false;
    }

    /**
     * Season selector buttons, or items inside seasons_tab_layout, are assumed to be
     * CustomLinerLayout instances and move themselves down, giving true. Anything else only gets
     * performControlDown.
     */
    private boolean handleIsDispatchDown(View focusedView) {
        if (focusedView.getId() == R.id.season_selector_btn_layout) {
            ((CustomLinerLayout) focusedView).performDown();
            return true;
        } else if (focusedView.getParent() != null
                && ((ViewGroup) focusedView.getParent()).getId() == R.id.seasons_tab_layout) {
            ((CustomLinerLayout) focusedView.getParent()).performDown();
            return true;
        } else {
            performControlDown(focusedView);
        }
        return false;
    }

    /**
     * Returns true when the item above sits in a CustomTableRow. If the item above belongs to a
     * container tagged for h5 focus memory, its no-scroll tag is cleared so requestChildFocus will
     * scroll to it.
     */
    private boolean handleIsDispatchUp(View focusedView) {
        View nextFocusView = FocusFinder.getInstance().findNextFocus(this, focusedView, FOCUS_UP);

        if ((nextFocusView != null) && (nextFocusView.getParent() instanceof CustomTableRow)) {
            return true;
        } else if (nextFocusView != null
                && nextFocusView.getParent() instanceof View
                && ((View) nextFocusView.getParent()).getTag(R.string.key_focus_memory_for_h5) != null) {
            nextFocusView.setTag(R.string.key_no_scroll_tag, null);//Allow auto scroll
        }

        performControlDown(focusedView);

        return false;
    }

    /**
     * For items whose grandparent is h5_metadata_layout, the direct parent is cast to
     * CustomRecycleView and told to performControlDown.
     */
    private void performControlDown(View focusedView) {
        if (focusedView.getParent() != null
                && focusedView.getParent().getParent() != null
                && ((ViewGroup) focusedView.getParent().getParent()).getId() == R.id.h5_metadata_layout) {
            CustomRecycleView customRecycleView = (CustomRecycleView) focusedView.getParent();
            customRecycleView.performControlDown();
        }
    }

    /**
     * Items inside h7 grid layouts are swapped for this list's directly focused child, so key
     * decisions are made on the whole row.
     */
    private View resetFocusView(View focusedView) {
        if (focusedView.getParent() instanceof GridLayout) {
            GridLayout gridLayout = (GridLayout) focusedView.getParent();
            if (gridLayout.getId() == R.id.h7_list_item ||
                    gridLayout.getId() == R.id.h7_list_item_reverse) {
                return getFocusedChild();
            }
        }
        return focusedView;
    }

    /**
     * Does the same -50 px margin trick as handleH5NavigationDown on every API level. Its delayed
     * restore is held in disposables and is cancelled on detach.
     */
    private void handleH5Down(View focusedView) {
        //Handle the margin gap between the h5 items
        if (focusedView.getParent() != null &&
                focusedView.getParent().getParent() != null &&
                ((ViewGroup) focusedView.getParent().getParent()).getId() == R.id.h5_metadata_layout) {

            final View focusChild = getFocusedChild();
            if (focusChild == null) {
                return;
            }

            MarginLayoutParams params = (MarginLayoutParams) focusChild.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, H5_GAP_OFFSET);
            focusChild.setLayoutParams(params);

            disposables.add(CommonUtils.createDelayCompletable(H5_DOWN_DELAY).subscribe(() -> {
                MarginLayoutParams mParams = (MarginLayoutParams) focusChild.getLayoutParams();
                int bottomGap = (int) UiUtils.getDimensionRes(this.getContext(), R.dimen.margin_bottom_list);
                mParams.setMargins(mParams.leftMargin, mParams.topMargin, mParams.rightMargin, bottomGap);
                focusChild.setLayoutParams(mParams);
            }));
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Calls super first so the focus change completes before any scrolling is decided.
        super.requestChildFocus(child, focused);

        if (isFreeze || disableResetChildFocus) {
            return;
        }

        // Skips scrolling while a smooth scroll is running, so it does not restart mid-animation.
        if (this.getLayoutManager() != null && this.getLayoutManager().isSmoothScrolling()) {
            return;
        }

        Object viewTag = focused.getTag(R.string.key_no_scroll_tag);
        if (viewTag != null && Integer.valueOf(viewTag.toString()) == R.string.key_no_scroll_tag) {
            return;
        }

        int[] location = new int[2];
        child.getLocationOnScreen(location);
        int screenHeight = UiUtils.getScreenHeight(child.getContext());
        int offset = DEFAULT_SCROLL_OFFSET;
        int viewHeight = child.getHeight();
        int viewTop = location[1];

        // Rows at least as tall as the screen are not scrolled here. Example: on a 1080 px screen,
        // a 400 px row at top 700 gives 700+400+100=1200 ≥ 1080, so it scrolls down. A row at top
        // -20 scrolls up.
        if ((viewHeight < screenHeight) && ((viewTop < 0) || (viewHeight + viewTop + offset >= screenHeight))) {
            boolean isScrollToDown = viewTop > 0;

            /*
            / Scrolled to the desired position, if necessary
            */
            scrollForFocus(child, viewTag, isScrollToDown);
        }
    }

    /**
     * requireNonNull throws if the activity has no focused view. The expanded description scroll
     * view and rows claimed by isDispatchKeyEvent are left to other handling.
     */
    private boolean processKeyEvent(KeyEvent keyEvent) {
        View currentFocusView = ((Activity) this.getContext()).getCurrentFocus();
        View focusedView = resetFocusView(Objects.requireNonNull(currentFocusView));
        if (focusedView != null
                && !isDispatchKeyEvent(focusedView, keyEvent.getKeyCode())
                && focusedView.getId() != R.id.scrollview_expanded_description) {
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return handleDispatchUp(focusedView);
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return handleDispatchDown(focusedView);
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return handleDispatchLeft(focusedView);
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return handleDispatchRight(focusedView);
            }
        }
        return false;
    }

    /**
     * Returning true consumes the key, blocking left moves for views tagged to ignore horizontal
     * or left focus.
     */
    private boolean handleDispatchLeft(View focusView) {
        if (focusView.getTag(R.string.tag_ignore_horizontal_focus) != null) {
            return true;
            //Return true to ignore horizontal navigation
        } else if (focusView.getTag(R.string.tag_ignore_left_focus) != null) {
            return true;
        }
        return false;
    }

    /**
     * Mirror of handleDispatchLeft for right moves.
     */
    private boolean handleDispatchRight(View focusView) {
        if (focusView.getTag(R.string.tag_ignore_horizontal_focus) != null) {
            return true;
            //Return true to ignore horizontal navigation
        } else if (focusView.getTag(R.string.tag_ignore_right_focus) != null) {
            return true;
        }
        return false;
    }

    private boolean isIntercept() {
        return isInterceptKeyEvent || isFreeze;
    }

    private void refreshDispatchFlag(KeyEvent keyEvent) {
        // Example: two DPAD_DOWN ACTION_DOWN events in a row (key auto-repeat) set the flag.
        // DPAD_DOWN followed by its ACTION_UP clears it, as does any other key.
        isHoldDown = lastKeyEvent != null
                && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                && keyEvent.getAction() == lastKeyEvent.getAction()
                && keyEvent.getKeyCode() == lastKeyEvent.getKeyCode();

        lastKeyEvent = keyEvent;
    }

    /**
     * Runs the h5 margin tweak, then lets d3 rows scroll by 50 px and report the key as unhandled.
     * A target whose id is cs_row_item_layout is not focused here and returns false.
     */
    private boolean handleDispatchDown(View focusView) {
        handleH5Down(focusView);
        if (!handleD3Down(focusView)) {
            View nextFocusView = resetDownView(focusView);

            if (nextFocusView != null) {
                if (resetNextViewChildFocus(nextFocusView)) {
                    return true;
                } else if (nextFocusView.getId() != R.id.cs_row_item_layout) {
                    nextFocusView.requestFocus();
                    // Like dispatchKeyEvent, focus leaving the hero carousel restarts its auto
                    // scroll.
                    if (focusView.getParent() instanceof HeroCarouselViewPager) {
                        HeroCarouselViewPager heroCarouselViewPager = (HeroCarouselViewPager) focusView.getParent();
                        heroCarouselViewPager.startAutoScroll();
                    }
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    private boolean handleD3Down(View focusedView) {
        if (focusedView.getId() == R.id.d3_list_row_item) {
            scrollBy(0, D3_SCROLL_OFFSET);
            return true;
        }
        return false;
    }

    /**
     * Consumes the key whenever resetUpView finds a target, whether a parent resets focus or the
     * target is focused directly.
     */
    private boolean handleDispatchUp(View focusedView) {
        View nextFocusView = resetUpView(focusedView);
        if (nextFocusView != null) {
            if (resetNextViewChildFocus(nextFocusView)) {
                return true;
            } else {
                nextFocusView.requestFocus();
                return true;
            }
        }
        return false;
    }

    private View resetUpView(View focusedView) {
        // If the item above carries key_skip_tag, the item above that one is used instead, but
        // only when it is itself untagged.
        View nextFocusView = FocusFinder.getInstance().findNextFocus(this, focusedView, FOCUS_UP);
        if (nextFocusView != null) {
            Object tag = nextFocusView.getTag(R.string.key_skip_tag);
            if (tag != null) {
                View tempNextFocusView = FocusFinder.getInstance().findNextFocus(this, nextFocusView, FOCUS_UP);

                if (tempNextFocusView != null) {
                    Object focusTag = tempNextFocusView.getTag(R.string.key_skip_tag);
                    if (focusTag == null) {
                        nextFocusView = tempNextFocusView;
                    }
                }
            }

            //Reset the focus position between view items to avoid cross scroll
            if (((focusedView.getId() != R.id.cs_row_item_layout) && (nextFocusView.getId() == R.id.cs_row_item_layout)) ||
                    ((focusedView.getId() != R.id.list_item_watched_layout) && (nextFocusView.getId() == R.id.list_item_watched_layout))) {
                // From back_to_top, entering a CS or watched list yields null so the default
                // dispatch runs. From anywhere else, the list's remembered item is used, and that
                // list's parent must be a CustomRecycleView.
                if (focusedView.getId() == R.id.back_to_top) {
                    return null;
                }
                CustomRecycleView recyclerView = (CustomRecycleView) nextFocusView.getParent();
                return recyclerView.getFocusedView();
            } else if (focusedView.getId() == R.id.back_to_top && nextFocusView.getId() == R.id.standard_list_item_layout) {
                CustomRecycleView recyclerView = (CustomRecycleView) nextFocusView.getParent();
                nextFocusView = recyclerView.getChildAt(0);
            } else if (nextFocusView.getId() == R.id.d1_list_row_item ||
                    nextFocusView.getId() == R.id.d2_list_row_item ||
                    nextFocusView.getId() == R.id.d2_thumbnail_item_layout ||
                    nextFocusView.getId() == R.id.d3_list_row_item) {

                // Records d1, d2 and d3 targets as their list's remembered item, so later entries
                // into that list return to the same item.
                CustomRecycleView recyclerView = (CustomRecycleView) nextFocusView.getParent();
                recyclerView.setFocusedView(nextFocusView);
            }

            // Moving up from a d1 or d3 row into a CustomTableRow replaces the target with
            // whatever is found one step down from it.
            if ((focusedView.getId() == R.id.d1_list_row_item && nextFocusView.getParent() instanceof CustomTableRow) ||
                    (focusedView.getId() == R.id.d3_list_row_item && nextFocusView.getParent() instanceof CustomTableRow))
                nextFocusView = FocusFinder.getInstance().findNextFocus(this, nextFocusView, FOCUS_DOWN);
        }

        return nextFocusView;
    }

    private View resetDownView(View focusedView) {
        // Handles down moves: notifies an action-button row first, then redirects into season
        // lists and out of the hero carousel.
        View nextFocusView = FocusFinder.getInstance().findNextFocus(this, focusedView, FOCUS_DOWN);

        if (nextFocusView != null) {
            //Set child item from the left to right
            performKeyDown();

            // A season description target is replaced by the sibling rv_list_item list's
            // remembered item, or by its first child if none is remembered.
            if (nextFocusView.getId() == R.id.txt_season_description_layout) {
                RelativeLayout viewParent = (RelativeLayout) nextFocusView.getParent();
                CustomRecycleView recyclerView = viewParent.findViewById(R.id.rv_list_item);
                if (recyclerView != null) {
                    if (recyclerView.getFocusedView() == null) {
                        return recyclerView.getChildAt(0);
                    } else {
                        return recyclerView.getFocusedView();
                    }
                }
            }
            // Leaving the hero carousel into a list starts at that list's first child, not at the
            // nearest one.
            if (focusedView.getParent() instanceof HeroCarouselViewPager
                    && nextFocusView.getParent() instanceof CustomRecycleView) {
                CustomRecycleView customRecycleView = (CustomRecycleView) nextFocusView.getParent();
                return customRecycleView.getChildAt(0);
            }
        }

        return nextFocusView;
    }

    private void performKeyDown() {
        // Reads the activity's current focus instead of taking an argument. When that view sits in
        // item_detail_main_actions, its CustomTableRow parent gets a performKeyDown.
        View childViewFocused = ((Activity) this.getContext()).getCurrentFocus();
        if (childViewFocused != null && ((ViewGroup) childViewFocused.getParent()).getId() == R.id.item_detail_main_actions) {
            CustomTableRow customTableRow = (CustomTableRow) childViewFocused.getParent();
            customTableRow.performKeyDown();
        }
    }

    /**
     * Returns true once focus has been placed. d2 items are focused directly; a CustomLinerLayout
     * or CustomTableRow parent that carries the reset-child-focus tag picks its own child instead.
     */
    private boolean resetNextViewChildFocus(View nextFocusView) {
        if (nextFocusView.getId() == R.id.d2_list_row_item) {
            nextFocusView.requestFocus();
            return true;
        } else if (nextFocusView.getParent() != null) {
            if (nextFocusView.getParent() instanceof CustomLinerLayout) {
                CustomLinerLayout parent = (CustomLinerLayout) nextFocusView.getParent();
                Object viewTag = parent.getTag(R.string.key_reset_child_focus);
                if (viewTag != null && Integer.valueOf(viewTag.toString()) == R.string.key_reset_child_focus) {
                    parent.resetChildFocus();
                    return true;
                }
            } else if (nextFocusView.getParent() instanceof CustomTableRow) {
                CustomTableRow parent = (CustomTableRow) nextFocusView.getParent();
                Object viewTag = parent.getTag(R.string.key_reset_child_focus);
                if (viewTag != null && Integer.valueOf(viewTag.toString()) == R.string.key_reset_child_focus) {
                    parent.resetChildFocus();
                    return true;
                }
            }
        }
        return false;
    }

    private void scrollForFocus(View child, Object viewTag, boolean isScrollToDown) {
        // Moves the list to the adapter position stored in the row's tag. Integer.parseInt throws
        // if the tag is not numeric.
        Object recyclerViewIndexObject = child.getTag(R.string.key_item_category_recycler_view);
        if (recyclerViewIndexObject != null) {
            int position = Integer.parseInt(recyclerViewIndexObject.toString());
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) this.getLayoutManager());
            if (linearLayoutManager instanceof CustomLayoutManager) {
                // Animates only when the focused view has no tag and no down key is being held.
                // Otherwise it jumps the row to the top with offset 0, so held keys keep up with
                // focus.
                if (viewTag == null && !isHoldDown) {
                    ((CustomLayoutManager) linearLayoutManager).smoothScrollToPosition(position, isScrollToDown);
                } else {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            } else {
                // The layout manager must be a LinearLayoutManager, or the cast above throws.
                linearLayoutManager.smoothScrollToPosition(this, null, position);
            }
        }
    }

    private void addOrRemoveBottomEntry() {
        // Does nothing unless the adapter is a BasePageEntryAdapter.
        if (!(getAdapter() instanceof BasePageEntryAdapter)) {
            return;
        }

        BasePageEntryAdapter adapter = (BasePageEntryAdapter) getAdapter();

        int[] location = new int[2];
        this.getLocationInWindow(location);
        int top = location[1];
        int height = this.getHeight();
    }

    /**
     * Reports content as extending past the screen when bottom is at or below the screen height.
     * The exception is when the bottom entry is already added and every item fits unscrolled (last
     * item visible, scroll offset 0). Example: screen 1080, bottom 1100 with no bottom entry
     * yields true. Layout managers other than LinearLayoutManager yield false.
     */
    private boolean isContentOutOfScreen(int bottom, BasePageEntryAdapter adapter) {
        final LayoutManager lm = getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return false;
        }

        int lastVisiblePosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        final boolean startsFromTop = lastVisiblePosition == adapter.getItemCount() - 1
                && computeVerticalScrollOffset() == 0;

        return !(adapter.isBottomEntryAdded() && startsFromTop)
                && bottom >= UiUtils.getScreenHeight(this.getContext());
    }

    /**
     * Handle focus if CS.
     * Returns true if the event has been consumed.
     * Returns false if the event has not been consumed.
     */
    private boolean resetNextFocusViewForCS(View currentFocus, View nextFocus, int direction) {
        if (currentFocus == null) {
            return false;
        }

        // Taken when focus is not a CS row item inside a ContinuousRecyclerView. Because down
        // passes a null nextFocus, only up moves into a CS row reach
        // requestFirstViewFocusInLastRow.
        if (currentFocus.getId() != R.id.cs_row_item_layout || !(currentFocus.getParent() instanceof ContinuousRecyclerView)) {
            if (nextFocus != null && nextFocus.getId() == R.id.cs_row_item_layout) {
                // A CS row item's parent is assumed to be a ContinuousRecyclerView.
                ContinuousRecyclerView parent = (ContinuousRecyclerView) nextFocus.getParent();
                parent.requestFirstViewFocusInLastRow();
                return true;
            }
        }
        else {
            ContinuousRecyclerView parent = (ContinuousRecyclerView) currentFocus.getParent();
            // The continuous row first tries to move focus among its own items; this list steps in
            // only when the move would leave the row.
            if (parent.requestNextFocus(currentFocus, direction)) {
                return true;
            }
            else {
                if (direction == FOCUS_DOWN) {
                    // The scroll still running from the last focus would carry the next row away.
                    stopScroll();
                }
                View finalNextFocusView = this.focusSearch(currentFocus, direction);
                if (finalNextFocusView == null && direction == FOCUS_DOWN) {
                    // A row taller than the screen keeps the next one from being laid out: scroll
                    // the row's end up to the middle of the screen, then look again.
                    scrollBy(0, Math.max(0, findContainingItemView(currentFocus).getBottom() - getHeight() / 2));
                    finalNextFocusView = this.focusSearch(currentFocus, direction);
                }
                if (finalNextFocusView != null) {
                    // The row below comes up to the top at once before it takes the focus, or the
                    // next layout drops it while it lies ahead of the screen.
                    RecyclerView.ViewHolder holder = this.findContainingViewHolder(finalNextFocusView);
                    if (direction == FOCUS_DOWN && holder != null) {
                        // Only scrolls forward; a row whose top is already above the list's top is
                        // not pulled back.
                        scrollBy(0, Math.max(0, holder.itemView.getTop()));
                    }
                    finalNextFocusView.requestFocus();
                    return true;
                }
            }
        }

        // Unhandled cases return false, so dispatchKeyEvent continues with its own down or up
        // search.
        return false;
    }
}
