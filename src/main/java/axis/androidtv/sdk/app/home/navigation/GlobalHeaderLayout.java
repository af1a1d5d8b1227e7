/*
 * Steers left and right d-pad presses inside a header row so focus moves along an ordered list of
 * visible view ids rather than by default focus search. The list holds the menu button, then each
 * child of the tab layout, then the search, notifications, settings, profile and sign buttons,
 * keeping only views that are currently visible. It is rebuilt when children are added or removed
 * here or in the tab layout, when a key arrives with an empty list, and when the focused view is
 * not found in it. Each press finds the focused view's index and moves focus one step, clamped at
 * both ends.
 */
package axis.androidtv.sdk.app.home.navigation;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wrapper of RelativeLayout used for Global Header to implement custom left-right d-pad focus
 * handling
 */
public class GlobalHeaderLayout extends RelativeLayout {
    /**
     * Ordered ids of focus targets, where list index is left-to-right position for the d-pad
     * handlers; cleared and refilled in place by refreshNavIdList.
     */
    private List<Integer> navIdList = new ArrayList<>();
    /**
     * Becomes true only once the tab layout is found and its listener attached, so every child
     * change retries attaching until then.
     */
    private boolean isInitialized = false;

    public GlobalHeaderLayout(Context context) {
        super(context);
    }

    public GlobalHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlobalHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        onChildCountChanged();
    }

    @Override
    public void onViewRemoved(View child) {
        onChildCountChanged();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are steered; key-up events go straight to default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (navIdList.isEmpty()) {
                refreshNavIdList();
            }

            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // First try uses the current list; if the focused view is missing from it or
                    // the target is hidden, the list is rebuilt and the move retried once before
                    // falling back to default dispatch.
                    if (handleDpadLeft()) {
                        return true;
                    }
                    refreshNavIdList();
                    return handleDpadLeft() || super.dispatchKeyEvent(event);

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (handleDpadRight()) {
                        return true;
                    }
                    refreshNavIdList();
                    return handleDpadRight() || super.dispatchKeyEvent(event);

                case KeyEvent.KEYCODE_DPAD_UP:
                    // Up is consumed whenever this layout is at least the navigation bar height,
                    // so focus stays in a full-height header; default dispatch runs only when it
                    // is shorter.
                    return getHeight() >= UiUtils
                            .getPixelDimensionRes(getContext(), R.dimen.height_navigation_bar)
                           || super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void onChildCountChanged() {
        if (!isInitialized) {
            initListener();
        }
        refreshNavIdList();
    }

    private void initListener() {
        // TabLayout is added dynamically and hence change in number of tabs won't trigger
        // onChildViewAdded/onChildViewRemoved events
        final ViewGroup tabLayout = findViewById(R.id.tab_layout);

        if (tabLayout != null) {
            // Tabs are added inside tab_layout, so watching its own hierarchy is what keeps the
            // list current as tabs change.
            tabLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    refreshNavIdList();
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    refreshNavIdList();
                }
            });

            isInitialized = true;
        }
    }

    /**
     * The add order here defines traversal order. Example: menu visible, three tabs, search and
     * profile visible gives [menu, tab0, tab1, tab2, search, profile], so Right from tab2 lands on
     * search.
     */
    private void refreshNavIdList() {
        navIdList.clear();

        addViewToList(navIdList, R.id.ic_menu_btn);

        ViewGroup tabLayout = findViewById(R.id.tab_layout);

        if (isViewVisible(tabLayout) && tabLayout.getChildCount() > 0) {
            for (int i = 0; i < tabLayout.getChildCount(); i++) {
                // Stores each tab view's own id; getCurrentFocusIndex maps a focused tab_btn to
                // its parent so it matches these entries.
                navIdList.add(tabLayout.getChildAt(i).getId());
            }
        }

        addViewToList(navIdList, R.id.ic_search_btn);
        addViewToList(navIdList, R.id.ic_notifications_btn);
        addViewToList(navIdList, R.id.ic_settings_btn);
        addViewToList(navIdList, R.id.ic_profile_btn);
        addViewToList(navIdList, R.id.ic_sign_btn);
    }

    private void addViewToList(List<Integer> idList, int viewId) {
        if (isViewVisible(findViewById(viewId))) {
            idList.add(viewId);
        }
    }

    private boolean isViewVisible(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private boolean handleDpadLeft() {
        int pos = getCurrentFocusIndex();

        if (pos == -1) {
            return false;
        }

        // Clamped at 0, so Left on the first entry requests focus on the same view and still
        // returns true, consuming the event with focus unchanged.
        pos = Math.max(0, pos - 1);

        View v = findViewById(navIdList.get(pos));

        if (isViewVisible(v)) {
            v.requestFocus();
            return true;
        }

        return false;
    }

    private boolean handleDpadRight() {
        int pos = getCurrentFocusIndex();

        if (pos == -1) {
            return false;
        }

        // Clamped at the last index, so Right on the final entry keeps focus in place and consumes
        // the event.
        pos = Math.min(navIdList.size() - 1, pos + 1);

        View v = findViewById(navIdList.get(pos));

        if (isViewVisible(v)) {
            v.requestFocus();
            return true;
        }

        return false;
    }

    /**
     * Returns the focused view's index in navIdList, or -1; it uses the Activity's focus when the
     * context is an Activity, otherwise this layout's focused child.
     */
    private int getCurrentFocusIndex() {
        View focus;

        if (getContext() instanceof Activity) {
            focus = ((Activity) getContext()).getCurrentFocus();
        } else {
            focus = getFocusedChild();
        }

        if (focus != null) {
            int id = focus.getId();

            // A focused tab_btn sits inside a tab view, and the list holds the tab view's id, so
            // the parent's id is matched instead.
            if (id == R.id.tab_btn && focus.getParent() instanceof View) {
                id = ((View) focus.getParent()).getId();
            }

            for (int i = 0; i < navIdList.size(); i++) {
                if (navIdList.get(i) == id) {
                    return i;
                }
            }
        }

        // Rebuilding on a miss gives the caller's retry a fresh list when tabs or button
        // visibility changed.
        refreshNavIdList();

        return -1;
    }
}
