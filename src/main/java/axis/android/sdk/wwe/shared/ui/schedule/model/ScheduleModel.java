/*
 * Parcelable snapshot of one scheduled broadcast as the schedule screen shows it. It holds the
 * schedule id, live and premiere flags, the channel detail path template, a preformatted start
 * time and the underlying ItemSchedule. Whether the show is on now is not stored: it is worked out
 * from the ItemSchedule through LiveUtil each time it is asked for, so the same instance can give
 * different answers over time. getDirectPath uses that answer to pick between a channel navigation
 * path and the item's own path.
 */
package axis.android.sdk.wwe.shared.ui.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.wwe.shared.util.LiveUtil;

import java.util.Objects;

public class ScheduleModel implements Parcelable {

    private String id;

    private boolean isLive;
    private boolean isPremiere;

    private String channelDetailPath;
    private String formattedStartTime;
    private ItemSchedule itemSchedule;

    public ScheduleModel(String id, boolean isLive, boolean isPremiere, String channelDetailPath, String formattedStartTime,
                         ItemSchedule itemSchedule) {
        this.id = id;
        this.isLive = isLive;
        this.isPremiere = isPremiere;
        this.channelDetailPath = channelDetailPath;
        this.formattedStartTime = formattedStartTime;
        this.itemSchedule = itemSchedule;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them (two flag bytes, the
     * three strings, then the schedule); any change in order on one side shifts every later value.
     */
    protected ScheduleModel(Parcel in) {
        isLive = in.readByte() != 0;
        isPremiere = in.readByte() != 0;
        id = in.readString();
        channelDetailPath = in.readString();
        formattedStartTime = in.readString();
        itemSchedule = in.readParcelable(ItemSchedule.class.getClassLoader());
    }

    /**
     * Required by Parcelable so the framework can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ScheduleModel> CREATOR = new Creator<ScheduleModel>() {
        @Override
        public ScheduleModel createFromParcel(Parcel in) {
            return new ScheduleModel(in);
        }

        @Override
        public ScheduleModel[] newArray(int size) {
            return new ScheduleModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a single byte, 1 or 0, and the constructor reads any non-zero
        // byte as true.
        dest.writeByte((byte) (isLive ? 1 : 0));
        dest.writeByte((byte) (isPremiere ? 1 : 0));
        dest.writeString(id);
        dest.writeString(channelDetailPath);
        dest.writeString(formattedStartTime);
        dest.writeParcelable(itemSchedule, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // The hash uses the same six fields as equals; setLive and setItemSchedule change both, so
        // an instance should not be mutated while it is a key in a hash-based collection.
        return Objects.hash(id, isLive, isPremiere, channelDetailPath, formattedStartTime, itemSchedule);
    }

    @Override
    public boolean equals(Object o) {
        if( this == o ) return true;
        if( o == null || getClass() != o.getClass() ) return false;

        ScheduleModel that = (ScheduleModel) o;
        return isLive == that.isLive && isPremiere == that.isPremiere && Objects.equals(id, that.id) &&
                Objects.equals(channelDetailPath, that.channelDetailPath) && Objects.equals(formattedStartTime, that.formattedStartTime) &&
                Objects.equals(itemSchedule, that.itemSchedule);
    }

    @Override
    public String toString() {
        // The printed isOnNow is worked out when toString is called, so two prints of the same
        // object can differ.
        return "ScheduleModel{" +
                "id='" + id + '\'' +
                ", isLive=" + isLive +
                ", isPremiere=" + isPremiere +
                ", isOnNow=" + isOnNow() +
                ", channelDetailPath='" + channelDetailPath + '\'' +
                ", formattedStartTime='" + formattedStartTime + '\'' +
                ", itemSchedule=" + itemSchedule +
                '}';
    }

    public String getId() {
        return id;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isPremiere() {
        return isPremiere;
    }

    /**
     * Evaluated on every call from the schedule's times, so it can change as time passes.
     */
    public boolean isOnNow() {
        return LiveUtil.isOnNowItemSchedule(itemSchedule);
    }

    /**
     * While the show is on now, the channel path is built from the schedule and channelDetailPath;
     * otherwise the item's own path is used, and null is returned when the schedule or its item is
     * missing.
     */
    public String getDirectPath() {
        if(isOnNow()) {
            return LiveUtil.getNavigationPath(itemSchedule, channelDetailPath);
        } else {
            return itemSchedule == null || itemSchedule.getItem() == null ? null : itemSchedule.getItem().getPath();
        }
    }

    public String getFormattedStartTime() {
        return formattedStartTime;
    }

    public ItemSchedule getItemSchedule() {
        return itemSchedule;
    }

    public void setItemSchedule(ItemSchedule itemSchedule) {
        this.itemSchedule = itemSchedule;
    }

}
