/*
 * Collects the parameter keys and fixed values for analytics events, and builds the Android Bundle
 * that carries one event. Static resolve functions turn device details and playback or ad flags
 * into the exact strings that certain keys expect. Callers pass those strings into a Builder,
 * whose add methods each write one key into a single Bundle and return the same Builder for
 * chaining. Most add methods skip null input, so a key is present only when a value was given, and
 * a later call for the same key replaces the earlier value. build returns that same Bundle, so
 * later add calls still change it.
 */
package axis.android.sdk.wwe.shared.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import axis.android.sdk.wwe.shared.extensions.getAppName
import axis.android.sdk.wwe.shared.extensions.getAppVersion
import axis.android.sdk.wwe.shared.providers.auth.HashedEmailInfo
import axis.android.sdk.wwe.shared.util.EntitlementUtils
import axis.android.sdk.wwe.shared.util.PartnerHelper
import axis.android.sdk.wwe.shared.util.UiUtil
import java.util.Locale
import kotlin.math.min

/**
 * Singleton that holds Bundle key names (EVENT_PARAM_*) and the allowed values
 * (VALUE_EVENT_PARAM_*). Apart from VALUE_EVENT_PARAM_MAX_LENGTH, every constant is private, so
 * callers reach these strings only through the enums, the resolve functions and Builder.
 */
object EventParams {
    /**
     * Character cap that Builder.applyParamMaxLength applies to free-text values such as ad error
     * types, notification text and DAI URLs. It is public, so code outside the object can read the
     * same limit.
     */
    const val VALUE_EVENT_PARAM_MAX_LENGTH = 100
    /**
     * This is the four-letter text "null", not a Kotlin null. It is written where a key must
     * always be present but no data exists, as in addOrderId and addSubscriptionMessage.
     */
    private const val VALUE_EVENT_PARAM_EMPTY = "null"
    private const val VALUE_EVENT_PARAM_VIDEO_TYPE_VOD = "vod"
    private const val VALUE_EVENT_PARAM_VIDEO_TYPE_LIVE = "linear"
    /**
     * Yes/no spelling used only by addVideoAdsEnabled.
     */
    private const val VALUE_EVENT_PARAM_VIDEO_ADS_ENABLED_TRUE = "y"
    private const val VALUE_EVENT_PARAM_VIDEO_ADS_ENABLED_FALSE = "n"
    private const val VALUE_EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE_MILESTONE = "milestone"
    private const val VALUE_EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE_RESUME_WATCHING = "resume_watching"
    private const val VALUE_EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE_PLAY = "play"
    /**
     * Fullscreen and CCEnabled share these two strings, so both enums write the same on/off text.
     */
    private const val VALUE_EVENT_PARAM_GENERAL_ON = "on"
    private const val VALUE_EVENT_PARAM_GENERAL_OFF = "off"
    private const val VALUE_EVENT_PARAM_MODULE_TYPE_HERO = "hero"
    private const val VALUE_EVENT_PARAM_MODULE_TYPE_FILTERED_HERO = "filtered_hero"
    private const val VALUE_EVENT_PARAM_MODULE_TYPE_CAROUSEL = "carousel"
    private const val VALUE_EVENT_PARAM_MODULE_TYPE_GRID = "grid"
    private const val VALUE_EVENT_PARAM_MODULE_TYPE_TAB = "tab"
    private const val VALUE_EVENT_PARAM_ELEMENT_TYPE_SEARCH_BAR = "search_bar"
    private const val VALUE_EVENT_PARAM_ELEMENT_TYPE_BUTTON = "button"
    private const val VALUE_EVENT_PARAM_ELEMENT_TYPE_TILE = "tile"
    private const val VALUE_EVENT_PARAM_ELEMENT_TYPE_RAIL_TITLE = "rail_title"
    private const val VALUE_EVENT_PARAM_ELEMENT_TYPE_SEE_ALL = "see_all"
    private const val VALUE_EVENT_PARAM_APP_PLATFORM_ANDROID = "Android"
    private const val VALUE_EVENT_PARAM_APP_PLATFORM_ANDROID_TV = "Android TV"
    private const val VALUE_EVENT_PARAM_APP_PLATFORM_FIRE_TV = "Fire TV"
    private const val VALUE_EVENT_PARAM_APP_PLATFORM_FIRE_TABLET = "Fire Tablet"
    /**
     * Territory value written by addTerritory whenever PartnerHelper reports full state. Otherwise
     * the partner name is used.
     */
    private const val VALUE_EVENT_PARAM_TERRITORY_DEFAULT = "WWE"
    /**
     * Content_Available spells booleans as "Yes"/"No". Visible_to_User uses "True"/"False" and
     * Video_Ads_Enabled uses "y"/"n". Each key has its own fixed spelling, so the values cannot be
     * swapped between setters.
     */
    private const val VALUE_EVENT_PARAM_CONTENT_AVAILABLE_FALSE = "No"
    private const val VALUE_EVENT_PARAM_CONTENT_AVAILABLE_TRUE = "Yes"
    private const val VALUE_EVENT_PARAM_CONTENT_TYPE_VIDEO = "video"
    private const val VALUE_EVENT_PARAM_CONTENT_TYPE_ARTICLE = "article"
    private const val VALUE_EVENT_PARAM_CONTENT_TYPE_GALLERY = "gallery"
    private const val VALUE_EVENT_PARAM_ERROR_CATEGORY_NEWS_FEED_ARTICLE = "News Feed Article Error"
    private const val VALUE_EVENT_PARAM_ERROR_CATEGORY_NEWS_FEED_VIDEO = "News Feed Video Error"
    private const val VALUE_EVENT_PARAM_ERROR_ACTION_ARTICLE_CLICKED =
        "News Feed Article Clicked"
    private const val VALUE_EVENT_PARAM_ERROR_ACTION_VIDEO_CLICKED = "News Feed Video Clicked"

