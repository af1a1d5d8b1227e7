package com.brivovex.mobile.android.wwe.network.model;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One day's group of schedule items, dated and labelled by the first item's startTime.
 */
public final class EventGrouper {

    public Date date;
    String label;
    public ArrayList items;

    /**
     * Sorts the given list in place and returns that same list, earliest startTime first.
     */
    public static ArrayList sortByTime(final ArrayList items) {
        Collections.sort(items, new ScheduleItemComparator());
        return items;
    }

    /**
     * Groups events by the calendar day of startTime, in time order. Events that fail to
     * parse are skipped, and a missing "events" array gives an empty list.
     */
    public static List groupEvents(JSONObject schedule) {
        final List eventsDates = new ArrayList();
        try {
            JSONArray items = schedule.getJSONArray("events");
            final ArrayList events = new ArrayList();

            for (int i=0; i<items.length(); ++i) {
                try {
                    JSONObject showJson = items.getJSONObject(i);
                    VideoScheduleItemModel scheduleItem = VideoScheduleItemModel.parseFlatItem(showJson);
                    events.add(scheduleItem);
                } catch (Exception e) {
                    Logger.logResume();
                }
            }

            // Sorting first is what makes the grouping work: a new group starts whenever the day
            // changes, so unsorted input would split one day across several groups.
            ArrayList eventSchedule = sortByTime(events);
            EventGrouper lastGroup = null;
            ArrayList groupItems = new ArrayList();
            for (int i=0; i<eventSchedule.size(); ++i) {
                try {
                    VideoScheduleItemModel newItem = (VideoScheduleItemModel) eventSchedule.get(i);
                    if (lastGroup == null) {
                        groupItems.add(newItem);
                        lastGroup = new EventGrouper();

                        lastGroup.date = newItem.startTime.getTime();
                        lastGroup.label = newItem.startTime.toString();
                    } else if (DateUtils.isSameDay(lastGroup.date, newItem.startTime.getTime())) {
                        groupItems.add(newItem);
                    } else {
                        lastGroup.items = groupItems;
                        eventsDates.add(lastGroup);
                        // start the next day's group with this item
                        lastGroup = new EventGrouper();
                        lastGroup.date = newItem.startTime.getTime();
                        lastGroup.label = newItem.startTime.toString();
                        groupItems = new ArrayList();
                        groupItems.add(newItem);
                    }
                } catch (Exception e) {
                    Logger.logResume();
                }
            }
            // The last group is never added inside the loop, so it is added here. lastGroup stays
            // null when no event parsed, which leaves the result empty.
            if (!eventsDates.contains(lastGroup)) {
                if (lastGroup != null) {
                    lastGroup.items = groupItems;
                    eventsDates.add(lastGroup);
                }
            }

        } catch (Exception e) {
            Logger.logResume();
        }
        return eventsDates;
    }
}
