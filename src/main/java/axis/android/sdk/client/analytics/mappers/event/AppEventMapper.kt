/*
 * Builds an analytics PayloadEvent for an app-level event type. It translates the type through
 * AnalyticsEventUtil and attaches the context inherited from BaseEventMapper, with no page or item
 * data and no detail.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper

class AppEventMapper(
        analyticsModel: AnalyticsModel,
        analyticsDataMapper: AnalyticsDataMapper
) : BaseEventMapper<AppEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(type: AppEvent.Type): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapAppEvent(type), context = context)
    }
}
