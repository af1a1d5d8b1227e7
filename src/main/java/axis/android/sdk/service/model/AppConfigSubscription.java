/*
 * Wraps the list of subscription plans in a Gson-mapped, parcelable value. The same list reference
 * is what the getter returns, what addPlansItem appends to, and what the parcel methods write and
 * read back. equals, hashCode and toString cover only this field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object containing subscription info.
 */
public class AppConfigSubscription implements Parcelable {
  /**
   * Empty by default so addPlansItem can append on a fresh object; after plans(null) or
   * setPlans(null), addPlansItem throws NullPointerException.
   */
  @SerializedName("plans")
  private List<Plan> plans = new ArrayList<Plan>();

  /**
   * Keeps the caller's list, not a copy, and returns this for chaining.
   */
  public AppConfigSubscription plans(List<Plan> plans) {
    this.plans = plans;
    return this;
  }

  public AppConfigSubscription addPlansItem(Plan plansItem) {
    this.plans.add(plansItem);
    return this;
  }

   /**
   * The available public plans a user can subscribe to.
   * @return plans
  **/
  @ApiModelProperty(example = "null", value = "The available public plans a user can subscribe to.")
  public List<Plan> getPlans() {
    // Returns the live list, so changes made through it alter this object and its equals and
    // hashCode results.
    return plans;
  }

  public void setPlans(List<Plan> plans) {
    this.plans = plans;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppConfigSubscription appConfigSubscription = (AppConfigSubscription) o;
    return Objects.equals(this.plans, appConfigSubscription.plans);
  }

  @Override
  public int hashCode() {
    // With an empty plans list the hash is 31*1 + 1 = 32, since an empty list's own hash is 1.
    return Objects.hash(plans);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfigSubscription {\n");
    
    sb.append("    plans: ").append(toIndentedString(plans)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
			public AppConfigSubscription() {
			}

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeValue(plans);
            }

            public static final Parcelable.Creator<AppConfigSubscription> CREATOR = new Parcelable.Creator<AppConfigSubscription>() {
                public AppConfigSubscription createFromParcel(Parcel in) { return new AppConfigSubscription(in); }
                public AppConfigSubscription[] newArray(int size) {return new AppConfigSubscription[size];}
            };

            @SuppressWarnings({ "unchecked" })
			AppConfigSubscription(Parcel in) {
                // Reads back the list that writeToParcel wrote, with the Plan class loader for its
                // elements; the result replaces the default empty list.
                plans = (List<Plan>) in.readValue(Plan.class.getClassLoader());
            }
        
  }
