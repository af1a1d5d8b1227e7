/*
 * Loader callbacks for ScheduleTodayActivity: a ScheduleLoader fetches the schedule, and the
 * finished result is written into the activity's scheduleItems, which updateScheduleDays then
 * reads.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.brivovex.mobile.android.wwe.network.loader.ScheduleLoader;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.util.ServerMessages;

import java.util.List;

final class ScheduleTodayLoaderCallbacks
    implements LoaderManager.LoaderCallbacks
{

    final ScheduleTodayActivity activity;

    ScheduleTodayLoaderCallbacks ( ScheduleTodayActivity scheduleActivity )
    {
        activity = scheduleActivity;
    }

    /**
     * Delegates to the one-argument constructor; the byte argument is ignored.
     */
    ScheduleTodayLoaderCallbacks ( ScheduleTodayActivity scheduleActivity, byte unused )
    {
        this( scheduleActivity );
    }

    @Override
    public final Loader onCreateLoader ( int i, Bundle bundle )
    {
        return new ScheduleLoader( activity );
    }

    @Override
    public final void onLoadFinished ( Loader loader, Object data )
    {
        ServiceResult result = (ServiceResult)data;
        if ( result != null )
        {
            // An error shows a connection message but does not return, so result.data is still
            // stored below, possibly as null.
            if ( result.error != null )
            {
                activity.controller.onError( ServerMessages.getServerMessage( "error_connect_media_title" ), ServerMessages.getServerMessage( "error_connect_media" ), null );
            }
            activity.scheduleItems = (List)result.data;
            // updateScheduleDays is skipped when the list is null or empty.
            if ( activity.scheduleItems != null && activity.scheduleItems.size() > 0 )
            {
                ScheduleTodayActivity.updateScheduleDays( activity );
            }
        }
        // Runs on every delivery, including a null result, so the loader does not keep loading
        // afterwards.
        loader.stopLoading();
    }

    @Override
    public final void onLoaderReset ( Loader loader )
    {
    }
}
