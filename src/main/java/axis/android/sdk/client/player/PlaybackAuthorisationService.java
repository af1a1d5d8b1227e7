/*
 * Works out which media files an item can play and reports each step of that lookup as a state and
 * optional message on a relay. loadVideoData stores the item id, clears the old files and fetches
 * new ones. Signed-in accounts use the account request, which falls back to a guarded request on a
 * rating restriction; otherwise the free video request is used. Results go to setupPlaybackFiles
 * and failures to processVideoLoadError, and both emit a state. The device-list handlers decide
 * whether to refetch, register this device or ask for another to be deregistered. Callers then
 * pick a file from the stored list by delivery type and quality preference.
 */
package axis.android.sdk.client.player;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.MediaFile;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;

import java.util.List;

/**
 * A client side playback authorization service to handle the many config cases that could be
 * hit when someone asks for a video to play.
 */

public class PlaybackAuthorisationService {

    /**
     * A PublishRelay only delivers to subscribers present when a value is emitted, so observers
     * must subscribe before loadVideoData or the device calls start work. The String half carries
     * an error message only for video load errors and is null otherwise.
     */
    private final PublishRelay<Pair<PlaybackLookupState, String>> playbackLookupStateRelay;

    private final AccountActions accountActions;

    private final VideoActions videoActions;

    private final ProfileActions profileActions;

    private String deviceID;

    private String deviceName;

    /**
     * Null until a fetch succeeds and reset to null by loadVideoData, so the getters below return
     * null or the default type while a request is in flight.
     */
    private List<MediaFile> mediaFiles;

    private AccountDevices accountDevices;

    /**
     * Set while scanning in getMediaFileByDeliveryType and cleared only when a new file list
     * arrives in setupPlaybackFiles.
     */
    private boolean isSdFileUnAvailable;

    private String itemId;

    /**
     * Holds the last failure from a video fetch or a non-rating error in checkForVideoGuarded. It
     * is not cleared on success.
     */
    private Throwable errorThrowable;

    public PlaybackAuthorisationService(String deviceName, String deviceId,
                                        ContentActions contentActions) {
        this.deviceName = deviceName;
        this.deviceID = deviceId;
        this.accountActions = contentActions.getAccountActions();
        this.videoActions = contentActions.getVideoActions();
        this.profileActions = contentActions.getProfileActions();
        this.playbackLookupStateRelay = PublishRelay.create();
    }

    public PublishRelay<Pair<PlaybackLookupState, String>> getPlaybackLookupStateRelay() {
        return playbackLookupStateRelay;
    }

    /**
     * Clears the previous files first so a stale URL is not served for the new item. getVideoFiles
     * throws IllegalStateException when StringUtils.isNull reports the id as null.
     */
    public void loadVideoData(String itemId) {
        this.itemId = itemId;
        this.mediaFiles = null;
        getVideoFiles();
    }

    /**
     * Only a RATING_RESTRICTION code is retried through the guarded request. Any other error is
     * recorded and re-emitted, so it reaches the subscriber's error handler,
     * processVideoLoadError.
     */
    public Single<List<MediaFile>> checkForVideoGuarded(final Throwable throwable,
                                                        final ItemParams videoParams) {
        final PlaybackErrorCode errorCode = PlayerUtils.getPlaybackErrorCode(throwable);
        if (errorCode != null && errorCode == PlaybackErrorCode.RATING_RESTRICTION) {
            return accountActions.getVideosGuarded(videoParams);
        }
        setErrorThrowable(throwable);
        return Single.error(throwable);
    }

    public Throwable getErrorThrowable() {
        return errorThrowable;
    }

    private void setErrorThrowable(Throwable errorThrowable) {
        this.errorThrowable = errorThrowable;
    }

