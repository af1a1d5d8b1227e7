/*
 * Holds one entry for the player settings list: whether it is selected, an ExoPlayer Format and a
 * display name. It can be passed between components as a Parcelable. The parcel constructor must
 * read the fields in exactly the order writeToParcel writes them: flag byte, format, then name.
 */
package axis.androidtv.sdk.wwe.ui.player.setting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;

public class PlayerSettingBean  implements Parcelable{
    private boolean isChecked;
    private Format format;
    private String name;

    public PlayerSettingBean() {
    }

    public PlayerSettingBean(boolean isChecked, Format format, String name) {
        this.isChecked = isChecked;
        this.format = format;
        this.name = name;
    }

    protected PlayerSettingBean(Parcel in) {
        // The flag is stored as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isChecked = in.readByte() != 0;
        // Format's own class loader is passed so the nested Parcelable can be rebuilt; a null
        // format that writeParcelable wrote reads back as null.
        format = in.readParcelable(Format.class.getClassLoader());
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeParcelable(format, i);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single beans and arrays of beans from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<PlayerSettingBean> CREATOR = new Creator<PlayerSettingBean>() {
        @Override
        public PlayerSettingBean createFromParcel(Parcel in) {
            return new PlayerSettingBean(in);
        }

        @Override
        public PlayerSettingBean[] newArray(int size) {
            return new PlayerSettingBean[size];
        }
    };

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