    private const val TAG = "WWEAnalyticsDebug"
    /**
     * Each EVENT_PARAM_* string is used as a Bundle key exactly as written. Renaming one changes
     * the key that every reader of the built Bundle must look up.
     */
    private const val EVENT_PARAM_APP_PLATFORM = "App_Platform"
    private const val EVENT_PARAM_APP_VERSION = "App_Version"
    /**
     * Joins the five parts of the user-agent string built by resolveUserAgent.
     */
    private const val VALUE_EVENT_PARAM_USER_AGENT_SEPARATOR = "/"
    private const val EVENT_PARAM_PAGE_NAME = "Page_Name"
    private const val EVENT_PARAM_PAGE_PATH = "Page_Path"
    /**
     * Builder.eventName reads this key back. A non-null value stored under it is what keeps that
     * getter from throwing.
     */
    private const val EVENT_PARAM_DATA_LAYER_EVENT_NAME = "Data_Layer_Event_Name"
    private const val EVENT_PARAM_EXID = "EXID"
    private const val EVENT_PARAM_LOGGED_IN_STATUS = "Logged_In_Status"
    private const val VALUE_EVENT_PARAM_LOGGED_IN_STATUS_TRUE = "logged in"
    private const val VALUE_EVENT_PARAM_LOGGED_IN_STATUS_FALSE = "not logged in"
    private const val EVENT_PARAM_SUBSCRIPTION_TIER = "Subscription_Tier"
    private const val EVENT_PARAM_PLUID = "PLUID"
    private const val EVENT_PARAM_APP_ENVIRONMENT = "App_Environment"
    private const val EVENT_PARAM_FIREBASE_INSTANCE_ID = "Firebase_Instance_ID"
    private const val EVENT_PARAM_GA_CLIENT_ID = "GA_Client_ID"
    private const val EVENT_PARAM_MOBILE_DEVICE_ID = "Mobile_Device_ID"
    private const val EVENT_PARAM_USER_AGENT_STRING = "User_Agent_String"
    private const val EVENT_PARAM_DICE_VIDEO_ID = "Dice_Video_ID"
    private const val EVENT_PARAM_LIVE_EVENT_ID = "Live_Event_ID"
    private const val EVENT_PARAM_DICE_EVENT_ID = "Dice_Event_ID"
    private const val EVENT_PARAM_EPISODE_PRODUCTION_ID = "Episode_Production_ID"
    private const val EVENT_PARAM_VIDEO_VMSID = "Video_VMSID"
    private const val EVENT_PARAM_CONTENT_CMS_ID = "Content_CMS_ID"
    private const val EVENT_PARAM_CONVIVA_CID = "Conviva_Cid"
    private const val EVENT_PARAM_PLAYBACK_SOURCE_TYPE = "Playback_Source_Type"
    private const val VALUE_EVENT_PARAM_PLAYBACK_SOURCE_TYPE_AUTOPLAY = "autoplay"
    private const val VALUE_EVENT_PARAM_PLAYBACK_SOURCE_TYPE_CLICK = "click"
    private const val VALUE_EVENT_PARAM_PLAYBACK_SOURCE_TYPE_DEEPLINK = "deeplink"
    private const val EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE = "Video_Entry_Point_Type"
    private const val EVENT_PARAM_VIDEO_ENTRY_POINT = "Video_Entry_Point"
    /**
     * Despite its name, this key holds the VideoType string ("vod" or "linear") set through
     * addVideoType.
     */
    private const val EVENT_PARAM_VIDEO_TYPE_LINEAR_VOD = "Video_Type_Linear_Vod"
    private const val EVENT_PARAM_VIDEO_CONTENT_TIER = "Content_Tier"
    private const val EVENT_PARAM_VIDEO_DAI = "Dai"
    private const val EVENT_PARAM_AD_LINE_ITEM_ID = "Ad_Lineitem_Id"
    private const val EVENT_PARAM_AD_CREATIVE_ID = "Ad_Creative_Id"
    private const val EVENT_PARAM_AD_UNIT_ID = "Ad_Unit_Id"
    private const val EVENT_PARAM_AD_ERROR_TYPE = "Ad_Error_Type"
    private const val EVENT_PARAM_AD_GOOGLE_STREAM_ID = "Google_Stream_Id"
    private const val EVENT_PARAM_AD_STREAM_ID_DEBUGGING = "Streamid_Debugging"
    private const val EVENT_PARAM_NOTIFICATION_TITLE = "Notification_Title"
    private const val EVENT_PARAM_NOTIFICATION_DESCRIPTION = "Notification_Description"
    private const val EVENT_PARAM_NOTIFICATION_VISIBLE_TO_USER = "Visible_to_User"
    private const val EVENT_PARAM_AD_BREAK_LENGTH = "Ad_Break_Length"
    private const val EVENT_PARAM_AD_BREAK_TYPE = "Ad_Break_Type"
    /**
     * Values returned by resolveAdBreakType. NO_ADS is the text "null", the same as
     * VALUE_EVENT_PARAM_EMPTY, so addAdBreakType still writes the key rather than skipping it.
     */
    private const val VALUE_EVENT_PARAM_AD_BREAK_TYPE_PRE = "pre"
    private const val VALUE_EVENT_PARAM_AD_BREAK_TYPE_POST = "post"
    private const val VALUE_EVENT_PARAM_AD_BREAK_TYPE_NO_ADS = "null"
    private const val EVENT_PARAM_AD_BREAK_NUMBER = "Ad_Break_Number"
    private const val EVENT_PARAM_ELEMENT_TYPE = "Element_Type"
    private const val EVENT_PARAM_AD_LENGTH = "Ad_Length"
    private const val EVENT_PARAM_AD_POSITION_IN_POD = "Ad_Position_In_Pod"
    private const val EVENT_PARAM_TOTAL_ADS_IN_POD = "Total_Ads_In_Pod"
    private const val EVENT_PARAM_ITEM_ID = "Item_ID"
    private const val EVENT_PARAM_MODULE_TYPE = "Module_Type"
    private const val EVENT_PARAM_MODULE_TEMPLATE = "Module_Template"
    private const val EVENT_PARAM_MODULE_TITLE = "Module_Title"
    private const val EVENT_PARAM_MODULE_POSITION_IN_PAGE = "Module_Position_In_Page"
    private const val EVENT_PARAM_CONTENT_POSITION_IN_MODULE = "Content_Position_In_Module"
    private const val EVENT_PARAM_MILESTONE_ID = "Milestone_ID"
    private const val EVENT_PARAM_MILESTONE_TEXT = "Milestone_Text"
    private const val EVENT_PARAM_LIST_NAME = "List_Name"
    private const val EVENT_PARAM_IMAGE_TYPE = "Image_Type"
    private const val EVENT_PARAM_PLAYER_NAME = "Player_Name"
    private const val EVENT_PARAM_DAI_URL = "Dai_Url"
    private const val EVENT_PARAM_VIDEO_PLAY_SESSION_ID = "Video_Play_Session_Id"
    private const val EVENT_PARAM_VIDEO_ADS_ENABLED = "Video_Ads_Enabled"
    private const val EVENT_PARAM_HASHED_EMAIL_ADDRESS = "Hashed_Email_Address"
    /**
     * Placed before each of the three hashes in resolveHashedEmailAddress, so the result always
     * starts with this character.
     */
    private const val VALUE_EVENT_PARAM_HASHED_EMAIL_ADDRESS_SEPARATOR = "|"
    private const val EVENT_PARAM_TERRITORY = "Territory"
    private const val EVENT_PARAM_CONTENT_AVAILABLE = "Content_Available"
    private const val EVENT_PARAM_NODE_ID = "Node_ID"
    private const val EVENT_PARAM_CONTENT_TYPE = "Content_Type"
    private const val EVENT_PARAM_CONTENT_TITLE = "Content_Title"
    private const val EVENT_PARAM_CONTENT_DATE = "Content_Date"
    private const val EVENT_PARAM_CONTENT_POSITION_ON_PAGE = "Content_Position_On_Page"
    private const val EVENT_PARAM_ERROR_CATEGORY = "Error_Category"
    private const val EVENT_PARAM_ERROR_ACTION = "Error_Action"
    private const val EVENT_PARAM_ERROR_MESSAGE = "Error_Message"
    private const val EVENT_PARAM_FULLSCREEN = "Fullscreen"
    private const val EVENT_PARAM_VOD_LANGUAGE = "VOD_Language"
    private const val EVENT_PARAM_CC_ENABLED = "CC_Enabled"
    private const val EVENT_PARAM_GENERIC_MESSAGE = "Generic_Message"
    private const val EVENT_PARAM_ORDER_ID = "Order_ID"
    private const val EVENT_PARAM_SUBSCRIPTION_MESSAGE = "Subscription_Message"
    /**
     * addSubscriptionMessage puts this between the message and the numeric response code. It
     * begins with a pipe, so the code is appended to the same value as the message.
     */
    private const val VALUE_EVENT_PARAM_SUBSCRIPTION_MESSAGE_SEPARATOR = "|GooglePlayErrorCode:"
    private const val EVENT_PARAM_OVERLAY_TITLE = "Overlay_Title"
    private const val EVENT_PARAM_OVERLAY_DESCRIPTION = "Overlay_Description"
    private const val EVENT_PARAM_DESTINATION_URL = "Destination_URL"
    private const val EVENT_PARAM_CTA_TEXT = "CTA_Text"

