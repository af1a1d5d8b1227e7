/*
 * Holds one profile tile's data for the account profile list and carries it across Parcel
 * boundaries. The six-argument constructor builds a real profile entry, and the Type-only
 * constructor builds a placeholder such as the create-profile tile. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order: summary, primary, id, locked,
 * first-one, initials, full name, then the type ordinal.
 */
package axis.androidtv.sdk.app.template.pageentry.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.service.model.ProfileSummary;

public class ProfileUiModel implements Parcelable {

    public enum Type {
        CREATE, EDIT
    }

    private ProfileSummary profileSummary;
    private String profileId;
    private boolean isLocked;
    private boolean isFirstOne;
    private boolean isPrimary;
    private String initials;
    private String fullName;
    /**
     * Defaults to EDIT, so the six-argument constructor always yields an edit entry; only the Type
     * constructor sets another value.
     */
    private Type profileType = Type.EDIT;

    public ProfileUiModel(ProfileSummary profileSummary, String profileId, boolean isPrimary, boolean isLocked, String initials, String fullName) {
        this.profileSummary = profileSummary;
        this.profileId = profileId;
        this.isPrimary = isPrimary;
        this.isLocked = isLocked;
        this.initials = initials;
        this.fullName = fullName;
    }

    /**
     * Every other field keeps its default here: null summary, id and names, and false flags.
     */
    public ProfileUiModel(Type profileType){
        this.profileType = profileType;
    }

    private ProfileUiModel(Parcel in) {
        profileSummary = in.readParcelable(ProfileSummary.class.getClassLoader());
        isPrimary = in.readByte() != 0;
        profileId = in.readString();
        isLocked = in.readByte() != 0;
        isFirstOne = in.readByte() != 0;
        initials = in.readString();
        fullName = in.readString();
        int typeOrdinal = in.readInt();
        // -1 marks a null type; any other value indexes Type.values(), so CREATE comes back from
        // ordinal 0 and EDIT from ordinal 1. Reordering the enum constants changes what a parceled
        // ordinal means.
        profileType = typeOrdinal == -1 ? null : Type.values()[typeOrdinal];
    }

    public String getProfileId() {
        return profileId;
    }

    public ProfileSummary getProfileSummary() {
        return profileSummary;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public String getInitials() {
        return initials;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * The color comes from the wrapped ProfileSummary, not from a field of this model.
     */
    public String getColor() {
        return profileSummary.getColor();
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean getIsFirstOne() {
        return isFirstOne;
    }

    /**
     * This setter is the only place isFirstOne changes; neither constructor sets it.
     */
    public void setisFirstOne(boolean isFisrtOne) {
        this.isFirstOne = isFisrtOne;
    }

    public static final Creator<ProfileUiModel> CREATOR = new Creator<ProfileUiModel>() {
        @Override
        public ProfileUiModel createFromParcel(Parcel in) {
            return new ProfileUiModel(in);
        }

        @Override
        public ProfileUiModel[] newArray(int size) {
            return new ProfileUiModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(profileSummary, flags);
        dest.writeByte((byte) (isPrimary ? 1 : 0));
        dest.writeString(profileId);
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isFirstOne ? 1 : 0));
        dest.writeString(initials);
        dest.writeString(fullName);
        // A null type is written as -1 so the reader can restore null instead of indexing
        // values().
        dest.writeInt(profileType == null ? -1 : profileType.ordinal());
    }

    public Type getProfileType() {
        return profileType;
    }
}
