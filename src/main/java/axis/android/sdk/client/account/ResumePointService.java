/*
 * Reads and stores per-item resume points and watched state for the current profile. Reads go
 * straight to ProfileModel. Writes first clamp the position: near the start or end it becomes 0.
 * The value is then sent through ProfileActions, and on success the returned Watched record is
 * added to ProfileModel, so local state changes only after the remote call succeeds.
 */
package axis.android.sdk.client.account;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Watched;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResumePointService {

    private final ProfileModel profileModel;
    private final ProfileActions profileActions;

    /**
     * Fraction of the duration beyond which a resume point is reset to 0.
     */
    public static final float RESUME_POINT_RESET_PERCENTAGE = 0.95f;
    /**
     * Positions below this value are reset to 0.
     */
    public static final float RESUME_POINT_MINIMUM = 5.0f;

    @Inject
    public ResumePointService(ProfileActions profileActions,
                              ProfileModel profileModel) {
        this.profileModel = profileModel;
        this.profileActions = profileActions;
    }

    public boolean hasResumePoint(String itemId) {
        return getResumePoint(itemId) > 0;
    }

    public int getResumePoint(String itemId) {
        return profileModel.getResumePoint(itemId);
    }

    public Watched getWatchedForItem(String itemId) {
        return profileModel != null
                ? profileModel.getWatchedForItem(itemId)
                : null;
    }

    @Nullable
    public Pair<Boolean, Integer> getWatchedStatusForItem(String itemId,
                                                          Integer itemDuration) {
        Watched watched = profileModel.getWatchedForItem(itemId);
        if (watched != null) {
            // A fully watched item reports the supplied duration as its position; otherwise the
            // stored position is returned. Returns null when no watched record exists.
            return new Pair<>(watched.getIsFullyWatched(), !watched.getIsFullyWatched() ? watched.getPosition() : itemDuration);
        }
        return null;
    }

    public void setResumePoint(ItemSummary itemSummary,
                               int resumePoint, int duration) {
        // The trailer flag comes from the item type and is passed through to
        // ProfileModel.addWatched.
        setResumePoint(itemSummary.getId(), resumePoint, duration, itemSummary.getType() == ItemSummary.TypeEnum.TRAILER);
    }

    public void setResumePoint(String itemId,
                               int resumePoint,
                               int duration,
                               boolean isTrailer) {

        // Near the end or too close to the start: reset the resume point
        resumePoint = resumePoint > duration * RESUME_POINT_RESET_PERCENTAGE
                || resumePoint < RESUME_POINT_MINIMUM
                ? 0 : resumePoint;

        final int finalResumePoint = resumePoint;
        // The call is fire-and-forget: the subscription is not kept, and errors are only logged.
        profileActions.setItemWatchedStatus(itemId, finalResumePoint)
                .doOnSuccess(watched -> profileModel.addWatched(watched, isTrailer))
                .subscribe(watched -> {
                }, throwable ->
                        AxisLogger.instance().e("Error storing resume point", throwable)
                );
    }

}
