/*
 * Routes an incoming wwe: URI to a screen: onCreate parses the host and path, starts one loader,
 * and onLoadFinished turns its result into activity launches. A networkvideo host loads metadata
 * for the id in the first path segment through loader 6, networklive loads the live item through
 * loader 13, and collection or series loads a show category through loader 14. Fields filled
 * during parsing (isLive, isCollection, year, secondSegment) are read later in onLoadFinished, so
 * parsing must finish before any load result arrives. A bad URI, a loader error or a missing match
 * opens the home screen with an error flag and finishes this activity.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.core.app.TaskStackBuilder;
import androidx.loader.content.Loader;
import android.text.TextUtils;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.loader.VideoMetaDataLoader;
import com.brivovex.mobile.android.wwe.network.model.VideoMetaDataModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.loader.LiveVideoLoader;
import com.brivovex.wwe_asb_app.loader.ShowListLoader;
import com.brivovex.wwe_asb_app.model.ShowCategoryResult;

import java.util.Calendar;
import java.util.List;

// CHECKSTYLE:OFF
public class DeeplinkRoutingActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks {
	private static final String TAG = DeeplinkRoutingActivity.class.getSimpleName();
	// URIs pattern: wwe://<host>/<pathSegment1>/<pathSegment2>?year=<year>
	private int year = -1;
	/**
	 * Set only for the networklive host and passed on to the home deeplink intent.
	 */
	private boolean isLive;
	/**
	 * True only for the collection host; it forces Collections mode, drops the year and adds the
	 * category label and name to the launch intent.
	 */
	private boolean isCollection;

	/**
	 * First path segment, or empty when there is none; used as the content id or the show name.
	 */
	private String firstSegment;
	/**
	 * Second path segment, or empty; matched against show item descriptions to pick one show to
	 * open.
	 */
	private String secondSegment;

	/**
	 * Every failure path ends here, and finish keeps this routing screen out of the back stack.
	 */
	private void returnHome() {
		startActivity(HomeActivity.createErrorIntent(this));
		finish();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Kiwi gets the result first; super runs only when Kiwi returns false.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		onCreateDeeplinkRoutingActivity(savedInstanceState);
		// Kiwi.onCreate runs after parsing, which may already have called finish.
		Kiwi.onCreate(this, true);
	}

	@Override
	public Dialog onCreateDialog(final int id) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return (dialog != null) ? dialog : super.onCreateDialog(id);
	}

	@Override
	public Dialog onCreateDialog(final int id, final Bundle b) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return (dialog != null) ? dialog : super.onCreateDialog(id, b);
	}

	// loader ids: 13 = live video, 14 = collection / network shows, otherwise video metadata
	@Override
	public Loader onCreateLoader(final int id, final Bundle args) {
		// These ids must match the initLoader calls below; id 6 falls to the last branch and gets
		// a VideoMetaDataLoader.
		if (id == 13) {
			return new LiveVideoLoader(this);
		} else if (id == 14) {
			return new ShowListLoader(this, args);
		} else {
			return new VideoMetaDataLoader(this, args);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Kiwi.onDestroy(this);
	}

	@Override
	public void onLoaderReset(final Loader loader) {
	}

	@Override
	public void onLoadFinished(final Loader loader, final Object data) {
		// Every loader created here is expected to deliver a ServiceResult; any non-null error
		// sends the user home.
		ServiceResult result = (ServiceResult) data;

		if (result.error != null) {
			returnHome();
		} else {
			if (loader.getId() == 14) {
				ShowCategoryResult categoryResult = (ShowCategoryResult) result.data;

				VideoShowItemModel show = null;
				if (categoryResult != null && categoryResult.category != null) {
					VideoShowCategoryModel category = categoryResult.category;

					// Home sits at the bottom of the stack, so going back from the later screens
					// lands on home.
					TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
					taskStackBuilder.addNextIntent(HomeActivity.createIntent(this));

					// Collections always use Collections mode; series use the detail from the
					// result, and a null mode sends the user home.
					ShowMode mode = isCollection ? ShowMode.Collections : categoryResult.detail;
					if (mode == null) {
						Logger.isEnabled();

						returnHome();
					} else {
						new StringBuilder("mode: ").append(mode).append(" and genre: ").append(category.genre);
						Logger.isEnabled();

						Intent launchIntent = null;
						// Only with a second segment: a linear scan takes the first item whose
						// description equals it exactly; no match returns home before any activity
						// starts.
						if (!TextUtils.isEmpty(secondSegment)) {
							for (VideoShowItemModel m : categoryResult.items) {
								if (secondSegment.equals(m.description)) {
									show = m;
									break;
								}
							}

							if (show == null) {
								Logger.isEnabled();

								returnHome();
								return;
							}

							// The year is overwritten from the matched show's end date, so the
							// sub-show list for a series gets that show's year; collections always
							// pass -1.
							year = show.endDate.get(Calendar.YEAR);
							launchIntent = ShowLaunchActivity.createIntent(this, show, secondSegment,
									isCollection ? category.label : null, isCollection ? category.name : null);
						}

						taskStackBuilder.addNextIntent(SubShowsActivity.createIntent(this,
								category, mode.displayName, isCollection ? -1 : year));
						if (launchIntent != null) {
							taskStackBuilder.addNextIntent(launchIntent);
						}

						// The whole stack starts at once, with the show launch screen on top when
						// one was found.
						startActivities(taskStackBuilder.getIntents());
						finish();
					}
				} else {
					returnHome();
				}
			} else {
				// Loader 13 uses the live item's liveContentId and any other loader the metadata
				// title; null data gives a null video and an empty content id.
				String contentId = "";
				VideoAssetModel video = null;
				if (loader.getId() == 13) {
					VideoScheduleItemModel videoScheduleItemModel = (VideoScheduleItemModel) result.data;
					video = videoScheduleItemModel;
					contentId = (video != null) ? videoScheduleItemModel.liveContentId : "";
				} else {
					VideoMetaDataModel videoMetaDataModel = (VideoMetaDataModel) result.data;
					video = videoMetaDataModel;
					contentId = (video != null) ? videoMetaDataModel.title : "";
				}

				this.startActivity(HomeActivity.createDeeplinkIntent(this, video, contentId, isLive));
				finish();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Kiwi.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Kiwi.onResume(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		Kiwi.onStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Kiwi.onStop(this);
	}

	private void onCreateDeeplinkRoutingActivity(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no launching intent, data stays null and the user goes home.
		Uri data = (getIntent() != null) ? getIntent().getData() : null;
		if ((data == null) || (data.getScheme() == null)
				|| !data.getScheme().equalsIgnoreCase("wwe") || TextUtils.isEmpty(data.getHost())) {
			// no parsing needed, just open the home screen
			Logger.isEnabled();
			returnHome();
			return;
		}

		try {
			String type = data.getHost();
			List<String> pathSegments = data.getPathSegments();
			// Reset to empty so the isEmpty checks below work even when the path is short.
			firstSegment = "";
			secondSegment = "";
			if (pathSegments.size() > 0) {
				firstSegment = pathSegments.get(0);
			}
			if (pathSegments.size() > 1) {
				secondSegment = pathSegments.get(1);
			}
			// This local string hides the int field; the field is reached through this.year.
			String year = data.getQueryParameter("year");

			if ("networkvideo".equals(type)) {
				if (TextUtils.isEmpty(firstSegment)) {
					returnHome();
				} else {
					Bundle args = new Bundle();
					args.putString("contentid", firstSegment);

					// Loader 6 reaches the metadata branch of onCreateLoader with the content id
					// in args.
					getSupportLoaderManager().initLoader(6, args,
							this);
				}
			} else if ("networklive".equals(type)) {
				isLive = true;
				getSupportLoaderManager().initLoader(13, null, this);
			} else if ("collection".equals(type)
					|| "series".equals(type)) {
				if (TextUtils.isEmpty(firstSegment)) {
					returnHome();
				} else {
					isCollection = "collection".equals(type);
					Bundle args = new Bundle();
					args.putString("showName", firstSegment);

					if (!TextUtils.isEmpty(year)) {
						// A non-numeric value such as year=abc throws here and is caught below,
						// which sends the user home.
						this.year = Integer.valueOf(year);
					}
					// A year is sent only for series that carry one; year=7 on a series puts "7"
					// in args, while a collection never sends a year.
					boolean isYearValid = this.year != -1;
					isYearValid = isYearValid & !isCollection;

					if (isYearValid) {
						args.putString("year", String.valueOf(this.year));
					}
					args.putBoolean("isCollection", isCollection);

					getSupportLoaderManager().initLoader(14,
							args,
							this);
				}
			} else {
				new StringBuilder("Unexpected URI: ").append(data.toString());
				Logger.isEnabled();

				returnHome();
			}
		} catch (Exception e) {
			// Any exception during parsing sends the user to the home screen.
			Logger.isEnabled();

			returnHome();
		}
	}
}