    /**
     * STREAM takes the first matching file. Under the STANDARD preference, a non-stream file is
     * taken only if it is SD, and each earlier non-SD match sets isSdFileUnAvailable, even when an
     * SD file follows. Under any other preference the highest resolution wins. For example, HD_720
     * is taken first, then HD_1080 replaces it, so HD_1080 is returned.
     */
    public MediaFile getMediaFileByDeliveryType(MediaFile.DeliveryTypeEnum deliveryType) {
        if (mediaFiles == null) {
            return null;
        }
        MediaFile videoToReturn = null;
        for (MediaFile file : mediaFiles) {
            if (file.getDeliveryType() == deliveryType) {
                if (deliveryType == MediaFile.DeliveryTypeEnum.STREAM) {
                    videoToReturn = file;
                    break;
                } else if (accountActions.getQualityPref() != VideoQuality.STANDARD
                        || file.getResolution() == MediaFile.ResolutionEnum.SD) {
                    if (accountActions.getQualityPref() == VideoQuality.STANDARD) {
                        videoToReturn = file;
                        break;
                    } else {
                        // requested video in HQ
                        // check if the current file is higher resolution
                        if (videoToReturn == null
                                || isHigherResolutionThanFile(file, videoToReturn)) {
                            videoToReturn = file;
                        }
                    }
                } else {
                    isSdFileUnAvailable = true;
                }
            }
        }
        return videoToReturn;
    }

    public String getCurrentStreamPlaybackUrl() {
        if (mediaFiles == null) {
            return null;
        }
        MediaFile mediaFile = getMediaFileByDeliveryType(MediaFile.DeliveryTypeEnum.STREAM);
        return mediaFile != null ? mediaFile.getUrl() : null;
    }

    /**
     * Sends the PIN with the item's params and routes the result to the same handlers as a normal
     * fetch.
     */
    public void authorizePlaybackAndLoadDataGuarded(String itemID, String pin) {
        accountActions.authorizeDataGuarded(PlayerUtils.createItemParams(itemID), pin)
                .subscribe(this::setupPlaybackFiles, this::processVideoLoadError);
    }

