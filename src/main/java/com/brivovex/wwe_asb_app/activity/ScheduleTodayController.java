/*
 * Drives the schedule screen. Five tiles show a window onto the day's items, starting at
 * firstVisibleItem, and the window moves one item at a time with slide animations. setDay takes in
 * new data: it enables the chosen day button and shows the date, then findOnNow picks the window
 * start around the item that is on now, and fillTiles paints the tiles. viewDidLoad has to run
 * before setDay, because the tiles array holds only nulls until viewDidLoad fills it; it also
 * measures xDistance and builds the two temp views the slides use. inAnimation is shared with the
 * slide end listeners and blocks new slides and DPAD_UP while it is set.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.brivovex.mobile.android.wwe.network.model.EventGrouper;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.controller.PlaybackOptionsController;
import com.brivovex.wwe_asb_app.controller.ScheduleController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.ScheduleShowsItemView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.Calendar;
import java.util.Date;

final class ScheduleTodayController extends ScheduleController {

    /**
     * Length in milliseconds of every slide. The tiles and the temp views use the same value, so
     * their animations end together.
     */
    private static final int SLIDE_ANIMATION_DURATION = 300;
    
    final ScheduleTodayActivity scheduleTodayActivity;
    

    /**
     * The schedule of the current day. It is null until the first setDay, and setDay compares its
     * date with the new one to tell a refresh of the same day from a new day.
     */
    EventGrouper videoSchedule;

    /**
     * The five visible tiles, from left to right; tiles[i] shows items[firstVisibleItem + i].
     */
    ScheduleShowsItemView[] tiles;
    /**
     * Extra view placed at tile 4's frame; onRight starts it one step further right and slides it
     * in with the new last item.
     */
    ScheduleShowsItemView rightTempView;
    /**
     * Extra view placed one step left of tile 0; onLeft slides it in with the new first item.
     */
    ScheduleShowsItemView leftTempView;

    /**
     * Set by onLeft and onRight, and cleared by the left and right slide end listeners.
     */
    boolean inAnimation;
    /**
     * Distance in pixels between the left edges of neighbouring tiles, measured in viewDidLoad;
     * one slide moves each tile by this amount.
     */
    private int xDistance;
    private FocusGroup tilesFocusGroup;
    /**
     * Index of the item shown on tiles[0]. TileClickListener also reads it to map a tile slot to
     * its item.
     */
    int firstVisibleItem;

    private TimeInterpolator interpolator = new DecelerateInterpolator();

    public View.OnClickListener onJump;
    public View.OnClickListener onSchedule;
    public View.OnClickListener onTomorrow;
    public View.OnClickListener onToday;

    /**
     * Index of the first item that is on now, or 0 if no item is. It is kept between calls so
     * findOnNow can tell whether the on-now item has moved.
     */
    private int onNowIndex;

    public MXUIView ltNavArrowGroup;

    public MXUIView rtNavArrowGroup;

    public ScheduleShowsItemView schedTileGroup;

    public ScheduleShowsItemView schedTile2Group;

    public ScheduleShowsItemView schedTile3Group;

    public ScheduleShowsItemView schedTile4Group;

    public ScheduleShowsItemView schedTile5Group;

    /**
     * Action to run after the login started with request code 110 returns RESULT_OK. It runs at
     * most once.
     */
    Runnable runAfterLogin;

    public ScheduleTodayController(
            final ScheduleTodayActivity scheduleTodayActivity,
            final Activity activity,
            final String layoutName) {
        super(activity, layoutName);
        onJump = new JumpClickListener(this);
        onSchedule = new ScheduleClickListener(this);
        tiles = new ScheduleShowsItemView[5];
        
        onTomorrow = new TomorrowClickListener(this);
        onToday = new TodayClickListener(this);
        this.scheduleTodayActivity = scheduleTodayActivity;
        // screenName and screenCat are the labels passed to AnalyticsTracker; the Today and
        // Tomorrow listeners later change screenCat.
        this.screenName = "Schedule";
        this.screenCat = "Schedule Today";

    }

    
    /**
     * Populates the 5 show tiles with the content of the 5 shows starting
     * at firstVisibleItem (0 being the first).
     * 
     * @param populateFocus passed on to each tile's setScheduleShow
     */
    final void fillTiles(boolean populateFocus) {


        // Each arrow shows only when items exist past that side of the window. For example, with 8
        // items and firstVisibleItem 3, the left arrow shows, and the right one hides because 3 <
        // 8 - 5 is false.
        ltNavArrowGroup.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
        rtNavArrowGroup.setVisibility(firstVisibleItem < videoSchedule.items.size() - tiles.length ? View.VISIBLE : View.GONE);

        Date serverDate = new Date();
        int tilePos = 0;
        // Every item is visited, but tiles are filled only from firstVisibleItem until all five
        // are used. With 8 items and firstVisibleItem 2, items 2 to 6 go to tiles 0 to 4.
        for (int vidIdx = 0; vidIdx < videoSchedule.items.size(); vidIdx++) {
            VideoScheduleItemModel item = (VideoScheduleItemModel)videoSchedule.items.get(vidIdx);
            //skip all items before firstVisible and after 5 tiles
            if ((tilePos < tiles.length) && (vidIdx >= firstVisibleItem) ) {
                tiles[tilePos].setVisibility(View.VISIBLE);
                tiles[tilePos].setScheduleShow(item, populateFocus);
                Calendar start = item.airDate;
                // TileClickListener reads this flag to choose between the playback options and the
                // show page.
                tiles[tilePos].setOnNow(item.isMediaOn());
                tilePos++;
            }
        }//end all items
        //clear out other unused tiles when < 5 total
        if (videoSchedule.items.size() < tiles.length) {
            // Hides the tiles that have no item. For example, with 3 items, tiles 3 and 4 are
            // hidden.
            for (int tmpPos = videoSchedule.items.size(); tmpPos < tiles.length; tmpPos++) {
                tiles[tmpPos].setVisibility(View.GONE);
            }
        }
    }



    private void findOnNow(boolean setPosition) {
        
        new StringBuilder("days: ").append(scheduleTodayActivity.selectedDate.getDay()).append(", ").append(scheduleTodayActivity.startDate.getDay());
        // If no item is on now, the value stays 0, so the window starts at the first item.
        int newOnNow = 0;
        for (int vidIdx = 0; vidIdx < videoSchedule.items.size(); vidIdx++) {
            VideoScheduleItemModel item = (VideoScheduleItemModel)videoSchedule.items.get(vidIdx);
            // Stops at the first item that is on now; any later on-now items are ignored.
            if (item.isMediaOn()) {
                newOnNow = vidIdx;
                break;
            }
        }
        
        // Both flags are taken against the old onNowIndex before it is overwritten. origPosition
        // tells whether the window still sits where the old on-now item placed it.
        boolean changedOnNow = newOnNow != onNowIndex;
        boolean origPosition = getStartPosition(onNowIndex) == firstVisibleItem;
        onNowIndex = newOnNow;
        // With setPosition, an on-now index of 0 or 1 starts the window at 0, and a later index
        // starts it one item earlier. Without setPosition, the window moves only if the on-now
        // item changed while the user had not scrolled away from its spot. Example with 10 items:
        // old on-now 4 gives start 3, firstVisibleItem is 3, and a new on-now of 6 moves the start
        // to 5.
        if (newOnNow <= 1 && setPosition) {
            firstVisibleItem = 0;
        } else if((newOnNow > 1 && setPosition) || (changedOnNow && origPosition)) {
            firstVisibleItem = getStartPosition(newOnNow);
        }
    }



    /**
     * Returns the window start that puts the given item in the second tile. The start is capped so
     * the window does not run past the end, and it is never below 0. With 10 items: index 6 gives
     * 5; index 9 gives 8, which is capped to 5; index 0 gives -1, which becomes 0. With fewer than
     * five items, size - 5 is negative, so the result is 0.
     */
    private int getStartPosition(int newOnNowIdx) {
        //goal getting one shows back...pos = on now item - 1
        // if too little items remaining select least of number of items remaining
        int startPosition = newOnNowIdx - 1;
        if ((startPosition > 0) && ((startPosition + 5) > videoSchedule.items.size())) {
            //not enough items left to have start pos
            startPosition = videoSchedule.items.size() - 5;
            new StringBuilder("getStartPosition with not enough items left: onNowIndex: ").append(newOnNowIdx)
                .append(" with max idx: ").append(videoSchedule.items.size() - 1).append(" - set start position ").append(startPosition);
        }
        return startPosition <= 0 ? 0 : startPosition;
    }



    /**
     * Opens the playback options overlay for the item on top of the screen content and blocks
     * focus on the content so keys reach the overlay. PlaybackDismissRunnable gets the clicked
     * view; it undoes these steps and gives focus back to that view.
     */
    final void onClickNow(final View view, final VideoScheduleItemModel item) {
        // The controller is stored on the activity, so onKeyDown sends keys to it while it is set.
        scheduleTodayActivity.playbackOptionsController = new PlaybackOptionsController(
                (BaseActivity)getActivity(),
                "playback_opt_pu_segment");
        scheduleTodayActivity.playbackOptionsController.setVideo(item);
        
        
        scheduleTodayActivity.playbackOptionsController.setOnClick(
                new PlaybackDismissRunnable(this, view)
                );
        

        // Gets the layout root, which is the first child of the content frame. The overlay is
        // added to the content frame itself, next to that root.
        ViewGroup content = (ViewGroup) ((ViewGroup) getActivity().
                findViewById(android.R.id.content)).getChildAt(0);
        // Blocks focus on the tiles and buttons underneath while the overlay is open.
        content.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        ((ViewGroup)content.getParent()).addView(
                scheduleTodayActivity.playbackOptionsController.getView());
    }


    /**
     * Shows only the date label that matches dayOption and writes the date into it with the app's
     * date format. An option that is not mapped reaches the default case and leaves the labels
     * unchanged.
     */
    private void setDateForDisplay(final int dayOption, final Date date) {
        switch (DayOptionSwitchMap.ordinalMap[dayOption - 1]) {
            case 1: 
                todayDateLivetext.setVisibility(View.VISIBLE);
                tomorrowDateLivetext.setVisibility(View.GONE);
                jumpNavDateLivetext.setVisibility(View.GONE);
                todayDateLivetext.setText(appContext.dateFormat.format(date));
                break;
            case 2: 
                todayDateLivetext.setVisibility(View.GONE);
                tomorrowDateLivetext.setVisibility(View.VISIBLE);
                jumpNavDateLivetext.setVisibility(View.GONE);
                tomorrowDateLivetext.setText(appContext.dateFormat.format(date));
                break;
            case 3: 
                todayDateLivetext.setVisibility(View.GONE);
                tomorrowDateLivetext.setVisibility(View.GONE);
                jumpNavDateLivetext.setVisibility(View.VISIBLE);
                jumpNavDateLivetext.setText(appContext.dateFormat.format(date));
                break;
            default:
                break;
        }
    }
    
    /**
     * Returns ScheduleShowsItemView as the class for the tile group view names, so those views can
     * show schedule items; any other name goes to the parent.
     */
    @Override
    public final Class classForViewNamed(final String name) {
        
        if (
                name.equals("sched_tile_group") ||
                name.equals("sched_tile_2_group") ||
                name.equals("sched_tile_3_group") ||
                name.equals("sched_tile_4_group") ||
                name.equals("sched_tile_5_group") ||
                name.equals("sched_tile_6_group")) {
            return ScheduleShowsItemView.class;
            
        }
        
        return super.classForViewNamed(name);
    }


    /**
     * Handles two requests. Request 110 is the login started from a tile; on RESULT_OK it runs the
     * pending runAfterLogin once. Request 101 is the jump screen; its "date" extra is -1 for
     * today, -2 for tomorrow, or a time in milliseconds for a chosen day. A request 110 that is
     * not RESULT_OK, or that has nothing pending, goes to the parent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //handle the cold start result during click
        if (requestCode == 110 &&
                resultCode == Activity.RESULT_OK &&
                runAfterLogin != null) {
            runAfterLogin.run();            
            // Cleared so a later login result does not replay the same click.
            runAfterLogin = null;
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // If the extra is missing, the value is 0. That is neither -1 nor -2, so it takes
                // the chosen-date branch.
                long returnedDate = data.getLongExtra("date", 0L);
                if  (returnedDate == -1) {
                    //today
                    scheduleTodayActivity.selectedDate = scheduleTodayActivity.startDate;
                    scheduleTodayActivity.selectedDayIndex = DayOption.TODAY;
                    //refresh schedule
                    ScheduleTodayActivity.reloadSchedule(scheduleTodayActivity);
                    tiles[0].requestFocus();
                } else if  (returnedDate == -2) {
                    //tomorrow                    
                    scheduleTodayActivity.selectedDate = scheduleTodayActivity.endDate;
                    scheduleTodayActivity.selectedDayIndex = DayOption.TOMORROW;
                    //refresh schedule
                    ScheduleTodayActivity.reloadSchedule(scheduleTodayActivity);                   
                    tiles[0].requestFocus();
                } else if (returnedDate != -1) {
                    //specific date
                    scheduleTodayActivity.selectedDate = new Date(returnedDate);
                    scheduleTodayActivity.selectedDayIndex = DayOption.JUMP;
                    //refresh schedule
                    ScheduleTodayActivity.reloadSchedule(scheduleTodayActivity);                   
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The order of checks matters. An open playback overlay sees each key first. Then DPAD_UP is
     * swallowed during a slide so focus does not jump while the tiles move. Up and down move focus
     * between three rows (top nav, sub nav and tiles), trying each row's last focused view first.
     * Left on the first tile and right on the last tile slide the window instead of moving focus.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        //if playback options are visible, be sure 
        //to capture all the key events before 
        //the ones below.
        if ((scheduleTodayActivity.playbackOptionsController != null) &&
            scheduleTodayActivity.playbackOptionsController.onKeyDown(keyCode, event)) {
            return true;
        } else if (inAnimation && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            //be sure the animation is complete before trying 
            //to move the focus up.
            return true;
        }
        
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
            // From the sub nav, focus goes to the last focused top nav view, or else to the
            // schedule button. From the tiles, it goes to the sub nav. The || chain stops at the
            // first move that succeeds.
            if  ((subNavFocusGroup.hasAnyFocus() &&
                    topNavFocusGroup.requestFocusOnFocused()) ||
                (subNavFocusGroup.hasAnyFocus() &&
                    scheduleButton.requestFocus()) ||
                (tilesFocusGroup.hasAnyFocus() &&
                    subNavFocusGroup.requestFocusOnFocused()))
                return true;
            break;
        case KeyEvent.KEYCODE_DPAD_DOWN:
            // Mirrors the up case: the top nav goes to the sub nav, with the today button as
            // fallback, and the sub nav goes to the tiles.
            if ((topNavFocusGroup.hasAnyFocus() &&
                    subNavFocusGroup.requestFocusOnFocused()) ||
                (topNavFocusGroup.hasAnyFocus() &&
                    todayButton.requestFocus()) ||
                (subNavFocusGroup.hasAnyFocus() &&
                    tilesFocusGroup.requestFocusOnFocused()))
                return true;
            break;
            
        case KeyEvent.KEYCODE_DPAD_LEFT:
            // Only the edge tile slides the window; left on any other tile falls through to the
            // parent handler.
            if (tiles[0].hasFocus()) {
                onLeft();
                return true;
            }
            break;
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            if (tiles[4].hasFocus()) {
                onRight();
                return true;
            }
            break;
        }
        
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Slides the window one item to the left. It does nothing while a slide is running or when the
     * window is already at the start. All five tiles move right by xDistance and the last tile
     * fades out. leftTempView fades in with the new first item.
     */
    public final void onLeft() {
        if (inAnimation || firstVisibleItem <= 0) {
            // do nothing
        } else {
            AnalyticsTracker.trackEvent(screenName, screenCat, "Clicks", "Left Arrow");                
            inAnimation = true;
            // Decremented before the animations start, so items.get below reads the new first
            // item.
            firstVisibleItem--;
            //animate translation over to next
            for (int idx = 0; idx < tiles.length; idx++) {
                tiles[idx].animate()
                .alpha(idx == tiles.length - 1 ? 0f : 1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationX(xDistance)
                .setDuration(SLIDE_ANIMATION_DURATION)
                .setInterpolator(interpolator)
                .setListener(new TileSlideListener(this, idx, false));
                
            }

            //slide in the new first tile from the left
            VideoScheduleItemModel item = (VideoScheduleItemModel)videoSchedule.items.get(firstVisibleItem);
            leftTempView.setScheduleShow(item, true);
            leftTempView.setVisibility(View.VISIBLE);
            leftTempView.setAlpha(0f);
            // The view grows to 1.05 while it arrives; LeftSlideEndListener resets its scale,
            // translation and visibility when the slide ends.
            leftTempView.animate()
                .alpha(1f)
                .scaleX(1.05f)
                .scaleY(1.05f)
                .translationX(xDistance)
                .setDuration(SLIDE_ANIMATION_DURATION)
                .setInterpolator(interpolator)
                .setListener(new LeftSlideEndListener(this));
        }
    }


    /**
     * Slides the window one item to the right, but only if an item lies past the last tile. With 8
     * items, firstVisibleItem can reach 3 but no further, because 3 + 5 < 8 fails. The tiles shift
     * left by xDistance and tile 0 fades out, while rightTempView brings in the new last item.
     */
    public final void onRight() {
        if (!inAnimation && firstVisibleItem + 5 <  videoSchedule.items.size()) {
            AnalyticsTracker.trackEvent(screenName, screenCat, "Clicks", "Right Arrow");                
            inAnimation = true;
            //item to remove in 1st position, new item appears at end
            firstVisibleItem++;
            
            //animate translation over to next
            for (int idx = 0; idx < tiles.length; idx++) {
                tiles[idx].animate()
                .alpha(idx == 0 ? 0f : 1f)
                .translationX(-xDistance)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(SLIDE_ANIMATION_DURATION)
                .setInterpolator(interpolator)
                .setListener(new TileSlideListener(this, idx, true));
                
            }

            //slide in the new last tile from the right
            VideoScheduleItemModel item = (VideoScheduleItemModel)videoSchedule.items.get(firstVisibleItem + tiles.length - 1);
            rightTempView.setScheduleShow(item, true);
            // Scale is reset here because RightSlideEndListener leaves the view at 1.05 from the
            // previous slide.
            rightTempView.setScaleX(1f);
            rightTempView.setScaleY(1f);
            rightTempView.setVisibility(View.VISIBLE);
            // setX moves the view one step right of tile 4's place; animating translationX back to
            // 0 slides it into that place.
            rightTempView.setX(rightTempView.getX() + xDistance);
            rightTempView.setAlpha(0f);
            rightTempView.animate()
                .alpha(1f)
                .translationX(0)
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setDuration(SLIDE_ANIMATION_DURATION)
                .setInterpolator(interpolator)
                .setListener(new RightSlideEndListener(this));

        }
    }


    /**
     * Enables only the button for requestDay, shows its date and loads day. A new schedule date
     * restarts the window around the on-now item. The same date keeps the user's position unless
     * the on-now item moved.
     */
    public final void setDay(final int requestDay, 
            final Date requestDate, 
            final EventGrouper day) {
        
        // All three buttons are disabled first, so only the requested one ends up enabled.
        todayButton.setEnabled(false);
        tomorrowButton.setEnabled(false);
        jumpButton.setEnabled(false);
        
        switch (DayOptionSwitchMap.ordinalMap[requestDay - 1]) {
        case 1:
            todayButton.setEnabled(true);
            break;
        case 2:
            tomorrowButton.setEnabled(true);
            break;
        case 3:
            jumpButton.setEnabled(true);
            break;
        default:
            break;
        }
        
        //show the date for the selected day
        setDateForDisplay(requestDay, requestDate);

        //same schedule date: keep the current position
        if (videoSchedule != null && videoSchedule.date.equals(day.date)) {
            videoSchedule = day;
            findOnNow(false);
            fillTiles(false);
        } else {
            videoSchedule = day;
            firstVisibleItem = 0;
            findOnNow(true);
            fillTiles(true);
        }                    
    }

    
    /**
     * Fills tiles and replaces each layout tile with a new ScheduleShowsItemView that has the same
     * layer info, frame and layout params, plus a TileClickListener for its slot. Each new tile is
     * tracked in tilesFocusGroup. It then measures xDistance and places the two temp views.
     */
    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();

        scheduleButton.requestFocus();
        scheduleButton.setEnabled(true);
        todayDateLivetext.setText(appContext.dateFormat.format(scheduleTodayActivity.startDate));
        todayDateLivetext.setVisibility(View.VISIBLE);
        //arrow nav groups are initially not visible
        ltNavArrowGroup.setVisibility(View.GONE);
        // The arrows stay hidden until fillTiles sets them from the first schedule.
        rtNavArrowGroup.setVisibility(View.GONE);

        
        //collect the static view's and replace them
        //with dynamic ones.
        tiles[0] = schedTileGroup;
        tiles[1] = schedTile2Group;
        tiles[2] = schedTile3Group;
        tiles[3] = schedTile4Group;
        tiles[4] = schedTile5Group;
        tilesFocusGroup = new FocusGroup();
        ViewGroup frame = (ViewGroup)schedTileGroup.getParent();
        for (int idx = 0; idx < tiles.length; idx++) {
            // The original tile is removed from its parent and a new view takes its place.
            // tiles[idx] still points to the original until the end of the loop body, so its layer
            // info and layout params can be copied.
            ScheduleShowsItemView tmpView = tiles[idx];
            tmpView.removeFromSuperview();
            tmpView = new ScheduleShowsItemView(schedTileGroup);
            tmpView.setLayerInfo(tiles[idx].layerInfo);
            tmpView.setFrame(tiles[idx].layerInfo.frame);
            //LayoutParams for frame
            tmpView.setLayoutParams(
                    tiles[idx].getLayoutParams());
            // The listener keeps the slot index, not the item, so after a slide the slot maps to
            // items[idx + firstVisibleItem].
            tmpView.setOnClickListener(new TileClickListener(this, idx));
            //add back to tree
            frame.addView(tmpView);
            //replace reference in array
            tiles[idx] = tmpView;
            tilesFocusGroup.trackFocus(tiles[idx]);
        }
        
        //distance between two neighbouring tiles
        xDistance = tiles[4].layerInfo.frame.left - tiles[3].layerInfo.frame.left;
        //temp view at the last tile's place
        rightTempView = new ScheduleShowsItemView(schedTileGroup);
        rightTempView.setClipChildren(false);
        
        MXUILayerInfo layer = new MXUILayerInfo();
        layer.frame = tiles[4].layerInfo.frame;
        layer.layer = tiles[0].layer;
        rightTempView.setLayerInfo(layer);
        rightTempView.setFrame(layer.frame);
        
        //add to frame
        frame.addView(rightTempView);
        rightTempView.setVisibility(View.GONE);

        //temp view one tile left of the first tile
        leftTempView = new ScheduleShowsItemView(schedTileGroup);
        
        MXUILayerInfo layer2 = new MXUILayerInfo();
        layer2.frame = tiles[0].layerInfo.frame;
        // Moves the frame one tile-step left so leftTempView sits just before tile 0. For example,
        // a left edge of 100 with xDistance 240 becomes -140.
        layer2.frame.left = layer2.frame.left - xDistance;
        layer2.frame.right = layer2.frame.right - xDistance;
        layer2.layer = tiles[0].layer;
        leftTempView.setLayerInfo(layer2);
        leftTempView.setFrame(layer2.frame);
        
        //add to frame
        frame.addView(leftTempView);
        leftTempView.setVisibility(View.GONE);

        setParentClipping(frame);
        
    }    
    
}
