/*
 * Opens SubShowsActivity for UpNextFragment's asset and finishes the current activity. The show
 * mode comes from the asset's monetization genre and the year from its end date. A non-empty media
 * key overrides both.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brivovex.wwe_asb_app.activity.ShowMode;
import com.brivovex.wwe_asb_app.activity.SubShowsActivity;

import java.util.Calendar;

final class OpenSubShowsClickListener implements View.OnClickListener {
   final UpNextFragment fragment;

   OpenSubShowsClickListener(UpNextFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Intent intent =
	 new Intent(this.fragment.getActivity(), SubShowsActivity.class);
      intent.putExtra("shows", fragment.asset);
      // monetization is matched against the genre labels. An unmatched value leaves mode null, and
      // the mode extra then becomes an empty string.
      ContentGenre genre =
	 ContentGenre.fromGenre(fragment.asset.monetization);
      ShowMode mode = null;
      if (genre != null) {
         mode = genre.mode;
      }

      StringBuilder sb = new StringBuilder(
            "PostPlay item genre: ").append(fragment.asset.monetization).append(" mapped to mode: ").append(mode);

      int year;
      // A non-empty media key forces Collections and a year of -1. Otherwise the year comes from
      // endDate, which must then be non-null.
      if (!TextUtils.isEmpty(fragment.asset.mediaKey)) {
	 year = -1;
	 mode = ShowMode.Collections;
      } else {
	 year = fragment.asset.endDate.get(Calendar.YEAR);
      }

      intent.putExtra("mode", mode != null ? mode.displayName : "");
      intent.putExtra("year", year);
      // This check runs before the start call so that a detached fragment fails with a clear
      // message.
      if (fragment.getActivity() == null) {
         throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
      }
      fragment.getActivity().startActivityFromFragment(fragment, intent, -1);
      // Finishing the current activity means Back does not return to it.
      fragment.getActivity().finish();
   }
}