    /**
     * This True/False spelling is used only by addNotificationVisibleToUser.
     */
    private const val VALUE_EVENT_PARAM_BOOLEAN_TRUE = "True"
    private const val VALUE_EVENT_PARAM_BOOLEAN_FALSE = "False"

    /**
     * Each enum in this object pairs a constant with the exact string the Builder writes. The
     * matching add method takes the enum and stores its value, so callers cannot pass free text
     * for those keys.
     */
    enum class Fullscreen(val value: String) {
        ON(VALUE_EVENT_PARAM_GENERAL_ON),
        OFF(VALUE_EVENT_PARAM_GENERAL_OFF)
    }

    enum class CCEnabled(val value: String) {
        ON(VALUE_EVENT_PARAM_GENERAL_ON),
        OFF(VALUE_EVENT_PARAM_GENERAL_OFF)
    }

    /**
     * LIVE is written as "linear", not "live", so a reader matching on "live" finds nothing.
     */
    enum class VideoType(val value: String) {
        VOD(VALUE_EVENT_PARAM_VIDEO_TYPE_VOD),
        LIVE(VALUE_EVENT_PARAM_VIDEO_TYPE_LIVE)
    }

    /**
     * addElementType stores the value, so SEE_ALL is written as "see_all".
     */
    enum class ElementType(val value: String) {
        SEARCH_BAR(VALUE_EVENT_PARAM_ELEMENT_TYPE_SEARCH_BAR),
        BUTTON(VALUE_EVENT_PARAM_ELEMENT_TYPE_BUTTON),
        TILE(VALUE_EVENT_PARAM_ELEMENT_TYPE_TILE),
        RAIL_TITLE(VALUE_EVENT_PARAM_ELEMENT_TYPE_RAIL_TITLE),
        SEE_ALL(VALUE_EVENT_PARAM_ELEMENT_TYPE_SEE_ALL)
    }

    /**
     * addModuleType stores the value, so FILTERED_HERO is written as "filtered_hero".
     */
    enum class ModuleType(val value: String) {
        HERO(VALUE_EVENT_PARAM_MODULE_TYPE_HERO),
        FILTERED_HERO(VALUE_EVENT_PARAM_MODULE_TYPE_FILTERED_HERO),
        CAROUSEL(VALUE_EVENT_PARAM_MODULE_TYPE_CAROUSEL),
        GRID(VALUE_EVENT_PARAM_MODULE_TYPE_GRID),
        TAB(VALUE_EVENT_PARAM_MODULE_TYPE_TAB)
    }