    /**
     * Returns 3 when there are no files or no stream file; otherwise PlayerUtils maps the stream
     * file's format.
     */
    public int getCurrentStreamPlaybackType() {
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            return 3;
        }
        MediaFile mediaFile = getMediaFileByDeliveryType(MediaFile.DeliveryTypeEnum.STREAM);
        return mediaFile != null
                ? PlayerUtils.getStreamTypeForFormat(mediaFile.getFormat())
                : 3;
    }

    public ProfileModel getProfile() {
        return profileActions != null ? profileActions.getProfileModel() : null;
    }

    public AccountDevices getDevices() {
        return this.accountDevices;
    }

    /**
     * A successful deregistration reloads the current item. Failures are reported as
     * DEVICE_REGISTRATION_ERROR.
     */
    public void deregisterDevice(Device device) {
        accountActions.deregisterDevice(device.getId()).subscribe(this::onDeregisteredDevice, this::onDeviceError);
    }

    public boolean isSdFileUnAvailable() {
        return isSdFileUnAvailable;
    }

    private void getVideoFiles() {
        if (StringUtils.isNull(itemId)) {
            throw new IllegalStateException("Item ID is null checking video files");
        }
        //Item to play
        ItemParams videoParams = PlayerUtils.createItemParams(itemId);

        // A rating-restriction failure on the account request is retried through
        // checkForVideoGuarded. The free path has no such fallback.
        if (accountActions.isAuthorized()) {
            accountActions.getVideos(videoParams)
                    .onErrorResumeNext(throwable -> checkForVideoGuarded(throwable, videoParams))
                    .subscribe(this::setupPlaybackFiles, this::processVideoLoadError);
        } else {
            videoActions.getVideosFree(videoParams)
                    .subscribe(this::setupPlaybackFiles, this::processVideoLoadError);
        }
    }

    private void setupPlaybackFiles(List<MediaFile> playbackFiles) {

        this.mediaFiles = playbackFiles;
        this.isSdFileUnAvailable = false;

        // A null or empty list is reported as FILE_NOT_FOUND rather than as an error.
        PlaybackLookupState state = (playbackFiles != null && !playbackFiles.isEmpty()) ?
                PlaybackLookupState.PLAYBACK_FILES_READY :
                PlaybackLookupState.FILE_NOT_FOUND;

        playbackLookupStateRelay.accept(createStateLookupResult(state, null));
    }

    private Pair<PlaybackLookupState, String> createStateLookupResult(PlaybackLookupState state,
        String message) {
        return new Pair<>(state, message);
    }

    /**
     * Caches the devices and copies them to the profile. If this device's id is listed, it emits
     * DEVICE_IS_AUTHORISED and refetches the files; otherwise registration rules decide the next
     * step.
     */
    private void onDevices(AccountDevices devices) {

        this.accountDevices = devices;
        List<Device> deviceList = devices.getDevices();

        if (getProfile() != null) {
            getProfile().setAccountDevices(devices);
        }

        if (deviceList != null) {
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getId().equals(this.deviceID)) {
                    playbackLookupStateRelay.accept(
                            createStateLookupResult(
                                    PlaybackLookupState.DEVICE_IS_AUTHORISED, null));
                    getVideoFiles();
                    return;
                }
            }
        }
        onDeviceNotFound(devices);
    }

    private void onDeviceRegistered() {
        playbackLookupStateRelay.accept(createStateLookupResult(
                PlaybackLookupState.NEW_DEVICE_REGISTERED, null));
        getVideoFiles();
    }

    /**
     * If no registrations remain, the registration limit is reported. Otherwise a full device
     * list, where a max of -1 never counts as full, prompts deregistration while deregistrations
     * remain, or else reports that limit. With no full list, the device is registered. For
     * example, with a max of 5, 5 devices and 2 deregistrations left, the result is
     * PROMPT_DEREGISTER_DEVICE.
     */
    private void onDeviceNotFound(AccountDevices devices) {

        if ((getProfile().getDeviceRegistrationsRemaining() != 0)) {

            if ((devices.getDevices().size() >= devices.getMaxRegistered()) && (devices
                    .getMaxRegistered() != -1)) {

                if ((getProfile().getDeviceDeregistrationsRemaining() != 0)) {

                    playbackLookupStateRelay.accept(createStateLookupResult(
                        PlaybackLookupState.PROMPT_DEREGISTER_DEVICE, null));

                } else {

                    playbackLookupStateRelay.accept(createStateLookupResult(
                        PlaybackLookupState.DEVICE_DEREGISTRATION_LIMIT_REACHED, null));

                }
            } else {
                registerDevice();
            }
        } else {
            playbackLookupStateRelay.accept(createStateLookupResult(
                    PlaybackLookupState.DEVICE_REGISTRATION_LIMIT_REACHED, null));
        }
    }

    /**
     * Uses the id and name given to the constructor. Success emits NEW_DEVICE_REGISTERED and then
     * refetches the files.
     */
    private void registerDevice() {
        accountActions.registerDevice(createDeviceRegistrationRequest())
                .subscribe(deviceModel -> onDeviceRegistered(), this::onDeviceError);
    }

    private void onDeregisteredDevice() {
        loadVideoData(itemId);
    }

    private DeviceRegistrationRequest createDeviceRegistrationRequest() {
        return new DeviceRegistrationRequest()
                .id(deviceID)
                .name(deviceName)
                .type(EnvironmentUtils.deviceType());
    }

    private void onDeviceError(Throwable error) {
        playbackLookupStateRelay.accept(
                createStateLookupResult(PlaybackLookupState.DEVICE_REGISTRATION_ERROR, null));
        AxisLogger.instance().e("Device error ", error);
    }

    /**
     * PlayerUtils maps the error to a lookup state, and NetworkUtils supplies the message sent
     * with it.
     */
    private void processVideoLoadError(Throwable error) {
        playbackLookupStateRelay.accept(
            createStateLookupResult(PlayerUtils.getPlayBackLookupState(error),
                NetworkUtils.getErrorMessage(error)));
        errorThrowable = error;
        setErrorThrowable(error);
    }

    /**
     * Ranks SD < HD_720 < HD_1080 < HD_4K. Equal ranks above SD also return true, so HD_720
     * against HD_720 gives true, while SD against anything gives false. Resolutions outside these
     * cases fall to the default and count as higher.
     */
    private boolean isHigherResolutionThanFile(final MediaFile fileToCompare,
                                               final MediaFile currentFile) {
        switch (fileToCompare.getResolution()) {
            case SD:
                return false;
            case HD_720:
                return currentFile.getResolution() != MediaFile.ResolutionEnum.HD_1080
                        && currentFile.getResolution() != MediaFile.ResolutionEnum.HD_4K;
            case HD_1080:
                return currentFile.getResolution() != MediaFile.ResolutionEnum.HD_4K;
            case HD_4K:
            default:
                return true;
        }
    }
}
