package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.service.model.Page

/**
 * Mapper for mapping analytics event model
 *
 * @param analyticsModel current client analytics information
 * @param analyticsDataMapper interface contains methods for mapping analytics model data
 */
class UserEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper): BaseEventMapper<UserEvent>(analyticsModel, analyticsDataMapper) {

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param type     type of the user action
     * @param page current page of user action
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: UserEvent.Type, page: Page?): PayloadEvent{
        return PayloadEvent(AnalyticsEventUtil.mapUserEvent(type),
                null, page?.let {
            // A null page falls back to the argument-less context, not to a missing one.
            getContext(it) } ?: getContext(), null)
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param type     type of the user action
     * @param page current page of user action
     * @param detail detail of the user action
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: UserEvent.Type, page: Page?, detail: Any): PayloadEvent{
        return PayloadEvent(AnalyticsEventUtil.mapUserEvent(type),
                null, page?.let {
            getContext(it) } ?: getContext(), mapDetail(type, detail))
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param type     type of the user action
     * @param pageRoute current page of user action
     * @param action the user action
     * @param value the value of the user action
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: UserEvent.Type, pageRoute: PageRoute?, action: String, value: String): PayloadEvent{
        return PayloadEvent(AnalyticsEventUtil.mapUserEvent(type),
                null, pageRoute?.let {
            // The action and value pass through mapDetail. For types other than USER_ACTIONED and
            // USER_SIGNED_OUT, they are dropped and the detail is null.
            getContext(it) } ?: getContext(), mapDetail(type, mapUserDetail(action, value)))
    }


    /**
     * USER_ACTIONED passes a map through, USER_SIGNED_OUT wraps the detail under the AUTO key, and
     * every other type returns null.
     */
    private fun mapDetail(type: UserEvent.Type, detail: Any): Any? {
        var userEventDetail: MutableMap<String, Any>? = HashMap<String, Any>()
        when(type) {
            UserEvent.Type.USER_ACTIONED -> {
                // A detail that is not a map leaves the empty map in place
                if (detail is MutableMap<*, *>) {
                    // The cast does not check key or value types, and it returns the caller's own
                    // map instance. Changes the caller makes to that map later show up in this
                    // detail.
                    @Suppress("UNCHECKED_CAST")
                    userEventDetail = detail as MutableMap<String, Any>
                }
            }

            UserEvent.Type.USER_SIGNED_OUT -> {
                 // The detail is stored as-is under the AUTO key, whatever its type.
                 userEventDetail?.put(UserEvent.Action.AUTO.toString(), detail)
            }

            else -> {
                userEventDetail = null
            }
        }
        return userEventDetail
    }

}