    enum class ContentType(val value: String) {
        VIDEO(VALUE_EVENT_PARAM_CONTENT_TYPE_VIDEO),
        ARTICLE(VALUE_EVENT_PARAM_CONTENT_TYPE_ARTICLE),
        GALLERY(VALUE_EVENT_PARAM_CONTENT_TYPE_GALLERY)
    }

    /**
     * ErrorCategory and ErrorAction carry whole phrases with spaces and capitals, unlike the
     * lowercase snake_case module and element values.
     */
    enum class ErrorCategory(val value: String) {
        NEWS_FEED_ARTICLE(VALUE_EVENT_PARAM_ERROR_CATEGORY_NEWS_FEED_ARTICLE),
        NEWS_FEED_VIDEO(VALUE_EVENT_PARAM_ERROR_CATEGORY_NEWS_FEED_VIDEO)
    }

    enum class ErrorAction(val value: String) {
        ARTICLE_CLICKED(VALUE_EVENT_PARAM_ERROR_ACTION_ARTICLE_CLICKED),
        VIDEO_CLICKED(VALUE_EVENT_PARAM_ERROR_ACTION_VIDEO_CLICKED)
    }

    @JvmStatic
    fun resolveUserAgent(context: Context): String {
        // getAppName and getAppVersion are Context extension functions from the shared extensions
        // package. Build.VERSION.SDK_INT is appended as a decimal integer.
        return buildString {
            append(context.getAppName())
            append(VALUE_EVENT_PARAM_USER_AGENT_SEPARATOR)
            append(context.packageName)
            append(VALUE_EVENT_PARAM_USER_AGENT_SEPARATOR)
            append(context.getAppVersion())
            append(VALUE_EVENT_PARAM_USER_AGENT_SEPARATOR)
            append(Build.MODEL)
            append(VALUE_EVENT_PARAM_USER_AGENT_SEPARATOR)
            append(Build.VERSION.SDK_INT)
        }
    }

    /**
     * There are only two outcomes: "Android TV" when UiUtil.isTv(context) is true, otherwise
     * "Android". The result is meant for addAppPlatform.
     */
    @JvmStatic
    fun resolveAppPlatform(context: Context): String {
        return if (UiUtil.isTv(context)) VALUE_EVENT_PARAM_APP_PLATFORM_ANDROID_TV
        else VALUE_EVENT_PARAM_APP_PLATFORM_ANDROID
    }

    /**
     * The output is the separator, md5, separator, sha512, separator, sha256, always in that
     * order. For example, md5 "a", sha512 "b" and sha256 "c" give "|a|b|c". A null hash leaves its
     * slot empty, so the positions of the other hashes never shift. The result is meant for
     * addHashedEmailAddress.
     */
    @JvmStatic
    fun resolveHashedEmailAddress(hashedEmailInfo: HashedEmailInfo): String {
        return StringBuilder(VALUE_EVENT_PARAM_HASHED_EMAIL_ADDRESS_SEPARATOR).apply {
            append(hashedEmailInfo.md5 ?: "")
            append(VALUE_EVENT_PARAM_HASHED_EMAIL_ADDRESS_SEPARATOR)
            append(hashedEmailInfo.sha512 ?: "")
            append(VALUE_EVENT_PARAM_HASHED_EMAIL_ADDRESS_SEPARATOR)
            append(hashedEmailInfo.sha256 ?: "")
        }.toString()

    }

    /**
     * The deeplink flag is checked first. Both flags true gives "deeplink", only autoplay gives
     * "autoplay", and neither gives "click".
     */
    @JvmStatic
    fun resolvePlaybackSourceType(
        startedByAutoplay: Boolean,
        startedByDeeplink: Boolean
    ): String {
        return when {
            startedByDeeplink -> VALUE_EVENT_PARAM_PLAYBACK_SOURCE_TYPE_DEEPLINK
            startedByAutoplay -> VALUE_EVENT_PARAM_PLAYBACK_SOURCE_TYPE_AUTOPLAY
            else -> VALUE_EVENT_PARAM_PLAYBACK_SOURCE_TYPE_CLICK
        }
    }

    /**
     * A milestone start outranks a resume point. startedByMilestone true gives "milestone"
     * whatever hasResumePoint is, only hasResumePoint gives "resume_watching", and neither gives
     * "play".
     */
    @JvmStatic
    fun resolveVideoEntryPointType(hasResumePoint: Boolean, startedByMilestone: Boolean): String {
        return when {
            startedByMilestone -> VALUE_EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE_MILESTONE
            hasResumePoint -> VALUE_EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE_RESUME_WATCHING
            else -> VALUE_EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE_PLAY
        }
    }

    /**
     * Returns the same string as resolveVideoEntryPointType with startedByMilestone true, without
     * needing either flag.
     */
    @JvmStatic
    fun getMilestoneVideoEntryPointType(): String {
        return VALUE_EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE_MILESTONE
    }

    /**
     * Preroll is checked before postroll, so both flags true gives "pre". Neither flag gives the
     * text "null". The inferred return type is String.
     */
    @JvmStatic
    fun resolveAdBreakType(isPrerollAd: Boolean, isPostrollAd: Boolean) = when {
        isPrerollAd -> VALUE_EVENT_PARAM_AD_BREAK_TYPE_PRE
        isPostrollAd -> VALUE_EVENT_PARAM_AD_BREAK_TYPE_POST
        else -> VALUE_EVENT_PARAM_AD_BREAK_TYPE_NO_ADS
    }

    /**
     * Stores the given Bundle itself and makes no copy. Passing an existing Bundle continues
     * filling it, and its keys stay unless a setter overwrites them. Every add method changes this
     * one Bundle in place.
     */
    class Builder(private val bundle: Bundle = Bundle()) {
        /**
         * Throws NullPointerException through !! unless a non-null name is stored under
         * EVENT_PARAM_DATA_LAYER_EVENT_NAME. That value comes from addDataLayerEventName or from
         * the Bundle passed to the constructor. It also fails if that key holds a non-String
         * value.
         */
        val eventName: String
            get() = bundle.getString(EVENT_PARAM_DATA_LAYER_EVENT_NAME)!!

