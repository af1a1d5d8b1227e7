/*
 * Carries a downloads page title and three chain-play integers, and flattens them into an Android
 * Parcel so the object can pass between components. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: count-down, squeezeback, timeout, then the title.
 */
package axis.android.sdk.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadPageInfo implements Parcelable {

    private int chainPlayCountDown;
    private int chainPlaySqueezeback;
    private int chainPlayTimeout;

    private String myDownloadsTitle;

    /**
     * Parameter order differs from field and parcel order: squeezeback comes before count-down
     * here, so callers must not follow the parcel order when passing values.
     */
    public DownloadPageInfo(String myDownloadsTitle, int chainPlaySqueezeBack, int chainPlayCountDown, int chainPlayTimeout) {
        this.myDownloadsTitle = myDownloadsTitle;
        this.chainPlayCountDown = chainPlayCountDown;
        this.chainPlaySqueezeback = chainPlaySqueezeBack;
        this.chainPlayTimeout = chainPlayTimeout;
    }

    /**
     * Parcel values have no names and are read back by position, so any change to this order must
     * be mirrored in writeToParcel.
     */
    protected DownloadPageInfo(Parcel in) {
        chainPlayCountDown = in.readInt();
        chainPlaySqueezeback = in.readInt();
        chainPlayTimeout = in.readInt();
        myDownloadsTitle = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Creator<DownloadPageInfo> CREATOR = new Creator<DownloadPageInfo>() {
        @Override
        public DownloadPageInfo createFromParcel(Parcel in) {
            return new DownloadPageInfo(in);
        }

        @Override
        public DownloadPageInfo[] newArray(int size) {
            return new DownloadPageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(chainPlayCountDown);
        parcel.writeInt(chainPlaySqueezeback);
        parcel.writeInt(chainPlayTimeout);
        parcel.writeString(myDownloadsTitle);
    }

    public int getChainPlayCountDown() {
        return chainPlayCountDown;
    }

    public void setChainPlayCountDown(int chainPlayCountDown) {
        this.chainPlayCountDown = chainPlayCountDown;
    }

    public int getChainPlaySqueezeback() {
        return chainPlaySqueezeback;
    }

    public void setChainPlaySqueezeback(int chainPlaySqueezeback) {
        this.chainPlaySqueezeback = chainPlaySqueezeback;
    }

    public int getChainPlayTimeout() {
        return chainPlayTimeout;
    }

    public void setChainPlayTimeout(int chainPlayTimeout) {
        this.chainPlayTimeout = chainPlayTimeout;
    }

    public String getMyDownloadsTitle() {
        return myDownloadsTitle;
    }

    public void setMyDownloadsTitle(String myDownloadsTitle) {
        this.myDownloadsTitle = myDownloadsTitle;
    }
}
