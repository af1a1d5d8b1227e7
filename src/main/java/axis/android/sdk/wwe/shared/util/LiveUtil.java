/*
 * Builds the navigation path to a channel detail page by putting a channel id in place of the
 * "{id}" placeholder in a route template. It also looks that template up in the page routes, and
 * tells whether a schedule item is airing now or a route is a channel detail page.
 */
package axis.android.sdk.wwe.shared.util;

import android.text.TextUtils;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.ItemSchedule;

import org.joda.time.DateTime;

public final class LiveUtil {
    private static final String PATH_ID_PLACE_HOLDER = "{id}";

    /**
     * Throwing here means the class cannot be instantiated, not even through reflection.
     */
    private LiveUtil() {
        throw new IllegalStateException("No instances");
    }

    public static String getNavigationPath(ItemSchedule itemSchedule, String channelDetailTemplatePath) {
        if (itemSchedule == null) {
            return null;
        }

        return getNavigationPath(itemSchedule.getChannelId(), channelDetailTemplatePath);
    }

    /**
     * Returns null unless the template is non-empty, contains "{id}", and the channel id is
     * non-empty. Each placeholder is replaced, so template "channel/{id}" with id "7" gives
     * "channel/7".
     */
    public static String getNavigationPath(String channelId, String channelDetailTemplatePath) {
        return !TextUtils.isEmpty(channelDetailTemplatePath) && channelDetailTemplatePath.contains(PATH_ID_PLACE_HOLDER) && !TextUtils.isEmpty(channelId)
                ? channelDetailTemplatePath.replace(PATH_ID_PLACE_HOLDER, channelId)
                : null;
    }

    public static boolean isOnNowItemSchedule(ItemSchedule schedule) {
        if (schedule == null) {
            return false;
        }

        DateTime startDate = schedule.getStartDate();
        DateTime endDate = schedule.getEndDate();
        // True only strictly inside the window. At the exact start or end instant, or when either
        // date is missing, the result is false.
        return startDate != null && endDate != null && startDate.isBeforeNow() && endDate.isAfterNow();
    }

    public static String getChannelDetailTemplatePath(ContentActions contentActions) {
        PageRoute pageRoute = contentActions.getPageActions().lookupPageRouteWithKey(ItemDetailType.CHANNEL_DETAIL.getItemDetailTypeValue());
        return pageRoute != null ? pageRoute.getPath() : null;
    }

    public static boolean isLiveChannel(PageRoute pageRoute) {
        String pageKey = pageRoute != null && pageRoute.getPageSummary() != null ? pageRoute.getPageSummary().getKey() : null;

        // Calling equals on the constant means that a null route, summary or key gives false.
        return ItemDetailType.CHANNEL_DETAIL.getItemDetailTypeValue().equals(pageKey);
    }
}