        /**
         * The parameter is non-null, so this key is written on every call. The nullable setters
         * below skip null instead.
         */
        fun addAppPlatform(appPlatform: String) = apply {
            bundle.putString(EVENT_PARAM_APP_PLATFORM, appPlatform)
        }

        fun addAppVersion(appVersion: String) = apply {
            bundle.putString(EVENT_PARAM_APP_VERSION, appVersion)
        }

        /**
         * This is the pattern of the nullable setters: null exits the apply block through
         * return@apply. That leaves the Bundle and any earlier value for the key unchanged, and
         * still returns the Builder. An empty string is not null and is stored.
         */
        fun addPageName(name: String?) = apply {
            if (name == null) return@apply
            bundle.putString(EVENT_PARAM_PAGE_NAME, name)
        }

        fun addPagePath(path: String?) = apply {
            if (path == null) return@apply
            bundle.putString(EVENT_PARAM_PAGE_PATH, path)
        }

        fun addDataLayerEventName(eventName: String?) = apply {
            if (eventName == null) return@apply
            bundle.putString(EVENT_PARAM_DATA_LAYER_EVENT_NAME, eventName)
        }

        fun addEXID(exid: String?) = apply {
            if (exid == null) return@apply
            bundle.putString(EVENT_PARAM_EXID, exid)
        }

        /**
         * Always writes the key: true gives "logged in" and false gives "not logged in".
         */
        fun addLoggedInStatus(isLoggedIn: Boolean) = apply {
            bundle.putString(
                EVENT_PARAM_LOGGED_IN_STATUS,
                if (isLoggedIn) VALUE_EVENT_PARAM_LOGGED_IN_STATUS_TRUE else VALUE_EVENT_PARAM_LOGGED_IN_STATUS_FALSE
            )
        }

        /**
         * Takes no argument and reads the current licence from EntitlementUtils at call time. A
         * string template prefixes it with "Tier", so a licence value of 2 gives "Tier2".
         */
        fun addSubscriptionTier() = apply {
            bundle.putString(
                EVENT_PARAM_SUBSCRIPTION_TIER,
                "Tier${EntitlementUtils.getCurrentLicence()}"
            )
        }

        fun addPLUID(pluid: String?) = apply {
            if (pluid == null) return@apply
            bundle.putString(EVENT_PARAM_PLUID, pluid)
        }

        fun addAppEnvironment(environment: String?) = apply {
            if (environment == null) return@apply
            bundle.putString(EVENT_PARAM_APP_ENVIRONMENT, environment)
        }

        fun addFirebaseInstanceID(id: String?) = apply {
            if (id == null) return@apply
            bundle.putString(EVENT_PARAM_FIREBASE_INSTANCE_ID, id)
        }

        fun addGAClientID(id: String?) = apply {
            if (id == null) return@apply
            bundle.putString(EVENT_PARAM_GA_CLIENT_ID, id)
        }

        fun addMobileDeviceId(id: String?) = apply {
            if (id == null) return@apply
            bundle.putString(EVENT_PARAM_MOBILE_DEVICE_ID, id)
        }

        /**
         * Non-null, so it always writes; the value is usually the result of resolveUserAgent.
         */
        fun addUserAgentString(userAgent: String) = apply {
            bundle.putString(EVENT_PARAM_USER_AGENT_STRING, userAgent)
        }

        /**
         * Stored with putInt, so readers need getInt. Bundle.getString on this key returns null.
         * The same applies to every setter below that uses putInt.
         */
        fun addDiceVideoID(diceVideoId: Int?) = apply {
            if (diceVideoId == null) return@apply
            bundle.putInt(EVENT_PARAM_DICE_VIDEO_ID, diceVideoId)
        }

        /**
         * The live event ID is stored as a String, while the dice event ID in the next setter is
         * stored as an Int.
         */
        fun addLiveEventID(liveEventId: String?) = apply {
            if (liveEventId == null) return@apply
            bundle.putString(EVENT_PARAM_LIVE_EVENT_ID, liveEventId)
        }

        fun addDiceEventID(diceEventId: Int?) = apply {
            if (diceEventId == null) return@apply
            bundle.putInt(EVENT_PARAM_DICE_EVENT_ID, diceEventId)
        }

        fun addEpisodeProductionId(episodeProductionId: String?) = apply {
            if (episodeProductionId == null) return@apply
            bundle.putString(EVENT_PARAM_EPISODE_PRODUCTION_ID, episodeProductionId)
        }

        fun addVideoVmsId(videoVmsId: String?) = apply {
            if (videoVmsId == null) return@apply
            bundle.putString(EVENT_PARAM_VIDEO_VMSID, videoVmsId)
        }

        fun addContentCmsId(contentCmsId: String?) = apply {
            if (contentCmsId == null) return@apply
            bundle.putString(EVENT_PARAM_CONTENT_CMS_ID, contentCmsId)
        }

        fun addConvivaCid(convivaCid: String?) = apply {
            if (convivaCid == null) return@apply
            bundle.putString(EVENT_PARAM_CONVIVA_CID, convivaCid)
        }

        fun addPlaybackSourceType(playbackSourceType: String?) = apply {
            if (playbackSourceType == null) return@apply
            bundle.putString(EVENT_PARAM_PLAYBACK_SOURCE_TYPE, playbackSourceType)
        }

        fun addVideoEntryPointType(videoEntryPointType: String?) = apply {
            if (videoEntryPointType == null) return@apply
            bundle.putString(EVENT_PARAM_VIDEO_ENTRY_POINT_TYPE, videoEntryPointType)
        }

        /**
         * The Long is turned into its decimal text and stored with putString. For example, 90500
         * becomes "90500", and getLong on this key finds nothing.
         */
        fun addVideoEntryPoint(entryPointMs: Long?) = apply {
            if (entryPointMs == null) return@apply
            bundle.putString(EVENT_PARAM_VIDEO_ENTRY_POINT, "$entryPointMs")
        }

