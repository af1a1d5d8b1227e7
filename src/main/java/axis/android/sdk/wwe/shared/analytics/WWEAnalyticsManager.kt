/*
 * Builds and sends Firebase Analytics events for sign-in, page views, video and ad playback,
 * subscriptions, notifications, rails, My List, articles and news-feed video. Each public track
 * method follows one path: a getBaseParams overload starts an EventParams.Builder with the shared
 * context (page, app platform and version, login status, device and instance ids), domain helpers
 * and builder calls append event-specific fields, and the builder is handed to FirebaseAnalytics.
 * The only mutable state is firebaseInstanceId, which init() fills in asynchronously. Until that
 * completes, events carry a null instance id and a null GA client id, so init() should run before
 * the first event. The authProvider and adsHelper values are read again on every event, so each
 * event reflects login state at the moment it is built.
 */
package axis.android.sdk.wwe.shared.analytics

import android.content.Context

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.wwe.shared.analytics.EventParams.ContentType
import axis.android.sdk.wwe.shared.analytics.EventParams.ElementType
import axis.android.sdk.wwe.shared.analytics.EventParams.ErrorAction
import axis.android.sdk.wwe.shared.analytics.EventParams.ErrorCategory
import axis.android.sdk.wwe.shared.analytics.EventParams.ModuleType
import axis.android.sdk.wwe.shared.analytics.EventParams.VideoType
import axis.android.sdk.wwe.shared.di.Providers
import axis.android.sdk.wwe.shared.extensions.getAppVersion
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider
import axis.android.sdk.wwe.shared.providers.auth.HashedEmailInfo
import axis.android.sdk.wwe.shared.util.AdsHelper
import axis.android.sdk.wwe.shared.util.PageUtils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations

/**
 * One instance holds a FirebaseAnalytics handle plus values computed once from the context; the
 * context itself is not stored, only what is derived from it at construction.
 */
