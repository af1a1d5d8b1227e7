/*
 * Drives a screen of year tiles for picking a year. Tiles found in the layout are collected
 * through addView. viewDidLoad then rebuilds them from the template group, one tile per entry in
 * the activity's year list. A tile click either loads content for that year through loadShows, or
 * returns the year as the activity result. loadShows picks a loader id and filter from the stored
 * source model and restarts the loader that YearLoaderCallbacks handles. Key handling wraps left
 * and right focus within rows of five tiles.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoMetaDataModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.controller.TopnavController;
import com.brivovex.wwe_asb_app.view.YearButton;
import com.mx.selrebex.elements.MXUILiveTextView;

import java.util.ArrayList;
import java.util.List;

final class SelectYearController extends TopnavController {

	final SelectYearActivity activity;

	private static final String TAG = SelectYearController.class.getSimpleName();

	/**
	 * Loader id chosen by startLoader: 9 is franchise by year, 7 is show list and 4 is the
	 * most-popular featured index, matching YearLoaderCallbacks.
	 */
	private int loaderId;

	/**
	 * Reused across calls and never cleared, so keys from an earlier call, such as franchiseName
	 * or showName, stay in it on later restarts.
	 */
	private Bundle filter = new Bundle();

	private LoaderManager.LoaderCallbacks mLoaderCallbacks = new YearLoaderCallbacks(this);
	
	/**
	 * Year tiles in layout order; viewDidLoad replaces them with the rebuilt tiles, which
	 * onKeyDown indexes in rows of five.
	 */
	private List buttons = new ArrayList();

	/**
	 * Source models set by loadShows; none is ever cleared, and startLoader checks them in a fixed
	 * order, section first.
	 */
	private VideoSectionModel section;

	private VideoShowCategoryModel category;

	private VideoScheduleItemModel schedule;

	private VideoShowItemModel show;

	private VideoMetaDataModel videoMetaData;

	public MXUILiveTextView yearPageTitleLivetext;
	public YearButton yearTileGroup;

	/**
	 * Year parsed by startLoader; it is later sent as the "year" extra to the next screen.
	 */
	int yearInt;

	/**
	 * Tile to refocus after an error or on return from another activity; set on click and in
	 * onActivityResult.
	 */
	View lastFocused;
	
	public SelectYearController(SelectYearActivity outer, Activity activity, String nibName) {
		super(activity, nibName);
		this.activity = outer;
	}

	/**
	 * Stores the value in the field matching its runtime type and starts the loader for the year;
	 * a value of any other type starts no loader.
	 */
	final void loadShows(Object value, String year) {
		if (value instanceof VideoShowCategoryModel) {
			category = (VideoShowCategoryModel) value;
			new StringBuilder("----- showCategory: ").append(category.name);
			startLoader(year);
		} else if (value instanceof VideoSectionModel) {
			section = (VideoSectionModel) value;
			new StringBuilder("----- section: ").append(section.title);
			startLoader(year);
		} else if (value instanceof VideoScheduleItemModel) {
			schedule = (VideoScheduleItemModel) value;
			new StringBuilder("----- schedule: ").append(schedule.title);
			startLoader(year);
		} else if (value instanceof VideoShowItemModel) {
			show = (VideoShowItemModel) value;
			new StringBuilder("----- show: ").append(show.getShowName()).append(", series: ").append(show.getSeriesName());
			startLoader(year);
		} else if (value instanceof VideoMetaDataModel) {
			videoMetaData = (VideoMetaDataModel) value;
			new StringBuilder("----- show: ").append(videoMetaData.getShowName()).append(", ").append(videoMetaData.getTitle()).append(", ").append(videoMetaData.subtitle);
			startLoader(year);
		} else {
			new StringBuilder("---------------- ").append(value);
		}
	}

	/**
	 * Fills the filter from the first non-null source, checked in the order section, category,
	 * schedule, show, metadata. With none set, loader 4 is used and this call adds no name key.
	 */
	private void startLoader(String year) {
		if (section != null) {
			loaderId = 9;
			filter.putString("franchiseName", section.key);
			filter.putString("year", year);
		} else if (category != null) {
			loaderId = 7;
			filter.putString("showName", category.getShowName());
			filter.putString("year", year);
		} else if (schedule != null) {
			new StringBuilder("----- load show by schedule show name, ").append(schedule.contentId).append(", ").append(schedule.title)
					.append(", ").append(schedule.showName);
			loaderId = 7;
			String showName = schedule.showName;
			// With no show name, one is derived from the title, e.g. "Monday Night Show" gives
			// "monday_night_show".
			if (showName == null || showName.length() == 0) {
				showName = schedule.title.toLowerCase().replace(" ", "_");
			}
			filter.putString("showName", showName);
			filter.putString("year", year);
		} else if (show != null) {
			new StringBuilder("----- show: ").append(show.name).append(", ").append(show.getShowName()).append(", ").append(show.showName);
			loaderId = 7;
			filter.putString("showName", show.getShowName());
			filter.putString("year", year);
		} else if (videoMetaData != null) {
			new StringBuilder("----- videoMeta: ").append(videoMetaData.name).append(", ").append(videoMetaData.getShowName()).append(", ")
					.append(videoMetaData.showName);
			loaderId = 7;
			filter.putString("showName", videoMetaData.showName);
			filter.putString("year", year);
		} else {
			loaderId = 4;
		}
		// A year text that is not an integer throws NumberFormatException here, after the filter
		// has already been filled.
		yearInt = Integer.parseInt(year);
		filter.putString("contentRestriction", "g");
		// restartLoader replaces any loader with this id, so each tap reloads using the current
		// filter.
		activity.getSupportLoaderManager().restartLoader(loaderId, filter, mLoaderCallbacks);
	}

	@Override
	public final void addView(View view, String viewName) {
		super.addView(view, viewName);
		// Tiles are recognized by name, e.g. "year_tile_3_group"; classForViewNamed creates such
		// views as YearButtons, so this cast holds.
		if (viewName.startsWith("year_tile_") && viewName.endsWith("_group")) {
			buttons.add((YearButton) view);
		}
	}

	@Override
	public final Class classForViewNamed(String name) {
		if (name.startsWith("year_tile_") && name.endsWith("_group")) {
			return YearButton.class;
		} else {
			return super.classForViewNamed(name);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        // Records which tile had focus when the other activity returned, so it can be refocused
        // later; it is null if no tile had focus.
        lastFocused = null;
        for (YearButton child : (List<YearButton>) buttons) {
            if (child.hasFocus()) {
                lastFocused = child;
                break;
            }
        }
	}

	/**
	 * Wraps horizontal focus inside rows of five tiles; other keys and tiles not at a row edge
	 * fall through to the superclass.
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		int index;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			// Indices 4, 9, 14, … are the last tile in each row; pressing right there goes to the
			// row's first tile, e.g. index 9 goes to 5.
			for (index = 4; index < buttons.size(); index += 5) {
				View view = (View) buttons.get(index);
				if (view.hasFocus()) {
					((View) buttons.get(index - 4)).requestFocus();
					return true;
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			for (index = 0; index < buttons.size(); index += 5) {
				View view = (View) buttons.get(index);
				// Indices 0, 5, 10, … start each row; pressing left goes to index + 4 only if that
				// tile exists. For example, with 13 tiles, index 10 does not wrap because 14 is
				// missing.
				if (view.hasFocus() && (index + 4 < buttons.size())) {
					((View) buttons.get(index + 4)).requestFocus();
					return true;
				}
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void viewDidLoad() {
		super.viewDidLoad();
		
		if (yearTileGroup != null) {
			yearTileGroup.initializeViewReferences();
		}
		yearPageTitleLivetext.setText(activity.title);
		
		// The template group is detached from its parent. Each collected layout tile is then
		// replaced by a new YearButton built from the template, using that tile's layer info and
		// frame.
		ViewGroup parent = (ViewGroup) yearTileGroup.getParent();
		List newButtons = new ArrayList();
		parent.removeView(yearTileGroup);
		int index = 0;
		for (YearButton button : (List<YearButton>) buttons) {
			YearButton newButton = new YearButton(yearTileGroup);
			newButton.setLayerInfo(button.layerInfo);
			newButton.setFrame(button.layerInfo.frame);
			
			newButton.initializeViewReferences();
			
			// Only the first years.size() tiles get a year, a click listener and a place in the
			// parent, and every original tile is removed. For example, 10 layout tiles and 7 years
			// leave 7 tiles.
			if (index < activity.years.size()) {
				String year = (String) activity.years.get(index);
				newButton.setText(year);
				newButton.setOnClickListener(new YearTileClickListener(this, year));
				newButtons.add(newButton);
				parent.addView(newButton);
				index++;
			}
			parent.removeView(button);
		}
		
		// Key handling and onActivityResult use the rebuilt list from here on, and focus starts on
		// the first year.
		buttons = newButtons;
		if (buttons.size() > 0) {
			((YearButton) buttons.get(0)).requestTheFocus();
		}
	}
}