        fun addVideoType(videoType: String?) = apply {
            if (videoType == null) return@apply
            bundle.putString(EVENT_PARAM_VIDEO_TYPE_LINEAR_VOD, videoType)
        }

        /**
         * The tier is stored as text, so 3 becomes "3", while the ad counts and positions below
         * use putInt.
         */
        fun addVideoContentTier(contentTier: Int?) = apply {
            if (contentTier == null) return@apply
            bundle.putString(EVENT_PARAM_VIDEO_CONTENT_TIER, "$contentTier")
        }

        fun addVideoDai(dai: String?) = apply {
            if (dai == null) return@apply
            bundle.putString(EVENT_PARAM_VIDEO_DAI, dai)
        }

        fun addAdLineItemId(adLineItemId: String?) = apply {
            if (adLineItemId == null) return@apply
            bundle.putString(EVENT_PARAM_AD_LINE_ITEM_ID, adLineItemId)
        }

        fun addAdCreativeId(adCreativeId: String?) = apply {
            if (adCreativeId == null) return@apply
            bundle.putString(EVENT_PARAM_AD_CREATIVE_ID, adCreativeId)
        }

        fun addAdUnitId(adUnitId: String?) = apply {
            if (adUnitId == null) return@apply
            bundle.putString(EVENT_PARAM_AD_UNIT_ID, adUnitId)
        }

        /**
         * The value is cut to VALUE_EVENT_PARAM_MAX_LENGTH characters before storing. Non-null
         * input therefore always yields a non-null stored value.
         */
        fun addAdErrorType(addErrorType: String?) = apply {
            if (addErrorType == null) return@apply
            bundle.putString(EVENT_PARAM_AD_ERROR_TYPE, applyParamMaxLength(addErrorType))
        }

        fun addAdGoogleStreamId(adGoogleStreamId: String?) = apply {
            if (adGoogleStreamId == null) return@apply
            bundle.putString(EVENT_PARAM_AD_GOOGLE_STREAM_ID, adGoogleStreamId)
        }

        /**
         * Also truncated to VALUE_EVENT_PARAM_MAX_LENGTH, unlike addAdGoogleStreamId, which stores
         * its value at full length.
         */
        fun addAdStreamIdDebugging(adStreamIdDebugging: String?) = apply {
            if (adStreamIdDebugging == null) return@apply
            bundle.putString(
                EVENT_PARAM_AD_STREAM_ID_DEBUGGING,
                applyParamMaxLength(adStreamIdDebugging)
            )
        }

        /**
         * The title and the description in the next setter are each truncated on their own to at
         * most VALUE_EVENT_PARAM_MAX_LENGTH characters.
         */
        fun addNotificationTitle(notificationTitle: String?) = apply {
            if (notificationTitle == null) return@apply
            bundle.putString(EVENT_PARAM_NOTIFICATION_TITLE, applyParamMaxLength(notificationTitle))
        }

        fun addNotificationDescription(notificationDescription: String?) = apply {
            if (notificationDescription == null) return@apply
            bundle.putString(
                EVENT_PARAM_NOTIFICATION_DESCRIPTION,
                applyParamMaxLength(notificationDescription)
            )
        }

        /**
         * Always writes the key, as "True" or "False".
         */
        fun addNotificationVisibleToUser(notificationVisibleToUser: Boolean) = apply {
            bundle.putString(
                EVENT_PARAM_NOTIFICATION_VISIBLE_TO_USER,
                if (notificationVisibleToUser) VALUE_EVENT_PARAM_BOOLEAN_TRUE else VALUE_EVENT_PARAM_BOOLEAN_FALSE
            )
        }

        fun addAdBreakLength(adBreakLength: Int?) = apply {
            if (adBreakLength == null) return@apply
            bundle.putInt(EVENT_PARAM_AD_BREAK_LENGTH, adBreakLength)
        }

        /**
         * Accepts the output of resolveAdBreakType. Its "null" text is a real string, so it is
         * stored, and only a Kotlin null is skipped.
         */
        fun addAdBreakType(adBreakType: String?) = apply {
            if (adBreakType == null) return@apply
            bundle.putString(EVENT_PARAM_AD_BREAK_TYPE, adBreakType)
        }

        fun addAdBreakNumber(adBreakNumber: Int?) = apply {
            if (adBreakNumber == null) return@apply
            bundle.putInt(EVENT_PARAM_AD_BREAK_NUMBER, adBreakNumber)
        }

        /**
         * The enum-typed setters store the enum's value, not its name. For example,
         * ElementType.RAIL_TITLE is written as "rail_title".
         */
        fun addElementType(elementType: ElementType?) = apply {
            if (elementType == null) return@apply
            bundle.putString(EVENT_PARAM_ELEMENT_TYPE, elementType.value)
        }

        fun addAdLength(adLength: Int?) = apply {
            if (adLength == null) return@apply
            bundle.putInt(EVENT_PARAM_AD_LENGTH, adLength)
        }

        fun addAdPositionInPod(adPositionInPod: Int?) = apply {
            if (adPositionInPod == null) return@apply
            bundle.putInt(EVENT_PARAM_AD_POSITION_IN_POD, adPositionInPod)
        }

        fun addTotalAdsInPod(totalAdsInPod: Int?) = apply {
            if (totalAdsInPod == null) return@apply
            bundle.putInt(EVENT_PARAM_TOTAL_ADS_IN_POD, totalAdsInPod)
        }

        fun addItemId(itemId: String?) = apply {
            if (itemId == null) return@apply
            bundle.putString(EVENT_PARAM_ITEM_ID, itemId)
        }

        fun addModuleType(moduleType: ModuleType?) = apply {
            if (moduleType == null) return@apply
            bundle.putString(EVENT_PARAM_MODULE_TYPE, moduleType.value)
        }

        fun addModuleTemplate(moduleTemplate: String?) = apply {
            if (moduleTemplate == null) return@apply
            bundle.putString(EVENT_PARAM_MODULE_TEMPLATE, moduleTemplate)
        }

