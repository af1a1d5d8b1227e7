/*
 * Keeps the channel schedule, a list of VideoScheduleItemModel entries stored as one JSON string
 * in preferences. The schedule is loaded back into models, sorted by start time and searched for
 * the item airing now or one matching an asset. It also handles audio languages: finding
 * identifiers for a language, ordering codes by preferred locales, and storing the selected
 * language. Lists are raw types, so elements are cast and any other element type throws
 * ClassCastException.
 */
package com.brivovex.wwe_asb_app.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.brivovex.mobile.android.lib.media.data.MediaIdentifiers;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ScheduleUtil {
    public static String TAG = ScheduleUtil.class.getSimpleName();

    /**
     * Turns one numeric field into milliseconds; "30" with MINUTE_IN_MILLIS gives 1800000, and
     * non-numeric text throws NumberFormatException.
     */
    private static long parseTimeMillis (String elements, long multiplier) {
        return elements != null ? (Long.parseLong(elements) * multiplier) : 0;
    }

    public static MediaIdentifiers findByLanguage(List identifiers, String languageCode) {
        // A null list or empty code yields null; otherwise the first identifier whose tertiaryId
        // equals the code, ignoring case, is returned.
        if(identifiers != null && !TextUtils.isEmpty(languageCode)) {
            for (int i = 0; i< identifiers.size(); i++) {
                MediaIdentifiers media = (MediaIdentifiers) identifiers.get(i);
                if (languageCode.equalsIgnoreCase(media.tertiaryId)) {
                    return media;
                }
            }
        }
        return null;
    }

    /**
     * Returns the last item whose startTime lies strictly before currentTime. schedule and
     * every startTime must be non-null. An empty schedule gives null.
     */
    // in airing order
    public static void sortSchedule(List schedule) {
        // Sorts in place by Calendar.compareTo, earliest start first. Collections.sort is stable,
        // so equal start times keep their order, and a null startTime throws NullPointerException.
        Collections.sort(schedule, (a, b) -> ((VideoScheduleItemModel) a).startTime.compareTo(((VideoScheduleItemModel) b).startTime));
    }

    /**
     * Items are expected in start order, as sortSchedule leaves them, because each later started
     * item overwrites the earlier result.
     */
    public static VideoScheduleItemModel findCurrentItem(Calendar currentTime, List schedule) {
        VideoScheduleItemModel result = null;
        int last = schedule.size() - 1;

        for (int i = 0; i < schedule.size(); i++) {
            VideoScheduleItemModel currentItem = (VideoScheduleItemModel) schedule.get(i);
            Calendar start = currentItem.startTime;
            long mNow = currentTime.getTimeInMillis();
            long mStart = start.getTimeInMillis();
            long mDuration = 0;
            // The duration is taken from the item's thumbnailUrl field as colon-separated numbers.
            String duration = currentItem.thumbnailUrl;
            if (duration != null) {
                String[] parts = duration.split(":");
                long mHrs = 0;
                long mMins = 0;
                long mSecs = 0;
                long mMsec = 0;
                // Four parts read as h:m:s:ms, three as h:m:s and two as h:m. So "1:30:00" gives
                // 5400000 ms, and so does "01:30". One part, or more than four, leaves the
                // duration at zero.
                switch (parts.length) {
                    case 4:
                        mHrs = parseTimeMillis(parts[0], DateUtils.HOUR_IN_MILLIS);
                        mMins = parseTimeMillis(parts[1], DateUtils.MINUTE_IN_MILLIS);
                        mSecs = parseTimeMillis(parts[2], DateUtils.SECOND_IN_MILLIS);
                        mMsec = parseTimeMillis(parts[3], 1);
                        mDuration = mHrs + mMins + mSecs + mMsec;
                        break;
                    case 3:
                        mHrs = parseTimeMillis(parts[0], DateUtils.HOUR_IN_MILLIS);
                        mMins = parseTimeMillis(parts[1], DateUtils.MINUTE_IN_MILLIS);
                        mSecs = parseTimeMillis(parts[2], DateUtils.SECOND_IN_MILLIS);
                        mDuration = mHrs + mMins + mSecs;
                        break;
                    case 2:
                        mHrs = parseTimeMillis(parts[0], DateUtils.HOUR_IN_MILLIS);
                        mMins = parseTimeMillis(parts[1], DateUtils.MINUTE_IN_MILLIS);
                        mDuration = mHrs + mMins;
                        break;
                    default:
                        //nothing to parse
                        break;
                }
            }
            long mEnd = mStart + mDuration;
            if (currentTime.after(start)) {
                // The last item only counts while its duration has not run out
                if (i == last && mDuration > 0) {
                    // An expired last item clears the result to null even if an earlier item had
                    // matched; now equal to mEnd still counts as airing.
                    if (mNow > mEnd) {
                        result = null;
                    } else {
                        result = currentItem;
                    }
                }
                else if (i < last)
                {
                    // Earlier items need no duration check: once one has started, it replaces the
                    // previous result. A last item with zero duration matches neither branch, so
                    // the result from earlier items stands.
                    result = currentItem;
                }
            }
        }

        return result;
    }

    public static VideoScheduleItemModel findMatchingItem(List items, VideoAssetModel item) {
        // Matching is by extraInfo, compared ignoring case, and the first match wins. A null
        // extraInfo on the asset gives null.
        if (item == null || items == null) {
            return null;
        }

        String slug = item.extraInfo;
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            VideoScheduleItemModel current = (VideoScheduleItemModel) iterator.next();
            if (slug != null && slug.equalsIgnoreCase(current.extraInfo)) {
                return current;
            }
        }
        return null;
    }

    public static List defaultLanguages() {
        List simplesub = new ArrayList();
        simplesub.add("eng");
        return simplesub;
    }

    /**
     * Reorders language codes so those present in locales come first and the rest follow, each
     * group keeping its input order. Locales ["spa"] with ["eng","spa","deu"] gives
     * ["spa","eng","deu"]; the order inside locales is ignored.
     */
    public static List prioritizeLanguages(String[] locales, List mediaIdentifiers) {
        if (locales == null) {
            // Without locales the input list itself is returned, not a copy.
            return mediaIdentifiers;
        }
        if (mediaIdentifiers != null) {
            // count only sizes the initial capacity; the result can grow past it.
            int count = Math.min(locales.length, mediaIdentifiers.size());
            List result = new ArrayList(count);
            List others = new ArrayList();
            List localeList = Arrays.asList(locales);
            String locale;
            for (Iterator localeIter = mediaIdentifiers.iterator(); localeIter.hasNext(); ) {
                locale = (String) localeIter.next();
                if (localeList.contains(locale)) {
                    result.add(locale);
                } else {
                    others.add(locale);
                }
            }
            if (others.size() > 0) {
                result.addAll(others);
            }
            return result;
        }
        // Reached only when mediaIdentifiers is null and locales is not.
        return null;
    }

    public static void clearSchedule(Context context) {
        PreferencesUtil.removeString(context, "key_schedule");
    }

    public static void setSelectedLanguage(Context context, String language) {
        PreferencesUtil.putString(context, "key_language_selected", language);
    }


    public static void saveSchedule(Context context, JSONArray items) {
        // Stored as the array's JSON text, which loadSchedule parses back.
        PreferencesUtil.putString(context, "key_schedule", items.toString());
    }

    public static void logSchedule(List storedScheduleItems) {
        StringBuilder message = new StringBuilder();
        message.append("Schedule with #").append(storedScheduleItems.size()).append(" items");
        for (Iterator iterator = storedScheduleItems.iterator(); iterator.hasNext();) {
            VideoScheduleItemModel item = (VideoScheduleItemModel) iterator.next();
            Calendar startTime = item.startTime;
            // Each start time is formatted in its own Calendar's time zone, not the device
            // default.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
            dateFormat.setTimeZone(startTime.getTimeZone());
            message.append(item.showName).append(" startTime=").append(dateFormat.format(startTime.getTime()));
            List languageList = item.getPlaybackIds();
            if (languageList != null) {
                for (Iterator iterator1 = languageList.iterator(); iterator1.hasNext();) {
                    MediaIdentifiers id = (MediaIdentifiers) iterator1.next();
                    message.append("lang: ").append(id.tertiaryId).append(" contentId: ").append(id.primaryId).append(" eventId: ").append(id.secondaryId);
                }

            }
        }

    }

    public static boolean isNonEnglish(String languageCode) {
        // Any other value, including null, counts as non-English. The "ENG" default from
        // getSelectedLanguage counts as English because the match ignores case.
        if ("eng".equalsIgnoreCase(languageCode)) {
            return false;
        }
        return true;
    }

    public static List loadSchedule(Context context) {
        String json = PreferencesUtil.getString2(context, "key_schedule", null);
        // A missing or empty stored value, or JSON that fails to parse, yields a new empty list;
        // the parse error is only printed.
        if (!TextUtils.isEmpty(json)) {
            try {
                return VideoScheduleItemModel.parseItemArray(new JSONArray(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList();
    }

    public static boolean anyItemAvailable(List scheduleItems) {
        boolean result = false;
        // True as soon as one item reports languages; a null or empty list gives false.
        if (scheduleItems == null) {
            result = false;
        } else {
            for (int i = 0; i < scheduleItems.size(); i++) {
                VideoScheduleItemModel item = (VideoScheduleItemModel) scheduleItems.get(i);
                if (item.hasLanguages()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
    public static void clearSelectedLanguage(Context context) {
        PreferencesUtil.removeString(context, "key_language_selected");
    }

    public static String getSelectedLanguage(Context ctx) {
        // Falls back to LanguageCode.ENG.name(), that is "ENG", until a language is stored or
        // after clearSelectedLanguage.
        return PreferencesUtil.getString2(ctx, "key_language_selected", LanguageCode.ENG.name());
    }
}