class WWEAnalyticsManager(
    context: Context,
    private val adsHelper: AdsHelper
) {

    /**
     * Fetched once from the Providers locator at construction, but queried on every event for the
     * external id, the logged-in flag and the hashed email, so later sign-in or sign-out changes
     * show up in subsequent events.
     */
    private val authProvider: AuthProvider = Providers.getAuthProvider()
    /**
     * getInstance returns the app-wide Firebase Analytics object; every event in this class is
     * sent through it.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Resolved once, so every event from this instance reports the same version string for the
     * life of the object.
     */
    private val appVersion = context.getAppVersion()
    /**
     * Computed once from the context by EventParams and attached unchanged to every event by
     * getBaseParams.
     */
    private val appPlatform = EventParams.resolveAppPlatform(context)

    /**
     * Resolved once at construction and sent with every event as the user-agent parameter.
     */
    private val userAgent = EventParams.resolveUserAgent(context)

    /**
     * Stays null until the Firebase Installations task in init() completes. Every event built
     * before then sends null for both the instance id and the GA client id.
     */
    private var firebaseInstanceId: String? = null

    /**
     * Starts the asynchronous fetch of the Firebase installation id. It returns immediately, so
     * events logged right after this call can still go out without the id. Calling it again
     * re-fetches and overwrites the field.
     */
    fun init() {
        // The listener stores the task result in firebaseInstanceId; getBaseParams reads that
        // field for two separate parameters.
        FirebaseInstallations.getInstance().id.addOnCompleteListener(OnCompleteListener { task -> firebaseInstanceId = task.result })
    }

    /**
     * Sign-in event: base page context first, then the hashed email from authProvider. If the
     * provider has no hashed-email info yet, the event is sent without that field.
     */
    fun trackUserSignedInEvent(
        pageName: String?,
        pagePath: String?,
        pluid: String?
    ) {
        // Nesting order matters here: getBaseParams builds the builder, and addHashedEmailAddress
        // returns the same builder after optionally appending the email.
        logEvent(
            addHashedEmailAddress(
                getBaseParams(
                    EVENT_USER_SIGNED_IN,
                    pageName,
                    pagePath,
                    pluid
                )
            )
        )
    }

    /**
     * Unlike sign-in, the hashed email comes from the caller's HashedEmailInfo rather than from
     * authProvider. It is added unconditionally through the builder's own addHashedEmailAddress,
     * not the private helper of the same name.
     */
    fun trackUserSignedOutEvent(
        pageName: String?,
        pagePath: String?,
        pluid: String?,
        info: HashedEmailInfo
    ) {
        logEvent(
            getBaseParams(EVENT_USER_SIGNED_OUT, pageName, pagePath, pluid)
                .addHashedEmailAddress(EventParams.resolveHashedEmailAddress(info))
        )
    }

    /**
     * Registration event built from an AnalyticsBaseParams; the page fields come from it, and the
     * hashed email is looked up from authProvider as in sign-in.
     */
    fun trackUserSignedUpEvent(baseParams: AnalyticsBaseParams) {
        logEvent(
            addHashedEmailAddress(
                getBaseParams(EVENT_USER_SIGNED_UP, baseParams)
            )
        )
    }

    /**
     * Plain page view carrying only the shared context built by getBaseParams.
     */
    fun trackPageLoadedEvent(
        pageName: String?,
        pagePath: String?,
        pluid: String?
    ) {
        logEvent(getBaseParams(EVENT_PAGE_LOADED, pageName, pagePath, pluid))
    }

    /**
     * Sends the same Page_View event name as trackPageLoadedEvent. The only difference is the
     * extra content CMS id, which is how home-feed views are told apart.
     */
    fun trackHomeFeedPageLoadedEvent(
        pageName: String?,
        pagePath: String?,
        pluid: String?,
        contentCmsId: String?
    ) {
        logEvent(
            getBaseParams(EVENT_PAGE_LOADED, pageName, pagePath, pluid)
                .addContentCmsId(contentCmsId)
        )
    }

    /**
     * Live variant of video initialization. No ItemSummary is taken, so no VmsId or ProductionId
     * custom fields are read; the dice video id, live event id and dice event id are appended as
     * passed, null included.
     */
    fun trackVideoInitializedLiveEvent(
        baseParams: AnalyticsBaseParams?,
        diceVideoId: Int?,
        liveEventId: String?,
        diceEventId: Int?
    ) {
        logEvent(
            getBaseParams(EVENT_VIDEO_INITIALIZED, baseParams)
                .addDiceVideoID(diceVideoId)
                .addLiveEventID(liveEventId)
                .addDiceEventID(diceEventId)
        )
    }

    /**
     * VOD initialization. The chain runs inside out: base params, then the dice video id, then
     * ProductionId, then VmsId from the item's custom fields. With a null itemSummary both helpers
     * return the builder unchanged.
     */
    fun trackVideoInitializedVODEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        diceVideoId: Int?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_VIDEO_INITIALIZED,
                        baseParams
                    )
                        .addDiceVideoID(diceVideoId), itemSummary
                ), itemSummary
            )
        )
    }

    /**
     * Live start event. Base video params and the ads-enabled flag come first, then the live event
     * id and dice event id; nothing is read from an ItemSummary.
     */
    fun trackVideoStartedLiveEvent(
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        videoAdsEnabled: Boolean,
        liveEventId: String?,
        diceEventId: Int?
    ) {
        logEvent(
            getBaseParams(EVENT_VIDEO_STARTED, baseParams)
                .addBaseVideoParams(baseVideoParams)
                .addVideoAdsEnabled(videoAdsEnabled)
                .addLiveEventID(liveEventId)
                .addDiceEventID(diceEventId)
        )
    }

    /**
     * VOD start event. Video params and the ads flag are added before the item custom fields, and
     * the three ad fields (stream id, error type, debugging stream id) are appended to the builder
     * that addVideoVmsId returns.
     */
    fun trackVideoStartedVODEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        videoAdsEnabled: Boolean,
        adGoogleStreamId: String?,
        adError: String?,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_VIDEO_STARTED,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addVideoAdsEnabled(videoAdsEnabled), itemSummary
                ), itemSummary
            )
                .addAdGoogleStreamId(adGoogleStreamId)
                .addAdErrorType(adError)
                .addAdStreamIdDebugging(adStreamIdDebugging)
        )
    }

    /**
     * Content-start event. Same shape as trackVideoStartedVODEvent, but it takes an ad break type
     * instead of an ad error.
     */
    fun trackVideoContentStartedVODEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        videoAdsEnabled: Boolean,
        adGoogleStreamId: String?,
        adStreamIdDebugging: String?,
        adBreakType: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_VIDEO_CONTENT_START,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addVideoAdsEnabled(videoAdsEnabled), itemSummary
                ), itemSummary
            )
                .addAdGoogleStreamId(adGoogleStreamId)
                .addAdStreamIdDebugging(adStreamIdDebugging)
                .addAdBreakType(adBreakType)
        )
    }

    /**
     * VOD completion. Same chain as the content-start event, without either the ad break type or
     * the ad error field.
     */
    fun trackVideoCompleteVODEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        videoAdsEnabled: Boolean,
        adGoogleStreamId: String?,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_VIDEO_COMPLETE,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addVideoAdsEnabled(videoAdsEnabled), itemSummary
                ), itemSummary
            )
                .addAdGoogleStreamId(adGoogleStreamId)
                .addAdStreamIdDebugging(adStreamIdDebugging)
        )
    }

    /**
     * Content-complete event. It carries exactly the same field set as
     * trackVideoContentStartedVODEvent; only the event name differs.
     */
    fun trackVideoContentCompleteVODEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        videoAdsEnabled: Boolean,
        adGoogleStreamId: String?,
        adStreamIdDebugging: String?,
        adBreakType: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_VIDEO_CONTENT_COMPLETE,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addVideoAdsEnabled(videoAdsEnabled), itemSummary
                ), itemSummary
            )
                .addAdGoogleStreamId(adGoogleStreamId)
                .addAdStreamIdDebugging(adStreamIdDebugging)
                .addAdBreakType(adBreakType)
        )
    }

    /**
     * Live still-watching event. Unlike the live initialization event, this one also reads
     * ProductionId and VmsId from itemSummary when it is non-null, after appending the three live
     * ids.
     */
    fun trackStillWatchingLiveEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        diceVideoId: Int?,
        liveEventId: String?,
        diceEventId: Int?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_STILL_WATCHING,
                        baseParams
                    )
                        .addDiceVideoID(diceVideoId)
                        .addLiveEventID(liveEventId)
                        .addDiceEventID(diceEventId), itemSummary
                ), itemSummary
            )
        )
    }

    /**
     * VOD still-watching event. It uses the same event name as the live variant, minus the live
     * and dice event ids.
     */
    fun trackStillWatchingVODEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        diceVideoId: Int?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_STILL_WATCHING,
                        baseParams
                    )
                        .addDiceVideoID(diceVideoId), itemSummary
                ), itemSummary
            )
        )
    }

    /**
     * Ad-start event. The five ad progress methods that follow share this exact chain: base
     * params, video params, ad params, item custom fields, then the debugging stream id. Only the
     * event name passed to getBaseParams differs between them.
     */
    fun trackAdStartEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        baseAdParams: AnalyticsAdParams,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_AD_START,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addBaseAdParams(baseAdParams), itemSummary
                ), itemSummary
            ).addAdStreamIdDebugging(
                adStreamIdDebugging
            )
        )
    }

    /**
     * Ad quartile event sent with the Ad_25 name; the fields are identical to trackAdStartEvent.
     */
    fun trackAd25CompleteEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        baseAdParams: AnalyticsAdParams,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_AD_25_COMPLETE,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addBaseAdParams(baseAdParams), itemSummary
                ), itemSummary
            ).addAdStreamIdDebugging(
                adStreamIdDebugging
            )
        )
    }

    /**
     * Ad quartile event sent with the Ad_50 name; the fields are identical to trackAdStartEvent.
     */
    fun trackAd50CompleteEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        baseAdParams: AnalyticsAdParams,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_AD_50_COMPLETE,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addBaseAdParams(baseAdParams), itemSummary
                ), itemSummary
            ).addAdStreamIdDebugging(
                adStreamIdDebugging
            )
        )
    }

    /**
     * Ad quartile event sent with the Ad_75 name; the fields are identical to trackAdStartEvent.
     */
    fun trackAd75CompleteEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        baseAdParams: AnalyticsAdParams,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_AD_75_COMPLETE,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addBaseAdParams(baseAdParams), itemSummary
                ), itemSummary
            ).addAdStreamIdDebugging(
                adStreamIdDebugging
            )
        )
    }

    /**
     * Ad completion event. It uses the same field chain as trackAdStartEvent.
     */
    fun trackAdCompleteEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        baseAdParams: AnalyticsAdParams,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_AD_COMPLETE,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams)
                        .addBaseAdParams(baseAdParams), itemSummary
                ), itemSummary
            ).addAdStreamIdDebugging(
                adStreamIdDebugging
            )
        )
    }

    /**
     * Ad error event. It takes no AnalyticsAdParams; instead the ad unit id and error string are
     * appended after the item custom fields, followed by the debugging stream id.
     */
    fun trackAdErrorEvent(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        baseVideoParams: AnalyticsVideoParams,
        adUnitId: String?,
        adError: String?,
        adStreamIdDebugging: String?
    ) {
        logEvent(
            addVideoVmsId(
                addEpisodeProductionId(
                    getBaseParams(
                        EVENT_AD_ERROR,
                        baseParams
                    )
                        .addBaseVideoParams(baseVideoParams), itemSummary
                ), itemSummary
            )
                .addAdUnitId(adUnitId)
                .addAdErrorType(adError)
                .addAdStreamIdDebugging(adStreamIdDebugging)
        )
    }

    /**
     * First step of the Google Play purchase flow. It carries only the base context, with no order
     * id, subscription message or hashed email.
     */
    fun trackSubGooglePlayInitiated(baseParams: AnalyticsBaseParams) {
        logEvent(
            getBaseParams(EVENT_SUBSCRIPTION_CONTINUE_TO_PAYMENT, baseParams)
        )
    }

    /**
     * Purchase-submitted event. The order id and a null subscription message are appended before
     * the hashed email from authProvider is added.
     */
    fun trackSubGooglePlayPurchased(baseParams: AnalyticsBaseParams, orderId: String?) {
        logEvent(
            addHashedEmailAddress(
                getBaseParams(EVENT_SUBSCRIPTION_SUBMIT, baseParams)
                    .addOrderId(orderId)
                    .addSubscriptionMessage(null)
            )
        )
    }

    /**
     * Confirmation event. It has the same fields as trackSubGooglePlayPurchased under a different
     * event name.
     */
    fun trackSubPurchasedAndConfirmed(baseParams: AnalyticsBaseParams, orderId: String?) {
        logEvent(
            addHashedEmailAddress(
                getBaseParams(
                    EVENT_SUBSCRIPTION_CONFIRMATION,
                    baseParams
                )
                    .addOrderId(orderId)
                    .addSubscriptionMessage(null)
            )
        )
    }

    /**
     * Abandoned purchase. The order id and subscription message are both added explicitly as null,
     * and no hashed email is attached.
     */
    fun trackSubGooglePlayAbandoned(baseParams: AnalyticsBaseParams) {
        logEvent(
            getBaseParams(EVENT_SUBSCRIPTION_ABANDONED, baseParams)
                .addOrderId(null)
                .addSubscriptionMessage(null)
        )
    }

    /**
     * Failed purchase. This is the only caller of the two-argument addSubscriptionMessage, which
     * also receives the store response code.
     */
    fun trackSubGooglePlayFailed(
        baseParams: AnalyticsBaseParams,
        subscriptionMessage: String?,
        storeResponseCode: Int?
    ) {
        logEvent(
            getBaseParams(EVENT_SUBSCRIPTION_PURCHASE_FAILED, baseParams)
                .addOrderId(null)
                .addSubscriptionMessage(subscriptionMessage, storeResponseCode)
        )
    }

    /**
     * Start of the restore flow. Unlike trackSubGooglePlayInitiated, it also attaches the hashed
     * email from authProvider.
     */
    fun trackSubRestoreInitiated(baseParams: AnalyticsBaseParams) {
        logEvent(
            addHashedEmailAddress(
                getBaseParams(
                    EVENT_SUBSCRIPTION_CONTINUE_TO_RESTORE_PAYMENT,
                    baseParams
                )
            )
        )
    }

    /**
     * Successful restore. It carries the order id, a null message and the hashed email, mirroring
     * trackSubGooglePlayPurchased.
     */
    fun trackSubRestoreSucceeded(baseParams: AnalyticsBaseParams, orderId: String?) {
        logEvent(
            addHashedEmailAddress(
                getBaseParams(
                    EVENT_SUBSCRIPTION_SUCCESS_RESTORE_PAYMENT,
                    baseParams
                )
                    .addOrderId(orderId)
                    .addSubscriptionMessage(null)
            )
        )
    }

    /**
     * Abandoned restore. The order id and message are added as null and no email is attached.
     */
    fun trackSubRestoreAbandoned(baseParams: AnalyticsBaseParams) {
        logEvent(
            getBaseParams(EVENT_SUBSCRIPTION_ABANDONED_RESTORE_PAYMENT, baseParams)
                .addOrderId(null)
                .addSubscriptionMessage(null)
        )
    }

    /**
     * Failed restore. The orderId defaults to null, so callers that omit it still get the field
     * added explicitly as null next to the caller's message.
     */
    fun trackSubRestoreFailed(
        baseParams: AnalyticsBaseParams, subscriptionMessage: String?,
        orderId: String? = null
    ) {
        logEvent(
            getBaseParams(EVENT_SUBSCRIPTION_FAILED_RESTORE_PAYMENT, baseParams)
                .addOrderId(orderId)
                .addSubscriptionMessage(subscriptionMessage)
        )
    }

    /**
     * Notification events have no page, so getBaseParamsWithoutPageContext passes null for page
     * name, path and PLUID. The visibility flag is recorded as given.
     */
    fun trackNotificationSent(
        notificationTitle: String?,
        notificationDescription: String?,
        visibleToUser: Boolean
    ) {
        val eventParams = getBaseParamsWithoutPageContext(EVENT_NOTIFICATION_SENT)
            .addNotificationTitle(notificationTitle)
            .addNotificationDescription(notificationDescription)
            .addNotificationVisibleToUser(visibleToUser)
        logEvent(eventParams)
    }

    /**
     * Notification click. It has the same null page context as trackNotificationSent, without the
     * visibility flag.
     */
    fun trackNotificationClicked(
        notificationTitle: String?,
        notificationDescription: String?
    ) {
        val eventParams = getBaseParamsWithoutPageContext(EVENT_NOTIFICATION_CLICKED)
            .addNotificationTitle(notificationTitle)
            .addNotificationDescription(notificationDescription)
        logEvent(eventParams)
    }

    /**
     * Search event. The element type is fixed to the search bar, and addTerritory is called with
     * no argument, so the builder supplies the territory value itself.
     */
    fun trackSearchEntered(pageName: String?, pagePath: String?, pluid: String?) {
        val eventParams = getBaseParams(EVENT_SEARCH_ENTERED, pageName, pagePath, pluid)
            .addElementType(ElementType.SEARCH_BAR)
            .addTerritory()
        logEvent(eventParams)
    }

    /**
     * Next-match button. The entry point type and timestamp are read from videoParams; the other
     * fields of that object are not sent.
     */
    fun trackNextMatchButton(baseParams: AnalyticsBaseParams?, videoParams: AnalyticsVideoParams) {
        logEvent(
            getBaseParams(EVENT_NEXT_MATCH_BUTTON, baseParams)
                .addElementType(ElementType.BUTTON)
                .addVideoEntryPointType(videoParams.videoEntryPointType)
                .addVideoEntryPoint(videoParams.videoEntryPointTimestampMs)
        )
    }

    /**
     * Milestone selection. Every argument is appended unconditionally, nulls included, and the
     * element type comes from the caller rather than being fixed as in the rail methods.
     */
    fun trackSelectMilestone(
        baseParams: AnalyticsBaseParams?, videoEntryPointType: String?,
        videoEntryPointTimestampMs: Long?, productionId: String?,
        itemId: String?, moduleType: ModuleType?, moduleTemplate: String?,
        moduleTitle: String?, contentPositionInModule: Int?, modulePositionInPage: Int?,
        milestoneId: String?, milestoneText: String?, listName: String?, imageType: String?,
        elementType: ElementType?
    ) {
        val eventParams = getBaseParams(EVENT_SELECT_MILESTONE, baseParams)
            .addItemId(itemId)
            .addEpisodeProductionId(productionId)
            .addModuleType(moduleType)
            .addModuleTemplate(moduleTemplate)
            .addModuleTitle(moduleTitle)
            .addContentPositionInModule(contentPositionInModule)
            .addModulePositionInPage(modulePositionInPage)
            .addMilestoneId(milestoneId)
            .addMilestoneText(milestoneText)
            .addListName(listName)
            .addImageType(imageType)
            .addElementType(elementType)
            .addVideoEntryPointType(videoEntryPointType)
            .addVideoEntryPoint(videoEntryPointTimestampMs)
        logEvent(eventParams)
    }

    /**
     * Rail header tap. The element type is set before addRailParams appends the module fields, and
     * the territory is added last.
     */
    fun trackRailHeaderClick(
        baseParams: AnalyticsBaseParams?, moduleType: ModuleType,
        moduleTemplate: String?, moduleTitle: String?, modulePositionInPage: Int?, listName: String?
    ) {
        val eventParams =
            addRailParams(
                getBaseParams(EVENT_RAIL_HEADER_CLICK, baseParams)
                    .addElementType(ElementType.RAIL_TITLE), moduleType, moduleTemplate, moduleTitle,
                modulePositionInPage, listName
            )
                .addTerritory()
        logEvent(eventParams)
    }

    /**
     * Rail tile tap. Item, production id, position and image type are added before the module
     * fields. The milestone-only fields are appended only when isMilestone is true; otherwise the
     * arguments are ignored.
     */
    fun trackRailItemClick(
        baseParams: AnalyticsBaseParams?, videoEntryPointType: String?,
        videoEntryPointTimestampMs: Long?, productionId: String?, itemId: String?,
        moduleType: ModuleType?, moduleTemplate: String?, moduleTitle: String?,
        contentPositionInModule: Int?, modulePositionInPage: Int?, isMilestone: Boolean,
        milestoneId: String?, milestoneText: String?, listName: String?, imageType: String?
    ) {
        // The finished builder is kept in eventParams so that the milestone branch below can
        // extend it before logging.
        val eventParams =
            addRailParams(
                getBaseParams(EVENT_RAIL_ITEM_CLICK, baseParams)
                    .addItemId(itemId)
                    .addEpisodeProductionId(productionId)
                    .addContentPositionInModule(contentPositionInModule)
                    .addImageType(imageType)
                    .addElementType(ElementType.TILE),
                moduleType, moduleTemplate, moduleTitle, modulePositionInPage, listName
            )
                .addTerritory()
        // The chain's return value is discarded here. The milestone fields reach logEvent only
        // because the builder's add methods modify eventParams itself, the same pattern
        // addRailParams depends on.
        if (isMilestone) {
            eventParams.addVideoEntryPointType(videoEntryPointType)
                .addVideoEntryPoint(videoEntryPointTimestampMs)
                .addMilestoneId(milestoneId)
                .addMilestoneText(milestoneText)
        }
        logEvent(eventParams)
    }


    /**
     * Tab rail tap. It reuses the Rail_Item_Click event name but adds the module fields inline and
     * omits listName.
     */
    fun trackTabRailItemClick(
        baseParams: AnalyticsBaseParams?, videoEntryPointType: String?,
        videoEntryPointTimestampMs: Long?, productionId: String?,
        itemId: String?, moduleType: ModuleType?, moduleTemplate: String?,
        moduleTitle: String?, contentPositionInModule: Int?, modulePositionInPage: Int?,
        isMilestone: Boolean, milestoneId: String?, milestoneText: String?,
        imageType: String?
    ) {
        val eventParams =
            getBaseParams(EVENT_RAIL_ITEM_CLICK, baseParams)
                .addItemId(itemId)
                .addEpisodeProductionId(productionId)
                .addContentPositionInModule(contentPositionInModule)
                .addImageType(imageType)
                .addElementType(ElementType.TILE)
                .addModuleType(moduleType)
                .addModuleTemplate(moduleTemplate)
                .addModuleTitle(moduleTitle)
                .addModulePositionInPage(modulePositionInPage)
                .addTerritory()
        // Same conditional milestone block as trackRailItemClick: with isMilestone false, the
        // entry point and milestone arguments are not sent.
        if (isMilestone) {
            eventParams.addVideoEntryPointType(videoEntryPointType)
                .addVideoEntryPoint(videoEntryPointTimestampMs)
                .addMilestoneId(milestoneId)
                .addMilestoneText(milestoneText)
        }
        logEvent(eventParams)
    }

    /**
     * Generic tile tap, also sent as Rail_Item_Click. It includes listName but no module template
     * or title, and moduleType is non-null here.
     */
    fun trackItemClick(
        baseParams: AnalyticsBaseParams?, videoEntryPointType: String?,
        videoEntryPointTimestampMs: Long?, productionId: String?, itemId: String?,
        moduleType: ModuleType, contentPositionInModule: Int?, modulePositionInPage: Int?,
        isMilestone: Boolean, milestoneId: String?, milestoneText: String?, listName: String?,
        imageType: String?
    ) {
        val eventParams =
            getBaseParams(EVENT_RAIL_ITEM_CLICK, baseParams)
                .addItemId(itemId)
                .addEpisodeProductionId(productionId)
                .addContentPositionInModule(contentPositionInModule)
                .addImageType(imageType)
                .addElementType(ElementType.TILE)
                .addModuleType(moduleType)
                .addModulePositionInPage(modulePositionInPage)
                .addListName(listName)
                .addTerritory()
        // As in the other item-click methods, the milestone fields are only added when isMilestone
        // is true.
        if (isMilestone) {
            eventParams.addVideoEntryPointType(videoEntryPointType)
                .addVideoEntryPoint(videoEntryPointTimestampMs)
                .addMilestoneId(milestoneId)
                .addMilestoneText(milestoneText)
        }
        logEvent(eventParams)
    }

    /**
     * See-all tap without a content position. Kotlin chooses this overload when six arguments are
     * passed.
     */
    fun trackRailAllItemClick(
        baseParams: AnalyticsBaseParams?,
        moduleType: ModuleType, moduleTemplate: String?, moduleTitle: String?,
        modulePositionInPage: Int?, listName: String?
    ) {
        val eventParams =
            addRailParams(
                getBaseParams(EVENT_RAIL_ALL_ITEM_CLICK, baseParams)
                    .addElementType(ElementType.SEE_ALL), moduleType, moduleTemplate, moduleTitle,
                modulePositionInPage, listName
            )
                .addTerritory()
        logEvent(eventParams)
    }

    /**
     * Seven-argument overload of the see-all tap. It differs from the six-argument one only by
     * appending contentPositionInModule before the rail fields.
     */
    fun trackRailAllItemClick(
        baseParams: AnalyticsBaseParams?,
        moduleType: ModuleType, moduleTemplate: String?,
        moduleTitle: String?, contentPositionInModule: Int?, modulePositionInPage: Int?, listName: String?
    ) {
        val eventParams =
            addRailParams(
                getBaseParams(EVENT_RAIL_ALL_ITEM_CLICK, baseParams)
                    .addElementType(ElementType.SEE_ALL)
                    .addContentPositionInModule(contentPositionInModule),
                moduleType, moduleTemplate, moduleTitle,
                modulePositionInPage, listName
            )
                .addTerritory()
        logEvent(eventParams)
    }

    /**
     * Resume button. ProductionId comes from itemSummary when present; the entry point timestamp
     * and type come from videoParams.
     */
    fun trackResumePlayVideo(
        itemSummary: ItemSummary?,
        baseParams: AnalyticsBaseParams?,
        videoParams: AnalyticsVideoParams
    ) {
        logEvent(
            addEpisodeProductionId(
                getBaseParams(
                    EVENT_RESUME_PLAY_VIDEO,
                    baseParams
                ), itemSummary
            )
                .addElementType(ElementType.BUTTON)
                .addVideoEntryPoint((videoParams.videoEntryPointTimestampMs))
                .addVideoEntryPointType(videoParams.videoEntryPointType)
        )
    }

    /**
     * My List manage button. This and the following My List button events carry only base params
     * plus the fixed BUTTON element type.
     */
    fun trackMyListManage(baseParams: AnalyticsBaseParams?) {
        logEvent(
            getBaseParams(EVENT_MY_LIST_MANAGE, baseParams)
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * My List save button; base params plus the BUTTON element type.
     */
    fun trackMyListSave(baseParams: AnalyticsBaseParams?) {
        logEvent(
            getBaseParams(EVENT_MY_LIST_SAVE, baseParams)
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * Adds the item's ProductionId before the element type; a null itemSummary simply omits it.
     */
    fun trackMyListAddEpisode(
        baseParams: AnalyticsBaseParams?,
        itemSummary: ItemSummary?
    ) {
        logEvent(
            addEpisodeProductionId(
                getBaseParams(EVENT_MY_LIST_ADD_EPISODE, baseParams),
                itemSummary
            )
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * Same fields as trackMyListAddEpisode under the series event name.
     */
    fun trackMyListAddSeries(
        baseParams: AnalyticsBaseParams?,
        itemSummary: ItemSummary?
    ) {
        logEvent(
            addEpisodeProductionId(
                getBaseParams(EVENT_MY_LIST_ADD_SERIES, baseParams),
                itemSummary
            )
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * Remove-confirmation button; base params plus the BUTTON element type only.
     */
    fun trackMyListRemoveConfirmation(baseParams: AnalyticsBaseParams?) {
        logEvent(
            getBaseParams(EVENT_MY_LIST_REMOVE_CONFIRMATION, baseParams)
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * Remove-intent button; base params plus the BUTTON element type only.
     */
    fun trackMyListRemoveIntent(baseParams: AnalyticsBaseParams?) {
        logEvent(
            getBaseParams(EVENT_MY_LIST_REMOVE_INTENT, baseParams)
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * Cancelling a remove intent; base params plus the BUTTON element type only.
     */
    fun trackMyListRemoveIntentCancel(baseParams: AnalyticsBaseParams?) {
        logEvent(
            getBaseParams(EVENT_MY_LIST_REMOVE_INTENT_CANCEL, baseParams)
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * My List navigation tap; base params plus the BUTTON element type only.
     */
    fun trackMyListNavClick(baseParams: AnalyticsBaseParams?) {
        logEvent(
            getBaseParams(EVENT_MY_LIST_NAV_CLICK, baseParams)
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * isAdd selects the event name: true sends My_List_Add_Button and false sends
     * My_List_Remove_Button, with identical fields.
     */
    fun trackMyListAddRemoveButton(
        baseParams: AnalyticsBaseParams?, itemSummary: ItemSummary?,
        isAdd: Boolean
    ) {
        logEvent(
            addEpisodeProductionId(
                getBaseParams(
                    if (isAdd) EVENT_MY_LIST_ADD_BUTTON else EVENT_MY_LIST_REMOVE_BUTTON,
                    baseParams
                ), itemSummary
            )
                .addElementType(ElementType.BUTTON)
        )
    }

    /**
     * Error variant of the add/remove button. isAdd selects between the two error event names, and
     * the caller's generic message is appended last.
     */
    fun trackMyListAddRemoveButtonError(
        baseParams: AnalyticsBaseParams?,
        itemSummary: ItemSummary?, genericMessage: String?, isAdd: Boolean
    ) {
        logEvent(
            addEpisodeProductionId(
                getBaseParams(
                    if (isAdd) EVENT_MY_LIST_ADD_BUTTON_ERROR else EVENT_MY_LIST_REMOVE_BUTTON_ERROR,
                    baseParams
                ), itemSummary
            )
                .addElementType(ElementType.BUTTON)
                .addGenericMessage(genericMessage)
        )
    }

    /**
     * Details-page view event. It records the territory and whether the content is available for
     * this user.
     */
    fun trackBrowseVideoDetailsPageViewed(
        baseParams: AnalyticsBaseParams?,
        contentAvailable: Boolean
    ) {
        logEvent(
            getBaseParams(EVENT_BROWSE_VIDEO_DETAILS_PAGE_VIEWED, baseParams)
                .addTerritory().addContentAvailable(contentAvailable)
        )
    }

    /**
     * Watch button on the same flow. It carries the territory and no availability flag.
     */
    fun trackBrowseWatchClicked(baseParams: AnalyticsBaseParams?) {
        logEvent(
            getBaseParams(EVENT_BROWSE_WATCH_CLICKED, baseParams)
                .addTerritory()
        )
    }

    /**
     * Article tap. addNewsFeedParams is given ARTICLE, so after the base params it writes the
     * fixed Newsfeed Articles page name and path along with the node and content fields.
     */
    fun trackArticleClicked(
        baseParams: AnalyticsBaseParams?, nodeId: String?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedParams(
                getBaseParams(EVENT_ARTICLE_CLICKED, baseParams).addTerritory(), nodeId,
                ContentType.ARTICLE, contentTitle, contentDate,
                contentPositionOnPage
            )
        )
    }

    /**
     * Article close. It has the same fields as trackArticleClicked.
     */
    fun trackArticleClosed(
        baseParams: AnalyticsBaseParams?, nodeId: String?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedParams(
                getBaseParams(EVENT_ARTICLE_CLOSED, baseParams).addTerritory(), nodeId,
                ContentType.ARTICLE, contentTitle, contentDate,
                contentPositionOnPage
            )
        )
    }

    /**
     * News-feed video tap. The VMS id is taken as given rather than read from custom fields, and
     * videoType?.value sends null when no type is passed.
     */
    fun trackNewsFeedVideoClicked(
        baseParams: AnalyticsBaseParams?, nodeId: String?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?, vmsId: String?,
        videoType: VideoType?, videoTierLevel: Int?
    ) {
        logEvent(
            addNewsFeedParams(
                getBaseParams(EVENT_NEWS_FEED_VIDEO_CLICKED, baseParams).addTerritory(), nodeId,
                ContentType.VIDEO, contentTitle, contentDate,
                contentPositionOnPage
            )
                .addVideoVmsId(vmsId).addVideoType(videoType?.value)
                .addVideoContentTier(videoTierLevel)
        )
    }

    /**
     * News-feed video close. This and the news-feed video methods below share one chain: base
     * params plus territory, news-feed fields with VIDEO (fixed Newsfeed Videos page name and
     * path), then every field of homeFeedVideoParams.
     */
    fun trackNewsFeedVideoClosed(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_CLOSED,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Pause event; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedPauseVideo(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_PAUSE_VIDEO,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Play event; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedPlayVideo(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_PLAY_VIDEO,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Replay event; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedReplayVideo(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_REPLAY_VIDEO,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Entering fullscreen by user action; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoEnterFullscreen(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_ENTER_FULLSCREEN,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Fullscreen entered through rotation, logged under its own event name with the same fields.
     */
    fun trackNewsFeedVideoEnterFullscreenRotate(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_ENTER_FULLSCREEN_ROTATE,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Leaving fullscreen; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoExitFullscreen(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_EXIT_FULLSCREEN,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Skip-back event. It uses the shared news-feed video chain even though the event name has no
     * News_Feed prefix.
     */
    fun trackSkipBack10(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(EVENT_SKIP_BACK, baseParams)
                        .addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Skip-forward counterpart of trackSkipBack10, with the same fields.
     */
    fun trackSkipForward10(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(EVENT_SKIP_FORWARD, baseParams)
                        .addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Forward scrub; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedScrubForward(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(EVENT_NEWS_FEED_SCRUB_FORWARD, baseParams)
                        .addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Backward scrub; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedScrubBackward(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(EVENT_NEWS_FEED_SCRUB_BACKWARD, baseParams)
                        .addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * News-feed video initialized; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoInitialized(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_INITIALIZED,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * News-feed video started; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoStarted(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_STARTED,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * News-feed still-watching ping; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoStillWatching(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_STILL_WATCHING,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * News-feed video finished; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoComplete(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_COMPLETE,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Settings opened on a news-feed video; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoSettingsClicked(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(EVENT_NEWS_FEED_VIDEO_SETTINGS_CLICKED, baseParams)
                        .addTerritory(), nodeId, ContentType.VIDEO, contentTitle,
                    contentDate, contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * Settings changed on a news-feed video; same field chain as trackNewsFeedVideoClosed.
     */
    fun trackNewsFeedVideoSettingsChanged(
        baseParams: AnalyticsBaseParams?,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams, nodeId: String?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?
    ) {
        logEvent(
            addNewsFeedVideoParams(
                addNewsFeedParams(
                    getBaseParams(
                        EVENT_NEWS_FEED_VIDEO_SETTINGS_CHANGED,
                        baseParams
                    ).addTerritory(), nodeId, ContentType.VIDEO, contentTitle, contentDate,
                    contentPositionOnPage
                ), homeFeedVideoParams
            )
        )
    }

    /**
     * News-feed error. The content type comes from the caller, so with a null type neither page
     * override in addNewsFeedParams fires. In that case the page fields stay as built from
     * baseParams, and the error category, action and message are appended.
     */
    fun trackNewsFeedError(
        baseParams: AnalyticsBaseParams?, nodeId: String?, contentType: ContentType?,
        contentTitle: String?, contentDate: String?, contentPositionOnPage: Int?,
        errorCategory: ErrorCategory?, errorAction: ErrorAction?, errorMessage: String?
    ) {
        logEvent(
            addNewsFeedParams(
                getBaseParams(EVENT_NEWS_FEED_ERROR, baseParams).addTerritory(), nodeId,
                contentType, contentTitle, contentDate, contentPositionOnPage
            )
                .addErrorCategory(errorCategory)
                .addErrorAction(errorAction)
                .addErrorMessage(errorMessage)
        )
    }

    /**
     * Single sink for most track methods. The Firebase event name is taken from the builder's
     * eventName property, and the parameters come from build().
     */
    private fun logEvent(eventParamsBuilder: EventParams.Builder) {
        firebaseAnalytics.logEvent(
            eventParamsBuilder.eventName,
            eventParamsBuilder.build()
        )
    }

    /**
     * App launch event with no page context and the hashed email when authProvider has one. The
     * event name constant is passed directly to Firebase here instead of going through logEvent.
     */
    fun trackAppStarted() {
        val eventParams =
            addHashedEmailAddress(getBaseParamsWithoutPageContext(EVENT_APP_STARTED))
        firebaseAnalytics.logEvent(EVENT_APP_STARTED, eventParams.build())
    }

    /**
     * Used for events that are not tied to a screen. It passes null for page name, path and PLUID
     * into the four-argument overload.
     */
    private fun getBaseParamsWithoutPageContext(dataLayerEventName: String): EventParams.Builder {
        return getBaseParams(dataLayerEventName, null as String?, null as String?, null as String?)
    }

    /**
     * Unpacks the page fields from baseParams. A null baseParams gives three nulls, so the event
     * still carries all the app-wide context but no page fields.
     */
    private fun getBaseParams(
        dataLayerEventName: String, baseParams: AnalyticsBaseParams?
    ): EventParams.Builder {
        val pageName = baseParams?.pageName
        val pagePath = baseParams?.pagePath
        val pluid = baseParams?.pluid
        return getBaseParams(dataLayerEventName, pageName, pagePath, pluid)
    }

    /**
     * Starts every event's builder. The data-layer event name comes first, then page fields, then
     * app-wide values. Login status and the external id are read from authProvider at call time,
     * and the mobile device id from adsHelper at call time.
     */
    private fun getBaseParams(
        dataLayerEventName: String, pageName: String?,
        pagePath: String?, pluid: String?
    ): EventParams.Builder {
        // The app environment is always sent as the literal production, regardless of build.
        // firebaseInstanceId fills both the Firebase instance id and the GA client id, so both are
        // null until init() completes.
        return EventParams.Builder()
            .addDataLayerEventName(dataLayerEventName)
            .addPageName(pageName) // pageName
            .addPagePath(pagePath) // pagePath
            .addPLUID(pluid)
            .addAppPlatform(appPlatform) // appPlatform
            .addAppVersion(appVersion) // version
            .addAppEnvironment("production")
            .addEXID(authProvider.getDiceExId())
            .addLoggedInStatus(authProvider.isUserLoggedIn())
            .addFirebaseInstanceID(firebaseInstanceId) // Firebase Instance Id
            .addGAClientID(firebaseInstanceId) // GA Analytics Client Id
            .addMobileDeviceId(adsHelper.mobileDeviceId)
            .addUserAgentString(userAgent)
            .addSubscriptionTier()
    }

    /**
     * Appends the item's VmsId custom field. With a null itemSummary, the builder is returned
     * untouched and no vms id field is added at all.
     */
    private fun addVideoVmsId(
        eventParamsBuilder: EventParams.Builder,
        itemSummary: ItemSummary?
    ): EventParams.Builder {
        if (itemSummary == null) {
            return eventParamsBuilder
        }
        // The custom field is requested as a boxed Double (javaObjectType), so a missing key
        // yields the null default instead of a primitive.
        val vmsId = PageUtils
            .getCustomFieldValueByKey(itemSummary, "VmsId", Double::class.javaObjectType, null)
        // The number is truncated to a whole value before being turned into text: 12345.0 becomes
        // "12345", and 12.9 becomes "12" because toLong drops the fraction. A missing field passes
        // null to addVideoVmsId.
        return eventParamsBuilder.addVideoVmsId(if (vmsId != null) (vmsId as Double).toLong().toString() else null)
    }

    /**
     * Appends the item's ProductionId custom field, read as a String. A null itemSummary returns
     * the builder untouched, while a missing field passes null to the builder.
     */
    private fun addEpisodeProductionId(
        eventParamsBuilder: EventParams.Builder,
        itemSummary: ItemSummary?
    ): EventParams.Builder {
        return if (itemSummary == null) {
            eventParamsBuilder
        } else eventParamsBuilder.addEpisodeProductionId(
            PageUtils.getCustomFieldValueByKey(
                itemSummary, "ProductionId", String::class.java, null
            )
        )
    }

    /**
     * Appends the five module/rail fields in place and returns the same builder, so callers can
     * keep chaining, for example with addTerritory.
     */
    private fun addRailParams(
        eventParamsBuilder: EventParams.Builder,
        moduleType: ModuleType?, moduleTemplate: String?, moduleTitle: String?, modulePositionInPage: Int?,
        listName: String?
    ): EventParams.Builder {
        eventParamsBuilder.addModuleType(moduleType)
            .addModuleTemplate(moduleTemplate) // moduleTemplate
            .addModuleTitle(moduleTitle) // moduleTitle
            .addModulePositionInPage(modulePositionInPage) // modulePositionInPage
            .addListName(listName) // listName
        return eventParamsBuilder
    }

    /**
     * Adds the fixed news-feed page name and path for ARTICLE or VIDEO, then the node and content
     * fields. Because it runs after getBaseParams, these page values are applied later than the
     * ones from baseParams. Any other content type, including null, leaves the page fields alone.
     */
    private fun addNewsFeedParams(
        eventParamsBuilder: EventParams.Builder,
        nodeId: String?, contentType: ContentType?, contentTitle: String?,
        contentDate: String?, contentPositionOnPage: Int?
    ): EventParams.Builder {
        // Identity comparison works here because enum constants are singletons.
        if (contentType === ContentType.ARTICLE) {
            eventParamsBuilder.addPageName(VALUE_EVENT_NEWS_FEED_PAGE_NAME_ARTICLE)
                .addPagePath(VALUE_EVENT_NEWS_FEED_PAGE_PATH_ARTICLE)
        }
        if (contentType === ContentType.VIDEO) {
            eventParamsBuilder.addPageName(VALUE_EVENT_NEWS_FEED_PAGE_NAME_VIDEO)
                .addPagePath(VALUE_EVENT_NEWS_FEED_PAGE_PATH_VIDEO)
        }
        // These five fields are appended whatever the content type is.
        eventParamsBuilder.addNodeId(nodeId)
            .addContentType(contentType)
            .addContentTitle(contentTitle)
            .addContentDate(contentDate)
            .addContentPositionOnPage(contentPositionOnPage)
        return eventParamsBuilder
    }

    /**
     * Copies every field of AnalyticsHomeFeedVideoParams onto the builder. The video type is
     * reduced to its value, which is null when the type is null.
     */
    private fun addNewsFeedVideoParams(
        eventParamsBuilder: EventParams.Builder,
        homeFeedVideoParams: AnalyticsHomeFeedVideoParams
    ): EventParams.Builder {
        eventParamsBuilder.addVideoVmsId(homeFeedVideoParams.vmsId)
            .addVideoType(homeFeedVideoParams.videoType?.value)
            .addVideoContentTier(homeFeedVideoParams.videoTierLevel)
            .addPlaybackSourceType(homeFeedVideoParams.playbackSourceType)
            .addVideoEntryPointType(homeFeedVideoParams.videoEntryPointType)
            .addVideoEntryPoint(homeFeedVideoParams.videoEntryPoint)
            .addFullscreen(homeFeedVideoParams.fullscreen)
            .addVodLanguage(homeFeedVideoParams.vodLanguage)
            .addCcEnabled(homeFeedVideoParams.ccEnabled)
        return eventParamsBuilder
    }

    /**
     * Partner overlay view. It builds from the base params plus the overlay title and description,
     * and logs straight to Firebase with the constant event name rather than through logEvent.
     */
    fun trackPartnerOverlayView(
        baseParams: AnalyticsBaseParams,
        overlayTitle: String?,
        overlayDescription: String?
    ) {
        val eventParams = getBaseParams(EVENT_PARTNER_OVERLAY_VIEW, baseParams)
            .addOverlayTitle(overlayTitle)
            .addOverlayDescription(overlayDescription)
        firebaseAnalytics.logEvent(EVENT_PARTNER_OVERLAY_VIEW, eventParams.build())
    }

    /**
     * Partner link tap. It records the destination URL and CTA text and logs directly with the
     * constant event name.
     */
    fun trackPartnerLinkClick(
        baseParams: AnalyticsBaseParams,
        destinationUrl: String?,
        ctaText: String?
    ) {
        val eventParams = getBaseParams(EVENT_PARTNER_LINK_CLICK, baseParams)
            .addOverlayDestinationUrl(destinationUrl)
            .addOverlayCtaText(ctaText)
        firebaseAnalytics.logEvent(EVENT_PARTNER_LINK_CLICK, eventParams.build())
    }

    /**
     * Asks authProvider for the current hashed-email info on each call. When it is null, the
     * builder is returned unchanged, so the event goes out without the email field instead of with
     * a null value.
     */
    private fun addHashedEmailAddress(eventParamsBuilder: EventParams.Builder): EventParams.Builder {
        val hashedEmailInfo = authProvider.getHashedEmailInfo()
        return if (hashedEmailInfo != null) {
            eventParamsBuilder.addHashedEmailAddress(
                EventParams.resolveHashedEmailAddress(hashedEmailInfo)
            )
        } else {
            eventParamsBuilder
        }
    }

    /**
     * Fixed page names and paths for the news feed, plus one name per event. Any of these strings
     * sent as a Firebase event name must follow Firebase's naming rules: letters, digits and
     * underscores, starting with a letter, at most 40 characters.
     * Subscription_Continue_To_Restore_Payment is exactly 40 characters long.
     */
    companion object {
        /**
         * Class simple name; no method here uses it.
         */
        val TAG: String = WWEAnalyticsManager::class.java.simpleName
        /**
         * Page names and paths that addNewsFeedParams writes for ARTICLE and VIDEO content, in
         * place of the screen's own page values.
         */
        private const val VALUE_EVENT_NEWS_FEED_PAGE_NAME_ARTICLE = "Newsfeed Articles"
        private const val VALUE_EVENT_NEWS_FEED_PAGE_NAME_VIDEO = "Newsfeed Videos"
        private const val VALUE_EVENT_NEWS_FEED_PAGE_PATH_ARTICLE = "/Newsfeed/Articles"
        private const val VALUE_EVENT_NEWS_FEED_PAGE_PATH_VIDEO = "/Newsfeed/Videos"
        /**
         * Event names. Each is passed to getBaseParams as the data-layer event name, and some are
         * also passed directly to FirebaseAnalytics.logEvent.
         */
        private const val EVENT_USER_SIGNED_IN = "User_Signed_In_Success"
        private const val EVENT_USER_SIGNED_OUT = "User_Signed_Out"
        private const val EVENT_USER_SIGNED_UP = "User_Registered_Success"
        private const val EVENT_PAGE_LOADED = "Page_View"
        private const val EVENT_VIDEO_INITIALIZED = "Video_Initialized"
        private const val EVENT_VIDEO_STARTED = "Video_Start"
        private const val EVENT_VIDEO_CONTENT_START = "Video_Content_Start"
        private const val EVENT_VIDEO_COMPLETE = "Video_Complete"
        private const val EVENT_VIDEO_CONTENT_COMPLETE = "Video_Content_Complete"
        private const val EVENT_STILL_WATCHING = "Still_Watching"
        private const val EVENT_AD_START = "Ad_Start"
        private const val EVENT_AD_25_COMPLETE = "Ad_25"
        private const val EVENT_AD_50_COMPLETE = "Ad_50"
        private const val EVENT_AD_75_COMPLETE = "Ad_75"
        private const val EVENT_AD_COMPLETE = "Ad_Complete"
        private const val EVENT_AD_ERROR = "Ad_Error"
        private const val EVENT_SUBSCRIPTION_CONTINUE_TO_PAYMENT = "Subscription_Continue_To_Payment"
        private const val EVENT_SUBSCRIPTION_SUBMIT = "Subscription_Submit"
        private const val EVENT_SUBSCRIPTION_CONFIRMATION = "Subscription_Confirmation"
        private const val EVENT_SUBSCRIPTION_ABANDONED = "Subscription_Abandoned"
        private const val EVENT_SUBSCRIPTION_PURCHASE_FAILED = "Subscription_Purchase_Failed"
        private const val EVENT_SUBSCRIPTION_CONTINUE_TO_RESTORE_PAYMENT =
            "Subscription_Continue_To_Restore_Payment"
        private const val EVENT_SUBSCRIPTION_SUCCESS_RESTORE_PAYMENT =
            "Subscription_Success_Restore_Payment"
        private const val EVENT_SUBSCRIPTION_ABANDONED_RESTORE_PAYMENT =
            "Subscription_Abandoned_Restore_Payment"
        /**
         * The constant's name says "payment", but its value ends in Restore_Purchase; the value is
         * what gets sent.
         */
        private const val EVENT_SUBSCRIPTION_FAILED_RESTORE_PAYMENT =
            "Subscription_Failed_Restore_Purchase"
        private const val EVENT_NOTIFICATION_SENT = "Notification_Sent"
        private const val EVENT_NOTIFICATION_CLICKED = "Notification_Clicked"
        private const val EVENT_SEARCH_ENTERED = "Search_Entered"
        private const val EVENT_NEXT_MATCH_BUTTON = "Video_Next_Match"
        private const val EVENT_SELECT_MILESTONE = "Milestone_Select"
        private const val EVENT_RAIL_HEADER_CLICK = "Rail_Header_Click"
        private const val EVENT_RAIL_ITEM_CLICK = "Rail_Item_Click"
        private const val EVENT_RAIL_ALL_ITEM_CLICK = "Rail_All_Item_Click"
        private const val EVENT_RESUME_PLAY_VIDEO = "Video_Resume"
        private const val EVENT_MY_LIST_MANAGE = "My_List_Manage"
        private const val EVENT_MY_LIST_SAVE = "My_List_Save"
        private const val EVENT_MY_LIST_ADD_EPISODE = "My_List_Add_Episode"
        private const val EVENT_MY_LIST_ADD_SERIES = "My_List_Add_Series"
        private const val EVENT_MY_LIST_REMOVE_CONFIRMATION = "My_List_Remove_Confirmation"
        private const val EVENT_MY_LIST_REMOVE_INTENT = "My_List_Remove_Intent"
        private const val EVENT_MY_LIST_REMOVE_INTENT_CANCEL = "My_List_Remove_Intent_Cancel"
        private const val EVENT_MY_LIST_NAV_CLICK = "My_List_Nav_Click"
        private const val EVENT_MY_LIST_ADD_BUTTON = "My_List_Add_Button"
        private const val EVENT_MY_LIST_ADD_BUTTON_ERROR = "My_List_Add_Button_Error"
        private const val EVENT_MY_LIST_REMOVE_BUTTON = "My_List_Remove_Button"
        private const val EVENT_MY_LIST_REMOVE_BUTTON_ERROR = "My_List_Remove_Button_Error"
        /**
         * The LTB prefix is part of the sent value and is used as it stands.
         */
        private const val EVENT_BROWSE_VIDEO_DETAILS_PAGE_VIEWED =
            "LTB_Video_Details_Page_Viewed"
        private const val EVENT_BROWSE_WATCH_CLICKED = "LTB_Watch_Clicked"
        private const val EVENT_ARTICLE_CLICKED = "Article_Clicked"
        private const val EVENT_ARTICLE_CLOSED = "Article_Closed"
        private const val EVENT_NEWS_FEED_VIDEO_CLOSED = "News_Feed_Video_Closed"
        private const val EVENT_NEWS_FEED_PAUSE_VIDEO = "News_Feed_Pause_Video"
        private const val EVENT_NEWS_FEED_VIDEO_CLICKED = "News_Feed_Video_Clicked"
        private const val EVENT_NEWS_FEED_PLAY_VIDEO = "News_Feed_Play_Video"
        private const val EVENT_NEWS_FEED_VIDEO_ENTER_FULLSCREEN = "News_Feed_Video_Enter_Fullscreen"
        private const val EVENT_NEWS_FEED_VIDEO_ENTER_FULLSCREEN_ROTATE =
            "News_Feed_Video_Enter_Fullscreen_Rotate"
        private const val EVENT_NEWS_FEED_VIDEO_EXIT_FULLSCREEN = "News_Feed_Video_Exit_Fullscreen"
        private const val EVENT_NEWS_FEED_SCRUB_FORWARD = "News_Feed_Scrub_Forward"
        private const val EVENT_NEWS_FEED_SCRUB_BACKWARD = "News_Feed_Scrub_Backward"
        private const val EVENT_NEWS_FEED_VIDEO_INITIALIZED = "News_Feed_Video_Initialized"
        private const val EVENT_NEWS_FEED_VIDEO_STARTED = "News_Feed_Video_Started"
        private const val EVENT_NEWS_FEED_VIDEO_COMPLETE = "News_Feed_Video_Complete"
        private const val EVENT_NEWS_FEED_VIDEO_STILL_WATCHING = "News_Feed_Video_Still_Watching"
        private const val EVENT_NEWS_FEED_REPLAY_VIDEO = "News_Feed_Replay_Video"
        private const val EVENT_NEWS_FEED_VIDEO_SETTINGS_CLICKED = "News_Feed_Video_Settings_Clicked"
        private const val EVENT_NEWS_FEED_VIDEO_SETTINGS_CHANGED = "News_Feed_Video_Settings_Changed"
        private const val EVENT_NEWS_FEED_ERROR = "News_Feed_Error"
        /**
         * The 10 in these names is part of the sent event name; the skip distance is not set here.
         */
        private const val EVENT_SKIP_BACK = "Skip_Back_10"
        private const val EVENT_SKIP_FORWARD = "Skip_Forward_10"
        private const val EVENT_APP_STARTED = "App_Started"
        private const val EVENT_PARTNER_OVERLAY_VIEW = "Partner_Overlay_View"
        private const val EVENT_PARTNER_LINK_CLICK = "Partner_Link_Click"
    }
}