        fun addModuleTitle(moduleTitle: String?) = apply {
            if (moduleTitle == null) return@apply
            bundle.putString(EVENT_PARAM_MODULE_TITLE, moduleTitle)
        }

        fun addModulePositionInPage(modulePositionInPage: Int?) = apply {
            if (modulePositionInPage == null) return@apply
            bundle.putInt(EVENT_PARAM_MODULE_POSITION_IN_PAGE, modulePositionInPage)
        }

        fun addContentPositionInModule(contentPositionInModule: Int?) = apply {
            if (contentPositionInModule == null) return@apply
            bundle.putInt(EVENT_PARAM_CONTENT_POSITION_IN_MODULE, contentPositionInModule)
        }

        fun addMilestoneId(milestoneId: String?) = apply {
            if (milestoneId == null) return@apply
            bundle.putString(EVENT_PARAM_MILESTONE_ID, milestoneId)
        }

        fun addMilestoneText(milestoneText: String?) = apply {
            if (milestoneText == null) return@apply
            bundle.putString(EVENT_PARAM_MILESTONE_TEXT, milestoneText)
        }

        fun addListName(listName: String?) = apply {
            if (listName == null) return@apply
            bundle.putString(EVENT_PARAM_LIST_NAME, listName)
        }

        fun addImageType(imageType: String?) = apply {
            if (imageType == null) return@apply
            bundle.putString(EVENT_PARAM_IMAGE_TYPE, imageType)
        }

        fun addPlayerName(playerName: String?) = apply {
            if (playerName == null) return@apply
            bundle.putString(EVENT_PARAM_PLAYER_NAME, playerName)
        }

        /**
         * DAI URLs longer than VALUE_EVENT_PARAM_MAX_LENGTH keep only their first 100 characters,
         * so the tail of the query string is lost.
         */
        fun addDaiUrl(daiUrl: String?) = apply {
            if (daiUrl == null) return@apply
            bundle.putString(EVENT_PARAM_DAI_URL, applyParamMaxLength(daiUrl))
        }

        fun addVideoPlaySessionId(videoPlaySessionId: String?) = apply {
            if (videoPlaySessionId == null) return@apply
            bundle.putString(EVENT_PARAM_VIDEO_PLAY_SESSION_ID, videoPlaySessionId)
        }

        /**
         * Always writes the key, as "y" or "n".
         */
        fun addVideoAdsEnabled(videoAdsEnabled: Boolean) = apply {
            bundle.putString(
                EVENT_PARAM_VIDEO_ADS_ENABLED,
                if (videoAdsEnabled) VALUE_EVENT_PARAM_VIDEO_ADS_ENABLED_TRUE
                else VALUE_EVENT_PARAM_VIDEO_ADS_ENABLED_FALSE
            )
        }

        /**
         * Expects the pipe-separated output of resolveHashedEmailAddress and stores it as given,
         * without truncation.
         */
        fun addHashedEmailAddress(hashedEmailAddress: String?) = apply {
            if (hashedEmailAddress == null) return@apply
            bundle.putString(EVENT_PARAM_HASHED_EMAIL_ADDRESS, hashedEmailAddress)
        }

        /**
         * Always writes the key, and PartnerHelper is read at call time. In full state the value
         * is VALUE_EVENT_PARAM_TERRITORY_DEFAULT. Otherwise it is the partner name with its first
         * character upper-cased using the default locale, so "partner" becomes "Partner".
         */
        fun addTerritory() = apply {
            bundle.putString(
                EVENT_PARAM_TERRITORY,
                if (PartnerHelper.isInFullState()) VALUE_EVENT_PARAM_TERRITORY_DEFAULT
                else PartnerHelper.getPartnerName()
                    .capitalize(Locale.getDefault())
            )
        }

        /**
         * Always writes the key, as "Yes" or "No".
         */
        fun addContentAvailable(contentAvailable: Boolean) = apply {
            bundle.putString(
                EVENT_PARAM_CONTENT_AVAILABLE,
                if (contentAvailable) VALUE_EVENT_PARAM_CONTENT_AVAILABLE_TRUE
                else VALUE_EVENT_PARAM_CONTENT_AVAILABLE_FALSE
            )
        }

        fun addNodeId(nodeId: String?) = apply {
            if (nodeId == null) return@apply
            bundle.putString(EVENT_PARAM_NODE_ID, nodeId)
        }

        fun addContentType(contentType: ContentType?) = apply {
            if (contentType == null) return@apply
            bundle.putString(EVENT_PARAM_CONTENT_TYPE, contentType.value)
        }

        fun addContentTitle(contentTitle: String?) = apply {
            if (contentTitle == null) return@apply
            bundle.putString(EVENT_PARAM_CONTENT_TITLE, contentTitle)
        }

        fun addContentDate(contentDate: String?) = apply {
            if (contentDate == null) return@apply
            bundle.putString(EVENT_PARAM_CONTENT_DATE, contentDate)
        }

        /**
         * The position is stored with putInt, like addContentPositionInModule and
         * addModulePositionInPage.
         */
        fun addContentPositionOnPage(contentPositionOnPage: Int?) = apply {
            if (contentPositionOnPage == null) return@apply
            bundle.putInt(EVENT_PARAM_CONTENT_POSITION_ON_PAGE, contentPositionOnPage)
        }

        /**
         * Stores the full phrase from ErrorCategory. addErrorAction does the same with
         * ErrorAction.
         */
        fun addErrorCategory(errorCategory: ErrorCategory?) = apply {
            if (errorCategory == null) return@apply
            bundle.putString(EVENT_PARAM_ERROR_CATEGORY, errorCategory.value)
        }

        fun addErrorAction(errorAction: ErrorAction?) = apply {
            if (errorAction == null) return@apply
            bundle.putString(EVENT_PARAM_ERROR_ACTION, errorAction.value)
        }

        fun addErrorMessage(errorMessage: String?) = apply {
            if (errorMessage == null) return@apply
            bundle.putString(EVENT_PARAM_ERROR_MESSAGE, errorMessage)
        }

