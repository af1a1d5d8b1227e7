/*
 * Translates each category-specific event Type enum into the shared PayloadEvent.TypeEnum, using
 * one static switch per category. Every case maps to the TypeEnum constant of the same name,
 * except in the browse mapping, where both page-view kinds collapse into PAGE_VIEWED. Each switch
 * currently lists every constant of its source enum, so a default branch fires only if a constant
 * is added to a Type enum without a matching case here; it then throws IllegalArgumentException.
 * Passing null to any mapper throws NullPointerException, because a switch on an enum dereferences
 * its argument.
 */
package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadEvent;

import java.text.MessageFormat;

public final class AnalyticsEventUtil {
    /**
     * MessageFormat pattern that joins the unsupported constant with the error suffix; it has no
     * quotes or extra placeholders, so an unmapped constant X yields the message "X : Event type
     * is not supported".
     */
    private static final String EVENT_TYPE_PATTERN = "{0}{1}";
    /**
     * Starts with a space so that it reads cleanly after the constant name in the formatted
     * message.
     */
    private static final String ERROR_EVENT_TYPE_NOT_SUPPORTED = " : Event type is not supported";


    /**
     * Private constructor: the class only holds static mappers and is never instantiated.
     */
    private AnalyticsEventUtil() {
    }

    /**
     * Maps a BrowseEvent.Type; the mapping is not one-to-one, since two inputs share one output.
     */
    public static PayloadEvent.TypeEnum mapBrowseEvent(BrowseEvent.Type type) {
        PayloadEvent.TypeEnum typeEnum;
        switch (type) {
            // Dynamic and static page views fall through to the same PAGE_VIEWED value, so the
            // payload type alone cannot tell them apart.
            case PAGE_VIEWED_DYNAMIC:
            case PAGE_VIEWED_STATIC:
                typeEnum = PayloadEvent.TypeEnum.PAGE_VIEWED;
                break;
            case SEARCHED:
                typeEnum = PayloadEvent.TypeEnum.SEARCHED;
                break;
            case ENTRY_VIEWED:
                typeEnum = PayloadEvent.TypeEnum.ENTRY_VIEWED;
                break;
            case ENTRY_INTERACTED:
                typeEnum = PayloadEvent.TypeEnum.ENTRY_INTERACTED;
                break;
            default:
                // Reached only for a BrowseEvent.Type constant with no case above; the message
                // uses the constant's toString, which is its name.
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, type, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
        // Every non-throwing path assigns typeEnum exactly once to an enum constant, so the return
        // is never null.
        return typeEnum;
    }

    /**
     * Maps each of the seven AppEvent.Type constants to the identically named TypeEnum constant.
     */
    public static PayloadEvent.TypeEnum mapAppEvent(AppEvent.Type type) {
        PayloadEvent.TypeEnum typeEnum;
        switch (type) {
            case APP_STARTED:
                typeEnum = PayloadEvent.TypeEnum.APP_STARTED;
                break;
            case APP_READY:
                typeEnum = PayloadEvent.TypeEnum.APP_READY;
                break;
            case APP_SUSPENDED:
                typeEnum = PayloadEvent.TypeEnum.APP_SUSPENDED;
                break;
            case APP_RESTORED:
                typeEnum = PayloadEvent.TypeEnum.APP_RESTORED;
                break;
            case APP_CLOSED:
                typeEnum = PayloadEvent.TypeEnum.APP_CLOSED;
                break;
            case APP_OFFLINE:
                typeEnum = PayloadEvent.TypeEnum.APP_OFFLINE;
                break;
            case APP_ONLINE:
                typeEnum = PayloadEvent.TypeEnum.APP_ONLINE;
                break;
            // Reached only if AppEvent.Type gains a constant without a case above.
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, type, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
        return typeEnum;
    }

    /**
     * Maps each of the five ErrorEvent.Type constants to the identically named TypeEnum constant.
     */
    public static PayloadEvent.TypeEnum mapErrorEvent(ErrorEvent.Type type) {
        PayloadEvent.TypeEnum typeEnum;
        switch (type) {
            case SERVER_ERROR:
                typeEnum = PayloadEvent.TypeEnum.SERVER_ERROR;
                break;
            case CLIENT_ERROR:
                typeEnum = PayloadEvent.TypeEnum.CLIENT_ERROR;
                break;
            case SYSTEM_ERROR:
                typeEnum = PayloadEvent.TypeEnum.SYSTEM_ERROR;
                break;
            case UNKNOWN_ERROR:
                typeEnum = PayloadEvent.TypeEnum.UNKNOWN_ERROR;
                break;
            case RESOURCE_ERROR:
                typeEnum = PayloadEvent.TypeEnum.RESOURCE_ERROR;
                break;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, type, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
        return typeEnum;
    }

    /**
     * Maps each of the eleven ItemEvent.Type constants one-to-one by name; a new item type needs
     * both a TypeEnum constant and a case here.
     */
    public static PayloadEvent.TypeEnum mapItemEvent(ItemEvent.Type type) {
        PayloadEvent.TypeEnum typeEnum;
        switch (type) {
            case ITEM_VIEWED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_VIEWED;
                break;
            case ITEM_FOCUSED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_FOCUSED;
                break;
            case ITEM_CLICKED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_CLICKED;
                break;
            case ITEM_DETAIL_VIEWED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_DETAIL_VIEWED;
                break;
            case ITEM_WATCHED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_WATCHED;
                break;
            case ITEM_ACTIONED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_ACTIONED;
                break;
            case ITEM_BOOKMARKED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_BOOKMARKED;
                break;
            case ITEM_RATED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_RATED;
                break;
            case ITEM_OFFERED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_OFFERED;
                break;
            case ITEM_RENTED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_RENTED;
                break;
            case ITEM_OWNED:
                typeEnum = PayloadEvent.TypeEnum.ITEM_OWNED;
                break;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, type, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
        return typeEnum;
    }


    /**
     * Maps each of the thirteen PlaybackEvent.Type constants one-to-one by name, in the same order
     * as the source enum.
     */
    public static PayloadEvent.TypeEnum mapPlaybackEvent(PlaybackEvent.Type type) {
        PayloadEvent.TypeEnum typeEnum;
        switch (type) {
            case VIDEO_INITIALIZED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_INITIALIZED;
                break;
            case VIDEO_REQUESTED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_REQUESTED;
                break;
            case VIDEO_PROGRESSED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_PROGRESSED;
                break;
            case VIDEO_PLAYING:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_PLAYING;
                break;
            case VIDEO_COMPLETED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_COMPLETED;
                break;
            case VIDEO_ERROR:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_ERROR;
                break;
            case VIDEO_ACTIONED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_ACTIONED;
                break;
            case VIDEO_BUFFERING:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_BUFFERING;
                break;
            case VIDEO_PAUSED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_PAUSED;
                break;
            case VIDEO_RESUMED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_RESUMED;
                break;
            case VIDEO_SEEKED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_SEEKED;
                break;
            case VIDEO_RESTARTED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_RESTARTED;
                break;
            case VIDEO_CHAINPLAYED:
                typeEnum = PayloadEvent.TypeEnum.VIDEO_CHAINPLAYED;
                break;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, type, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
        return typeEnum;
    }

    /**
     * Maps each of the six UserEvent.Type constants one-to-one by name; anything else falls to the
     * throwing default.
     */
    public static PayloadEvent.TypeEnum mapUserEvent(UserEvent.Type type) {
        PayloadEvent.TypeEnum typeEnum;
        switch (type) {
            case USER_IDENTIFIED:
                typeEnum = PayloadEvent.TypeEnum.USER_IDENTIFIED;
                break;
            case USER_PROFILE_SELECTED:
                typeEnum = PayloadEvent.TypeEnum.USER_PROFILE_SELECTED;
                break;
            case USER_SIGNED_OUT:
                typeEnum = PayloadEvent.TypeEnum.USER_SIGNED_OUT;
                break;
            case USER_ACTIONED:
                typeEnum = PayloadEvent.TypeEnum.USER_ACTIONED;
                break;
            case USER_REGISTERING:
                typeEnum = PayloadEvent.TypeEnum.USER_REGISTERING;
                break;
            case USER_REGISTERED:
                typeEnum = PayloadEvent.TypeEnum.USER_REGISTERED;
                break;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, type, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
        return typeEnum;
    }
}
