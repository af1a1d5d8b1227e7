/*
 * Parcelable entry for one playback setting choice, holding a display name, a code and a checked
 * flag. After construction only the flag can change, through setChecked. Writing and reading a
 * parcel use writeValue and readValue in the same order: name, then code, then flag.
 */
package axis.android.sdk.wwe.shared.providers.playbacksettings.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaybackSettingsItem implements Parcelable {

    public static final Creator<PlaybackSettingsItem> CREATOR = new Creator<PlaybackSettingsItem>() {
        @Override
        public PlaybackSettingsItem createFromParcel(Parcel in) {
            return new PlaybackSettingsItem(in);
        }

        @Override
        public PlaybackSettingsItem[] newArray(int size) {
            return new PlaybackSettingsItem[size];
        }
    };

    private String name;
    private String code;
    private boolean isChecked;

    public PlaybackSettingsItem(String name, String code, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    PlaybackSettingsItem(Parcel in) {
        // Reads in the exact order that writeToParcel writes. A null class loader is enough here
        // because only Strings and a Boolean are stored.
        name = (String) in.readValue(null);
        code = (String) in.readValue(null);
        isChecked = (Boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(code);
        // The primitive flag is boxed to Boolean by writeValue, which matches the Boolean cast
        // applied when reading.
        out.writeValue(isChecked);
    }

    @Override
    public String toString() {
        return "PlaybackSettingsItem{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
