/*
 * Builds analytics PayloadEvents for error events from either a service error or a plain
 * Throwable. Both overloads map the type through AnalyticsEventUtil and use the route's context
 * when a PageRoute is given. They turn the error into detail in two steps: the inherited
 * mapErrorDetail builds an error object from the mapped type and the error, then mapDetail keeps
 * that object only for the error types it accepts.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.ErrorEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.base.network.AxisServiceError
import axis.android.sdk.client.page.PageRoute

class ErrorEventMapper(
        analyticsModel: AnalyticsModel,
        analyticsDataMapper: AnalyticsDataMapper
) : BaseEventMapper<ErrorEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(
            type: ErrorEvent.Type,
            pageRoute: PageRoute?,
            axisServiceError: AxisServiceError
    ): PayloadEvent {
        // A null pageRoute falls back to the inherited context property instead of a
        // route-specific context.
        return PayloadEvent(
                AnalyticsEventUtil.mapErrorEvent(type),
                context = pageRoute?.let { this@ErrorEventMapper.getContext(pageRoute) } ?: context,
                detail = mapDetail(type, mapErrorDetail(AnalyticsEventUtil.mapErrorEvent(type), axisServiceError))
        )
    }

    fun mapToPayloadEvent(
            type: ErrorEvent.Type,
            pageRoute: PageRoute?,
            throwable: Throwable
    ): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapErrorEvent(type),
                context = pageRoute?.let { this@ErrorEventMapper.getContext(pageRoute) } ?: context,
                detail = mapDetail(type, mapErrorDetail(AnalyticsEventUtil.mapErrorEvent(type), throwable))
        )
    }

    /**
     * Only the five listed error types yield detail, and only when the mapped value is an
     * analytics Error; any other type or value gives null.
     */
    private fun mapDetail(type: ErrorEvent.Type, detail: Any?): Any? {
        return when (type) {
            ErrorEvent.Type.SERVER_ERROR,
            ErrorEvent.Type.CLIENT_ERROR,
            ErrorEvent.Type.SYSTEM_ERROR,
            ErrorEvent.Type.UNKNOWN_ERROR,
            ErrorEvent.Type.RESOURCE_ERROR -> {
                if (detail is axis.android.sdk.analytics.model.Error) {
                    getErrorDetail(detail)
                } else null
            }
            else -> null
        }
    }

}