        /**
         * Fullscreen.ON is written as "on", the same text CCEnabled.ON writes under its own key.
         */
        fun addFullscreen(fullscreen: Fullscreen?) = apply {
            if (fullscreen == null) return@apply
            bundle.putString(EVENT_PARAM_FULLSCREEN, fullscreen.value)
        }

        fun addVodLanguage(vodLanguage: String?) = apply {
            if (vodLanguage == null) return@apply
            bundle.putString(EVENT_PARAM_VOD_LANGUAGE, vodLanguage)
        }

        fun addCcEnabled(ccEnabled: CCEnabled?) = apply {
            if (ccEnabled == null) return@apply
            bundle.putString(EVENT_PARAM_CC_ENABLED, ccEnabled.value)
        }

        fun addGenericMessage(genericMessage: String?) = apply {
            if (genericMessage == null) return@apply
            bundle.putString(EVENT_PARAM_GENERIC_MESSAGE, genericMessage)
        }

        /**
         * Unlike most nullable setters, this one never skips. A null order ID is stored as the
         * text from VALUE_EVENT_PARAM_EMPTY, so the key is always present.
         */
        fun addOrderId(orderId: String?) = apply {
            bundle.putString(EVENT_PARAM_ORDER_ID, orderId ?: VALUE_EVENT_PARAM_EMPTY)
        }

        /**
         * This setter always writes the key. Message "Failed" with code 3 gives "Failed", then
         * VALUE_EVENT_PARAM_SUBSCRIPTION_MESSAGE_SEPARATOR, then "3". A null message with code 3
         * gives just the separator and "3". A message without a code is stored as it is. When both
         * are null, the text "null" is stored.
         */
        fun addSubscriptionMessage(subscriptionMessage: String?, responseCode: Int? = null) = apply {
            bundle.putString(
                EVENT_PARAM_SUBSCRIPTION_MESSAGE,
                responseCode?.let {
                    "${subscriptionMessage ?: ""}${VALUE_EVENT_PARAM_SUBSCRIPTION_MESSAGE_SEPARATOR}${it}"
                } ?: (subscriptionMessage ?: VALUE_EVENT_PARAM_EMPTY)
            )
        }

        fun addOverlayTitle(title: String?) = apply {
            if (title == null) return@apply
            bundle.putString(EVENT_PARAM_OVERLAY_TITLE, title)
        }

        /**
         * This description goes through applyParamMaxLengthForQa, which returns its input
         * unchanged, so it is stored at full length. The other text fields in this Builder use
         * applyParamMaxLength instead.
         */
        fun addOverlayDescription(description: String?) = apply {
            if (description == null) return@apply
            bundle.putString(EVENT_PARAM_OVERLAY_DESCRIPTION, applyParamMaxLengthForQa(description))
        }

        fun addOverlayDestinationUrl(destinationUrl: String?) = apply {
            if (destinationUrl == null) return@apply
            bundle.putString(EVENT_PARAM_DESTINATION_URL, destinationUrl)
        }

        fun addOverlayCtaText(ctaText: String?) = apply {
            if (ctaText == null) return@apply
            bundle.putString(EVENT_PARAM_CTA_TEXT, ctaText)
        }

        /**
         * Forwards each field to its own setter. Null fields are therefore skipped one by one, and
         * daiUrl is truncated by addDaiUrl. A null videoType makes videoType?.value null, so that
         * key is skipped. Each call writes a different key, so their order does not change the
         * result.
         */
        fun addBaseVideoParams(baseVideoParams: AnalyticsVideoParams) = apply {
            addDiceVideoID(baseVideoParams.diceVideoId)
            addConvivaCid(baseVideoParams.convivaCid)
            addPlaybackSourceType(baseVideoParams.playbackSourceType)
            addVideoEntryPointType(baseVideoParams.videoEntryPointType)
            addVideoEntryPoint(baseVideoParams.videoEntryPointTimestampMs)
            addVideoContentTier(baseVideoParams.videoTierLevel)
            addVideoType(baseVideoParams.videoType?.value)
            addVideoDai(baseVideoParams.daiStatus)
            addVideoPlaySessionId(baseVideoParams.videoPlaySessionId)
            addPlayerName(baseVideoParams.convivaPlayerName)
            addDaiUrl(baseVideoParams.daiUrl)
        }

        /**
         * Forwards each ad field to its setter, skipping nulls. Ad error type and stream-ID
         * debugging are not set here and need their own calls.
         */
        fun addBaseAdParams(baseAdParams: AnalyticsAdParams) = apply {
            addAdBreakLength(baseAdParams.breakLengthSec)
            addAdBreakType(baseAdParams.breakType)
            addAdBreakNumber(baseAdParams.breakNumber)
            addAdLength(baseAdParams.adLengthSec)
            addAdPositionInPod(baseAdParams.adPositionInPod)
            addTotalAdsInPod(baseAdParams.totalAdsInPod)
            addAdLineItemId(baseAdParams.lineItemId)
            addAdCreativeId(baseAdParams.creativeId)
            addAdUnitId(baseAdParams.unitId)
            addAdGoogleStreamId(baseAdParams.googleStreamId)
        }

        /**
         * Returns the wrapped Bundle itself, not a copy. Calling build twice returns the same
         * object, and add calls made afterwards change the Bundle already handed out.
         */
        fun build(): Bundle = bundle

        // Truncates the value to VALUE_EVENT_PARAM_MAX_LENGTH characters
        fun applyParamMaxLength(value: String?) = when {
            // Null stays null and "" stays "". Otherwise the result keeps min(length,
            // VALUE_EVENT_PARAM_MAX_LENGTH) characters. A 40-character string is unchanged, and a
            // 250-character string keeps its first 100.
            value.isNullOrEmpty() -> value
            else -> value.substring(0, min(value.length, VALUE_EVENT_PARAM_MAX_LENGTH))
        }

        // Passes the value through without truncation
        fun applyParamMaxLengthForQa(value: String?) = value
    }
}
