/*
 * Drives the jump-to-date screen: a grid of day tiles laid over the schedule layout. During
 * inflation, classForViewNamed and addView turn every jump_tile_...group view into a JumpItemView
 * and collect it in dayButtons. viewDidLoad then labels the weekday headers from the activity's
 * calendar, rebuilds each tile one day after the one before, wires focus and click listeners, and
 * swaps the rebuilt tiles into dayButtons. onKeyDown moves focus between the top nav, the sub nav
 * and the day grid, and wraps left and right within each row of seven.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.brivovex.wwe_asb_app.controller.ScheduleController;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.JumpItemView;
import com.mx.selrebex.elements.MXUILiveTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class JumpScheduleController extends ScheduleController{
    /**
     * Holds the tiles in inflation order, as addView adds them, until viewDidLoad swaps in the
     * rebuilt ones. onKeyDown reads indexes 0, 6, 7 and 13, so it needs at least fourteen tiles.
     */
    public List dayButtons = new ArrayList();
    /**
     * Tracks only the first row of seven date buttons. It is created in viewDidLoad and is null
     * before that, so the up and down key paths need viewDidLoad to have run.
     */
    private FocusGroup dayButtonsFocusGroup;
    private MXUILiveTextView daysLivetext[];
    final JumpActivity jumpActivity;
    public View.OnClickListener onJump = new NoOpClickListener2(this);
    public View.OnClickListener onSchedule = new NoOpClickListener(this);
    /**
     * These listeners return the long date extra -1 for today or -2 for tomorrow, then finish the
     * jump activity.
     */
    public View.OnClickListener onToday = new TodayClickListener2(this);
    public View.OnClickListener onTomorrow = new TomorrowClickListener2(this);
    public MXUILiveTextView friJumpLivetext;
    public JumpItemView jumpTileGroup;
    public MXUILiveTextView monJumpLivetext;
    public MXUILiveTextView satJumpLivetext;
    public MXUILiveTextView sunJumpLivetext;
    public MXUILiveTextView thuJumpLivetext;
    public MXUILiveTextView tuesJumpLivetext;
    public MXUILiveTextView wedJumpLivetext;

    public JumpScheduleController(final JumpActivity jumpActivity, final Activity activity, final String nibName) {
        super(activity, nibName);
        this.daysLivetext = new MXUILiveTextView[7];
        this.jumpActivity = jumpActivity;
        // The today and tomorrow listeners also use these two values as the analytics screen and
        // category.
        this.screenName = "Schedule Jump to Date";
        this.screenCat = "Schedule Jump Nav";
    }

    @Override
    public final void addView(final View view, final String name) {
        super.addView(view, name);
        // A tile is collected only when inflation produced a JumpItemView, which classForViewNamed
        // below ensures for matching names.
        if (name.startsWith("jump_tile_") && name.endsWith("group") && view instanceof JumpItemView) {
            this.dayButtons.add((JumpItemView)view);
        }
    }

    @Override
    public final Class classForViewNamed(final String name) {
        if (name.startsWith("jump_tile_") && name.endsWith("group")) {
            return JumpItemView.class;
        }
        return super.classForViewNamed(name);
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: {
                // Up from the sub nav tries the top nav group's focused item first, then the
                // schedule button. Up from the day grid returns to the sub nav.
                if (super.subNavFocusGroup.hasAnyFocus() && super.topNavFocusGroup.requestFocusOnFocused()) {
                    return true;
                }
                if (super.subNavFocusGroup.hasAnyFocus() && super.scheduleButton.requestFocus()) {
                    return true;
                }
                if (this.dayButtonsFocusGroup.hasAnyFocus() && super.subNavFocusGroup.requestFocusOnFocused()) {
                    return true;
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                // Down mirrors up: from the top nav it goes to the sub nav, falling back to the
                // today button, and from the sub nav it goes into the tracked first row of tiles.
                if (super.topNavFocusGroup.hasAnyFocus() && super.subNavFocusGroup.requestFocusOnFocused()) {
                    return true;
                }
                if (super.topNavFocusGroup.hasAnyFocus() && super.todayButton.requestFocus()) {
                    return true;
                }
                if (super.subNavFocusGroup.hasAnyFocus() && this.dayButtonsFocusGroup.requestFocusOnFocused()) {
                    return true;
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                // Left on the first tile of a row wraps to that row's last tile, so 0 goes to 6
                // and 7 goes to 13. Any other tile falls through to the default handling.
                if (((JumpItemView) this.dayButtons.get(0)).hasFocus()) {
                    ((JumpItemView) this.dayButtons.get(6)).requestFocus();
                    return true;
                }
                if (((JumpItemView) this.dayButtons.get(7)).hasFocus()) {
                    ((JumpItemView) this.dayButtons.get(13)).requestFocus();
                    return true;
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if (((JumpItemView) this.dayButtons.get(6)).hasFocus()) {
                    ((JumpItemView) this.dayButtons.get(0)).requestFocus();
                    return true;
                }
                if (((JumpItemView) this.dayButtons.get(13)).hasFocus()) {
                    ((JumpItemView) this.dayButtons.get(7)).requestFocus();
                    return true;
                }
                break;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();
        super.scheduleButton.setEnabled(true);
        super.jumpButton.setEnabled(true);
        super.jumpButton.requestFocus();
        super.jumpNavDateLivetext.setVisibility(View.VISIBLE);
        super.jumpNavDateLivetext.setText(super.appContext.navDateFormat.format(this.jumpActivity.calendar.getTime()));
        this.jumpTileGroup.initializeViewReferences();
        new StringBuilder("buttons: ").append(this.dayButtons.size());
        this.jumpActivity.calendar.get(Calendar.DAY_OF_WEEK);
        int i = 0;
        final Calendar instance = Calendar.getInstance();
        instance.setTime(this.jumpActivity.calendar.getTime());
        this.daysLivetext[0] = this.sunJumpLivetext;
        this.daysLivetext[1] = this.monJumpLivetext;
        this.daysLivetext[2] = this.tuesJumpLivetext;
        this.daysLivetext[3] = this.wedJumpLivetext;
        this.daysLivetext[4] = this.thuJumpLivetext;
        this.daysLivetext[5] = this.friJumpLivetext;
        this.daysLivetext[6] = this.satJumpLivetext;
        // Each DAY_OF_WEEK step adds one day. The header labelled sun holds the
        // start date's weekday, whatever that is.
        while (i < 7) {
            this.daysLivetext[i].setText(super.appContext.dayLabelFormat.format(instance.getTime()).toUpperCase());
            instance.add(Calendar.DAY_OF_WEEK, 1);
            ++i;
        }
        // The header loop moved the copy forward seven days, so it is reset to the start date
        // before the tiles are labelled.
        instance.setTime(this.jumpActivity.calendar.getTime());
        final ArrayList list = new ArrayList();
        this.dayButtonsFocusGroup = new FocusGroup();
        // Rebuilt tiles are added to the template group's parent, which must be a ViewGroup.
        final ViewGroup viewGroup = (ViewGroup)this.jumpTileGroup.getParent();
        // Each inflated tile is swapped for a new JumpItemView with the same layer info, frame and
        // layout params. Labels run one day apart from the start date, and DAY_OF_MONTH
        // rolls over month ends.
        for (int j = 0; j < this.dayButtons.size(); ++j) {
            final JumpItemView oldTile = (JumpItemView) this.dayButtons.get(j);
            final JumpItemView jumpItemView = new JumpItemView(this.jumpTileGroup);
            jumpItemView.setLayerInfo(oldTile.layerInfo);
            jumpItemView.setFrame(oldTile.layerInfo.frame);
            jumpItemView.setLayoutParams(oldTile.getLayoutParams());
            jumpItemView.initializeViewReferences();
            jumpItemView.setLabel(super.appContext.tileLabelFormat.format(instance.getTime()));
            ((ImageButton)jumpItemView.findSubviewNamed("date_button")).setOnFocusChangeListener(new DayFocusListener(this, instance.getTime()));
            // Only the first seven date buttons join the focus group, and that row is where the
            // down key lands from the sub nav.
            if (j < 7) {
                this.dayButtonsFocusGroup.trackFocus((ImageButton)jumpItemView.findSubviewNamed("date_button"));
            }
            oldTile.removeFromSuperview();
            viewGroup.addView(jumpItemView);
            list.add(jumpItemView);
            jumpItemView.bringToFront();
            // days must have at least as many entries as there are tiles. A day without its flag
            // gets no click listener, only a different text color.
            if (this.jumpActivity.days[j]) {
                ((ImageButton)jumpItemView.findSubviewNamed("date_button")).setOnClickListener(new DayClickListener(this, instance.getTime()));
            }
            else {
                jumpItemView.setTextColor(this.getActivity().getResources().getColor(2131296271));
            }
            // The calendar advances after the tile is built, so tile j shows the start date plus j
            // days. With fourteen tiles, the last one is thirteen days out.
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        ((JumpItemView)list.get(0)).setToday();
        // setToday has just marked the first rebuilt tile, which is the start date. dayButtons now
        // points at the on-screen tiles, so key wrapping acts on them.
        this.dayButtons = list;
    }
}
