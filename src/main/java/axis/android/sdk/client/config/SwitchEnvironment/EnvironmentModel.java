/*
 * Holds the environment choices: one default entry and a list of available entries, each an
 * EnvironmentItemModel. The fields have getters only, so values arrive through JSON
 * deserialization keyed by the SerializedName names or through the Parcel constructor. Parceling
 * writes the default entry and then the list, and reading takes them back in that order.
 */
package axis.android.sdk.client.config.SwitchEnvironment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class EnvironmentModel implements Parcelable {
    @SerializedName("default")
    private EnvironmentItemModel defaultItem = null;

    @SerializedName("available")
    private List<EnvironmentItemModel> available = null;

    /**
     * Get defaultItem
     *
     * @return defaultItem
     */
    public EnvironmentItemModel getDefaultItem() {
        return defaultItem;
    }

    /**
     * Get available
     *
     * @return available
     */
    public List<EnvironmentItemModel> getAvailable() {
        return available;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnvironmentModel environmentModel = (EnvironmentModel) o;
        // List equality compares element by element, so the same entries in a different order make
        // two models unequal.
        return Objects.equals(this.defaultItem, environmentModel.defaultItem) &&
                Objects.equals(this.available, environmentModel.available);
    }

    @Override
    public int hashCode() {
        return Objects.hash(defaultItem, available);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EnvironmentModel {\n");

        sb.append("    defaultItem: ").append(toIndentedString(defaultItem)).append("\n");
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    //============== Parcelable implementation block ==================//

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the entry as a Parcelable and the list element by element, so each
        // EnvironmentItemModel goes through its own writeToParcel.
        dest.writeValue(this.defaultItem);
        dest.writeValue(this.available);
    }

    public EnvironmentModel() {
    }

    EnvironmentModel(Parcel in) {
        // The EnvironmentItemModel class loader lets readValue find that class's CREATOR for the
        // entry and for each list element; the list cast is unchecked, so the element type rests
        // on the matching write in writeToParcel.
        this.defaultItem = (EnvironmentItemModel) in.readValue(EnvironmentItemModel.class.getClassLoader());
        this.available = (List<EnvironmentItemModel>) in.readValue(EnvironmentItemModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<EnvironmentModel> CREATOR = new Parcelable.Creator<EnvironmentModel>() {
        @Override
        public EnvironmentModel createFromParcel(Parcel source) {
            return new EnvironmentModel(source);
        }

        @Override
        public EnvironmentModel[] newArray(int size) {
            return new EnvironmentModel[size];
        }
    };

}
