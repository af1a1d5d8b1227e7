/*
 * Contract for live channel details: a stream of the current program, the polling interval,
 * start-time and background-image helpers, and a live-event lookup by external id.
 */
package axis.android.sdk.wwe.shared.providers.live;

import axis.android.sdk.service.model.ItemSchedule;

import com.api.dice.model.DiceEvent;

import io.reactivex.Observable;

public interface LiveDetailsProvider {

    Observable<ItemSchedule> loadCurrentLiveProgramDetail(String channelId);

    long getRefreshIntervalFromConfig();

    String getFormattedStartTime(ItemSchedule itemSchedule);

    String getBackgroundImageUrl(ItemSchedule itemSchedule);

    Observable<DiceEvent> getLiveEvent(String liveEventExternalId);
}
