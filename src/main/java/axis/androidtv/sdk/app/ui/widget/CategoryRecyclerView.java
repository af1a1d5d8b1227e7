/*
 * A vertical RecyclerView that takes over D-pad handling to steer focus between nested rows, and
 * scrolls so that a newly focused child stays on screen. Each key event first resets the shared
 * PageScrollHelper on key-down. It then records the last event and whether Down is being held, and
 * goes to processKeyEvent. That method picks the next view with FocusFinder plus id- and tag-based
 * exceptions, and returning true consumes the key. On requestChildFocus, a tag on the focused view
 * may switch the helper to default scrolling; otherwise a child near a screen edge is scrolled to
 * the adapter position stored in its tag. Delayed work is held in a CompositeDisposable that is
 * cleared on detach.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.ui.scroll.PageScrollHelper;
import axis.androidtv.sdk.app.ui.scroll.ScrollType;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public class CategoryRecyclerView extends RecyclerView {
  /**
   * Delay passed to createDelayCompletable before handleH5Down restores the bottom margin it
   * changed.
   */
  private static final int H5_DOWN_DELAY = 100;
  /**
   * Bottom margin set for a short time on the focused row when moving down out of the h5 metadata
   * layout.
   */
  private static final int H5_GAP_OFFSET = -50;
  /**
   * Extra room added below a focused child before it counts as reaching the bottom of the screen.
   */
  private static final int DEFAULT_CUSTOM_SCROLL_OFFSET = 100;
  private static final int REFRESH_BOTTOM_ENTRY_DELAY = 300;
  /**
   * Set only when the layout manager is a CustomLayoutManager, and null otherwise.
   */
  protected PageScrollHelper pageScrollHelper;
  /**
   * True while Down is repeating. scrollForFocus then jumps instead of animating, so that fast
   * repeats do not stack animations.
   */
  protected boolean isHoldDown = false;
  protected KeyEvent lastKeyEvent;
  protected CompositeDisposable disposables = new CompositeDisposable();

  public CategoryRecyclerView(Context context) {
    super(context);
  }

  public CategoryRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CategoryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Picks up the helper that the custom layout manager shares, so key and focus handling here work
   * on the same scroll state.
   */
  @Override
  public void setLayoutManager(LayoutManager layoutManager) {
    super.setLayoutManager(layoutManager);
    if (layoutManager instanceof CustomLayoutManager) {
      pageScrollHelper = ((CustomLayoutManager) layoutManager).getPageScrollHelper();
    }
  }

  /**
   * The order matters. The reset must come before any focus change this key causes, and
   * refreshDispatchFlag must compare with the previous event before it replaces it.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    preDispatchKeyEvent(event);

    refreshDispatchFlag(event);

    if (onDispatchKeyEvent(event)) {
      return true;
    }

    return super.dispatchKeyEvent(event);
  }

  /**
   * The scroll type is settled before the superclass handles the focus change and before
   * postRequestChildFocus reads it.
   */
  @Override
  public void requestChildFocus(View child, View focused) {
    preRequestChildFocus(focused);
    super.requestChildFocus(child, focused);
    postRequestChildFocus(child, focused);
  }

  @Override
  protected void onDetachedFromWindow() {
    disposables.clear();
    super.onDetachedFromWindow();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    addOrRemoveBottomEntry();
  }

  /**
   * The delayed call is kept in disposables, so detaching from the window cancels it.
   */
  public void refreshBottomEntry() {
    disposables.add(
        CommonUtils.createDelayCompletable(REFRESH_BOTTOM_ENTRY_DELAY)
            .subscribe(this::addOrRemoveBottomEntry));
  }

  public int getLastKeyCode() {
    // Returns 0 when no key has been dispatched yet.
    return lastKeyEvent != null ? lastKeyEvent.getKeyCode() : 0;
  }

  protected void preDispatchKeyEvent(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      // Reset scroll state on every key down
      if (pageScrollHelper != null) {
        pageScrollHelper.reset();
      }
    }
  }

  /**
   * Key-up events are never consumed here. Every other action goes to processKeyEvent.
   */
  protected boolean onDispatchKeyEvent(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
          && FocusFinder.getInstance().findNextFocus(this, getFocusedChild(), View.FOCUS_UP)
              == null) {}
      return false;
    }

    return processKeyEvent(event);
  }

  protected void preRequestChildFocus(View focused) {
    ScrollUtils.setDefaultScroll(focused, pageScrollHelper);
  }

  protected void postRequestChildFocus(View child, View focused) {
    // Does not start a second scroll while one is running or during layout.
    if (getLayoutManager().isSmoothScrolling() || isComputingLayout()) {
      return;
    }
    // Skip custom scrolling when a default scroll was requested.
    if (pageScrollHelper != null
        && pageScrollHelper.getScrollType() != ScrollType.CUSTOM_REQUEST_ON_SCREEN) {
      return;
    }

    Object oldFocus = focused.getTag(R.string.key_no_scroll_tag);
    // A focused view whose no-scroll tag holds that same resource id opts out of scrolling. Any
    // other non-null tag makes scrollForFocus jump instead of animate.
    if (oldFocus != null && Integer.valueOf(oldFocus.toString()) == R.string.key_no_scroll_tag) {
      return;
    }
    int[] l = new int[2];
    child.getLocationOnScreen(l);

    // Example on a 1080-pixel screen: a child at y=900 that is 100 tall gives 900+100+100=1100 ≥
    // 1080, so it scrolls with locDown true. A child at y=-20 scrolls with locDown false.
    if (l[1] < 0 || l[1] + child.getHeight() + DEFAULT_CUSTOM_SCROLL_OFFSET
        >= UiUtils.getScreenHeight(child.getContext())) {
      boolean locDown = l[1] > 0;
      scrollForFocus(child, oldFocus, locDown);
    }
  }

  /**
   * True leaves the key to the default handling. The up and down helpers report true after they
   * have acted on a seasons or table row; this method then returns false, so the custom up and
   * down handling still runs.
   */
  private boolean isDispatchKeyEvent(View focus, int keyCode) {
    if (focus instanceof ViewGroup) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
          if (handleIsDispatchUp(focus)) {
            return false;
          }
          break;
        case KeyEvent.KEYCODE_DPAD_DOWN:
          if (handleIsDispatchDown(focus)) {
            return false;
          }
          break;
        default:
          break;
      }
      return handleFirstChild((ViewGroup) focus);
    } else {
      return false;
    }
  }

  /**
   * Looks at the focused group's first child. It returns true when that child wraps a
   * RecyclerView, or when its tag equals the dh view-holder tag string. A visible seasons tab
   * layout must carry a numeric reset-child-focus tag, and that tag forces false.
   */
  private boolean handleFirstChild(ViewGroup focus) {
    View view = focus.getChildAt(0);
    if (view instanceof ViewGroup) {
      if (((ViewGroup) view).getChildAt(0) instanceof RecyclerView) {
        return true;
      }

      View menuLayout = view.findViewById(R.id.seasons_tab_layout);
      if (menuLayout != null && menuLayout.getVisibility() == VISIBLE) {
        Object tag = menuLayout.getTag(R.string.key_reset_child_focus);
        int resetChildFocus = Integer.valueOf(tag.toString());
        if (resetChildFocus == R.string.key_reset_child_focus) {
          return false;
        }
      }

      if (view.getTag() != null) {
        Object tag = view.getTag();
        String firstChildTag = tag.toString();
        String H5ViewHolderTag = getContext().getResources().getString(R.string.key_dh_view_holder_tag);
        return H5ViewHolderTag.equals(firstChildTag);
      }
    }
    return false;
  }

  /**
   * The season selector button, or the seasons tab parent, is cast to CustomLinerLayout and moved
   * down itself.
   */
  private boolean handleIsDispatchDown(View focus) {
    if (focus.getId() == R.id.season_selector_btn_layout) {
      ((CustomLinerLayout) focus).performDown();
      return true;
    }
    if (focus.getParent() != null
        && ((ViewGroup) focus.getParent()).getId() == R.id.seasons_tab_layout) {
      ((CustomLinerLayout) focus.getParent()).performDown();
      return true;
    }
    performControlDown(focus);
    return false;
  }

  /**
   * If the target above sits in a parent that remembers h5 focus, its no-scroll tag is cleared so
   * that postRequestChildFocus scrolls to it.
   */
  private boolean handleIsDispatchUp(View focus) {
    View upItem = FocusFinder.getInstance().findNextFocus(this, focus, View.FOCUS_UP);
    if (upItem != null && upItem.getParent() instanceof CustomTableRow) {
      return true;
    }
    if (upItem != null && upItem.getParent() instanceof View) {
      Object tag = ((View) upItem.getParent()).getTag(R.string.key_focus_memory_for_h5);
      if (tag != null) {
        upItem.setTag(R.string.key_no_scroll_tag, null);
      }
    }
    performControlDown(focus);
    return false;
  }

  /**
   * Applies only when the focus's grandparent is the h5 metadata layout; its parent is then cast
   * to CustomRecycleView.
   */
  private void performControlDown(View focus) {
    if (focus.getParent() != null
        && focus.getParent().getParent() != null
        && ((ViewGroup) focus.getParent().getParent()).getId() == R.id.h5_metadata_layout) {
      ((CustomRecycleView) focus.getParent()).performControlDown();
    }
  }

  /**
   * Inside h7 grid items, the direction is worked out from this list's direct focused child rather
   * than the inner grid cell. That child may be null.
   */
  private View resetFocusView(View currentFocusView) {
    if (currentFocusView.getParent() instanceof GridLayout) {
      GridLayout gridLayout = (GridLayout) currentFocusView.getParent();
      if ((gridLayout.getId() == R.id.h7_list_item || gridLayout.getId() == R.id.h7_list_item_reverse)) {
        currentFocusView = getFocusedChild();
      }
    }
    return currentFocusView;
  }

  private void handleH5Down(View currentFocusView) {
    ViewGroup.MarginLayoutParams downLayoutParams;
    if (currentFocusView.getParent() != null && currentFocusView.getParent().getParent() != null
        && ((ViewGroup) currentFocusView.getParent().getParent()).getId() == R.id.h5_metadata_layout) {
      // The direct focused child is the row that currently holds focus.
      View downFocus = getFocusedChild();
      if (downFocus == null) return ;
      downLayoutParams = (ViewGroup.MarginLayoutParams) downFocus.getLayoutParams();
      downLayoutParams.setMargins(downLayoutParams.leftMargin, downLayoutParams.topMargin,
              downLayoutParams.rightMargin, H5_GAP_OFFSET);
      downFocus.setLayoutParams(downLayoutParams);

      // The margin_bottom_list dimension is restored after the delay. If the view is detached
      // first, the restore is cancelled.
      disposables.add(
        CommonUtils.createDelayCompletable(H5_DOWN_DELAY)
                .subscribe(() -> {
                  ViewGroup.MarginLayoutParams upLayoutParams;
                  upLayoutParams = (ViewGroup.MarginLayoutParams) downFocus.getLayoutParams();
                  int resourceMargin = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_bottom_list);
                  upLayoutParams.setMargins(upLayoutParams.leftMargin, upLayoutParams.topMargin,
                          upLayoutParams.rightMargin, resourceMargin);
                  downFocus.setLayoutParams(upLayoutParams);
                })
      );
    }
  }

  private boolean processKeyEvent(KeyEvent event) {
    // The context must be an Activity, and a missing current focus throws NullPointerException.
    View focus = ((Activity) getContext()).getCurrentFocus();
    Objects.requireNonNull(focus);
    focus = resetFocusView(focus);
    // resetFocusView can return null, so this check is needed.
    if (focus != null) {
      if (isDispatchKeyEvent(focus, event.getKeyCode())
          || focus.getId() == R.id.scrollview_expanded_description) {
        return false;
      }
      switch (event.getKeyCode()) {
        case KeyEvent.KEYCODE_DPAD_UP:
          return handleDispatchUp(focus);
        case KeyEvent.KEYCODE_DPAD_DOWN:
          return handleDispatchDown(focus);
        case KeyEvent.KEYCODE_DPAD_LEFT:
          return handleDispatchLeft(focus);
        case KeyEvent.KEYCODE_DPAD_RIGHT:
          return handleDispatchRight(focus);
      }
    }
    return false;
  }

  /**
   * Left is consumed, and so blocked, when the view is tagged to ignore horizontal or left focus.
   * Right works the same way with its own tag.
   */
  private boolean handleDispatchLeft(View currentFocusView) {
    return (currentFocusView.getTag(R.string.tag_ignore_horizontal_focus) != null
        || currentFocusView.getTag(R.string.tag_ignore_left_focus) != null);
  }

  private boolean handleDispatchRight(View currentFocusView) {
    return (currentFocusView.getTag(R.string.tag_ignore_horizontal_focus) != null
        || currentFocusView.getTag(R.string.tag_ignore_right_focus) != null);
  }

  /**
   * Holding Down repeats ACTION_DOWN, which sets the flag. A release produces ACTION_UP, which is
   * also stored, so the next fresh press compares against a different action and reads false.
   */
  private void refreshDispatchFlag(KeyEvent event) {
    // Flag for Down hold only
    isHoldDown =
        (lastKeyEvent != null
            && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
            && event.getAction() == lastKeyEvent.getAction()
            && event.getKeyCode() == lastKeyEvent.getKeyCode());

    lastKeyEvent = event;
  }

  /**
   * Targets with the cs row item id are not focused here, and false lets the default handling move
   * focus into them.
   */
  private boolean handleDispatchDown(View currentFocusView) {
    handleH5Down(currentFocusView);
    View downItem = resetDownView(currentFocusView);
    if (downItem != null) {
      if (resetNextViewChildFocus(downItem)) {
        return true;
      }

      if (downItem.getId() != R.id.cs_row_item_layout) {
        downItem.requestFocus();
        if (currentFocusView.getParent() instanceof HeroCarouselViewPager) {
          ((HeroCarouselViewPager) currentFocusView.getParent()).startAutoScroll();
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Any target found is consumed, even when the row restores its own child focus instead.
   */
  private boolean handleDispatchUp(View currentFocusView) {
    View upItem = resetUpView(currentFocusView);
    if (upItem != null) {
      if (resetNextViewChildFocus(upItem)) {
        return true;
      }
      upItem.requestFocus();
      return true;
    }
    return false;
  }

  private View resetUpView(View currentFocusView) {
    View upItem = FocusFinder.getInstance().findNextFocus(this, currentFocusView, View.FOCUS_UP);
    if (upItem != null) {
      // A skip-tagged view is passed over once, and only when the view above it is not skip-tagged
      // too.
      if (upItem.getTag(R.string.key_skip_tag) != null) {
        View nextUpItem = FocusFinder.getInstance().findNextFocus(this, upItem, View.FOCUS_UP);
        if (nextUpItem != null && nextUpItem.getTag(R.string.key_skip_tag) == null) {
          upItem = nextUpItem;
        }
      }
      // Entering a cs row or watched row from outside returns the view that row remembers. Coming
      // from back-to-top returns null, so the key is left to the default handling.
      if ((currentFocusView.getId() != R.id.cs_row_item_layout
              && upItem.getId() == R.id.cs_row_item_layout)
          || (currentFocusView.getId() != R.id.list_item_watched_layout
              && upItem.getId() == R.id.list_item_watched_layout)) {
        if (currentFocusView.getId() == R.id.back_to_top) {
          return null;
        }

        CustomRecycleView customRecycleView = ((CustomRecycleView) upItem.getParent());
        return customRecycleView.getFocusedView();
      }
      if (currentFocusView.getId() == R.id.back_to_top
          && upItem.getId() == R.id.standard_list_item_layout) {
        CustomRecycleView customRecycleView = ((CustomRecycleView) upItem.getParent());
        return customRecycleView.getChildAt(0);
      }
      // The d1, d2 and d3 items record themselves in their parent list, so a later return to that
      // row lands on them.
      if (upItem.getId() == R.id.d1_list_row_item
          || upItem.getId() == R.id.d2_list_row_item
          || upItem.getId() == R.id.d2_thumbnail_item_layout
          || upItem.getId() == R.id.d3_list_row_item) {
        ((CustomRecycleView) upItem.getParent()).setFocusedView(upItem);
      }
      if ((currentFocusView.getId() == R.id.d1_list_row_item
              && upItem.getParent() instanceof CustomTableRow)
          || (currentFocusView.getId() == R.id.d3_list_row_item
              && upItem.getParent() instanceof CustomTableRow)) {
        return FocusFinder.getInstance().findNextFocus(this, upItem, View.FOCUS_DOWN);
      }
    }
    return upItem;
  }

  private View resetDownView(View currentFocusView) {
    View downItem = FocusFinder.getInstance().findNextFocus(this, currentFocusView, View.FOCUS_DOWN);
    if (downItem != null) {
      // Runs for every down move that has a target, before the target is adjusted.
      performKeyDown();
      if (downItem.getId() == R.id.txt_season_description_layout) {
        // Focus goes past the season description into the sibling list: to its remembered view, or
        // else to its first child.
        CustomRecycleView customRecycle =
            ((RelativeLayout) downItem.getParent()).findViewById(R.id.rv_list_item);
        if (customRecycle != null) {
          return customRecycle.getFocusedView() == null
              ? customRecycle.getChildAt(0)
              : customRecycle.getFocusedView();
        }
      }
      // Leaving the hero carousel always enters the row below at its first child.
      if (currentFocusView.getParent() instanceof HeroCarouselViewPager
          && downItem.getParent() instanceof CustomRecycleView) {
        return ((CustomRecycleView) downItem.getParent()).getChildAt(0);
      }
    }
    return downItem;
  }

  private void performKeyDown() {
    View currentFocus = ((Activity) getContext()).getCurrentFocus();
    // Assumes the current focus has a ViewGroup parent; item detail main actions are told about
    // the down move.
    if (currentFocus != null
        && ((ViewGroup) currentFocus.getParent()).getId() == R.id.item_detail_main_actions) {
      ((CustomTableRow) currentFocus.getParent()).performKeyDown();
    }
  }

  /**
   * True means focus was already placed: d2 items take it directly, and tagged parent rows restore
   * their own remembered child.
   */
  private boolean resetNextViewChildFocus(View view) {
    if (view.getId() == R.id.d2_list_row_item) {
      view.requestFocus();
      return true;
    }
    if (view.getParent() != null) {
      if (view.getParent() instanceof CustomLinerLayout) {
        Object tag = ((CustomLinerLayout) view.getParent()).getTag(R.string.key_reset_child_focus);
        if (tag != null && Integer.valueOf(tag.toString()) == R.string.key_reset_child_focus) {
          ((CustomLinerLayout) view.getParent()).resetChildFocus();
          return true;
        }
      } else if (view.getParent() instanceof CustomTableRow) {
        Object tag = ((CustomTableRow) view.getParent()).getTag(R.string.key_reset_child_focus);
        if (tag != null && Integer.valueOf(tag.toString()) == R.string.key_reset_child_focus) {
          ((CustomTableRow) view.getParent()).resetChildFocus();
          return true;
        }
      }
    }
    return false;
  }

  private void scrollForFocus(View child, Object oldFocus, boolean isScrollDown) {
    // The tag must hold this list's adapter position as a decimal string.
    Object tag = child.getTag(R.string.key_item_category_recycler_view);
    if (tag != null) {
      int pos = Integer.parseInt(tag.toString());
      // The layout manager must be a LinearLayoutManager.
      LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
      if (layoutManager instanceof CustomLayoutManager) {
        if (oldFocus == null && !isHoldDown) {
          ((CustomLayoutManager) layoutManager).smoothScrollToPosition(pos, isScrollDown);
        } else {
          // Offset 0 puts the item's top at the top of the list.
          layoutManager.scrollToPositionWithOffset(pos, 0);
        }
      } else {
        // Fall back to the default smooth scroll.
        layoutManager.smoothScrollToPosition(this, null, pos);
      }
    }
  }

  private void addOrRemoveBottomEntry() {
    if (!(getAdapter() instanceof BasePageEntryAdapter)) {
      return;
    }
    BasePageEntryAdapter adapter = ((BasePageEntryAdapter) getAdapter());
    int[] location = new int[2];
    getLocationInWindow(location);
  }

  /**
   * Content counts as fitting when the bottom entry is added, the last item is visible and the
   * list is unscrolled. Otherwise it compares newHeight with the screen height; for example, 1080
   * on a 1080 screen gives true.
   */
  private boolean isContentOutOfScreen(int newHeight, BasePageEntryAdapter pageAdapter) {
    int lastVisibleItemPosition =
        ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
    // If last item is the Bottom Entry, and it is fully shown,
    // regard the whole list is in the screen.
    if (pageAdapter.isBottomEntryAdded()
        && lastVisibleItemPosition == pageAdapter.getItemCount() - 1
        && computeVerticalScrollOffset() == 0) {
      return false;
    }
    return newHeight >= UiUtils.getScreenHeight(getContext());
  }
}
