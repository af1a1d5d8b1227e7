/*
 * Holds one channel's schedule window as a model that is read from JSON and can be passed through
 * an Android Parcel. Gson fills the four fields by their serialized names, and callers read or
 * change them through getters, setters or the chaining builders. writeToParcel and the Parcel
 * constructor must handle channelId, startDate, endDate and schedules in the same order, because
 * values in a Parcel are read by position and not by name. equals, hashCode and toString all cover
 * the same four fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class ItemScheduleList implements android.os.Parcelable
{
	/**
	 * The SerializedName values are the JSON keys, so renaming a Java field leaves the JSON form
	 * unchanged.
	 */
	@SerializedName("channelId")
	private String channelId = null;
	@SerializedName("startDate")
	private DateTime startDate = null;
	@SerializedName("endDate")
	private DateTime endDate = null;
	@SerializedName("schedules")
	private List<ItemSchedule> schedules = new ArrayList<ItemSchedule>();
	/**
	 * Chaining form of setChannelId: it assigns the value and returns this, so new
	 * ItemScheduleList().channelId("c1").startDate(s) builds an instance in one expression.
	 */
	public ItemScheduleList channelId(String channelId)
	{
		this.channelId = channelId;
		return this;
	}

	/**
	 * The id of the channel the schedules belong to.
	 * 
	 * @return channelId.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The id of the channel the schedules belong to.")
	public String getChannelId()
	{
		return channelId;
	}

	public
	void setChannelId(String channelId)
	{
		this.channelId = channelId;
	}

	public ItemScheduleList startDate(DateTime startDate)
	{
		this.startDate = startDate;
		return this;
	}

	/**
	 * The date and time this list of schedules starts.
	 * 
	 * @return startDate.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The date and time this list of schedules starts.")
	public DateTime getStartDate()
	{
		return startDate;
	}

	public
	void setStartDate(DateTime startDate)
	{
		this.startDate = startDate;
	}

	public ItemScheduleList endDate(DateTime endDate)
	{
		this.endDate = endDate;
		return this;
	}

	/**
	 * The date and time this list of schedules ends.
	 * 
	 * @return endDate.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The date and time this list of schedules ends.")
	public DateTime getEndDate()
	{
		return endDate;
	}

	public
	void setEndDate(DateTime endDate)
	{
		this.endDate = endDate;
	}

	/**
	 * Keeps the caller's list itself, not a copy. Later changes to that list show through
	 * getSchedules, and passing null makes a later addSchedulesItem throw NullPointerException.
	 */
	public ItemScheduleList schedules(List<ItemSchedule> schedules)
	{
		this.schedules = schedules;
		return this;
	}

	public
	ItemScheduleList addSchedulesItem(ItemSchedule schedulesItem)
	{
		// Appends to whichever list is currently held, including one supplied through schedules or
		// setSchedules.
		this.schedules.add(schedulesItem);
		return this;
	}

	/**
	 * The list of item schedules.
	 * 
	 * @return schedules.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The list of item schedules.")
	public List<ItemSchedule> getSchedules()
	{
		return schedules;
	}

	public
	void setSchedules(List<ItemSchedule> schedules)
	{
		this.schedules = schedules;
	}

	@Override
	public boolean equals(java.lang.Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Comparing getClass instead of using instanceof means a subclass instance never equals an
		// ItemScheduleList, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		ItemScheduleList itemScheduleList = (ItemScheduleList) o;
		return Objects.equals(this.channelId, itemScheduleList.channelId) && Objects.equals(this.startDate, itemScheduleList.startDate)
				&& Objects.equals(this.endDate, itemScheduleList.endDate) && Objects.equals(this.schedules, itemScheduleList.schedules);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same four fields that equals compares, so equal instances get equal hashes in
		// sets and maps.
		return Objects.hash(channelId, startDate, endDate, schedules);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class ItemScheduleList {\n");

		sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
		sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
		sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
		sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o)
	{
		if (o == null)
		{
			return "null";
		}
		// Indents every line after the first by four spaces, so a nested multi-line toString lines
		// up under its label; for example "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcelOut, int flags)
	{
		parcelOut.writeValue(channelId);
		parcelOut.writeValue(startDate);
		parcelOut.writeValue(endDate);
		parcelOut.writeValue(schedules);

	}

	ItemScheduleList(Parcel parcelIn)
	{
		// Must mirror the write order in writeToParcel exactly; swapping any two reads shifts
		// every later field.
		this.channelId = (String) parcelIn.readValue(null);
		this.startDate = (DateTime) parcelIn.readValue(DateTime.class.getClassLoader());
		this.endDate = (DateTime) parcelIn.readValue(DateTime.class.getClassLoader());
		// The ItemSchedule class loader lets readValue resolve the element classes. The result is
		// a list rebuilt by Parcel, not the instance that was written.
		this.schedules = (List<ItemSchedule>) parcelIn.readValue(ItemSchedule.class.getClassLoader());
	}

	public ItemScheduleList()
	{

	}

	/**
	 * Android finds this public static field by the name CREATOR to rebuild instances from a
	 * Parcel and to allocate typed arrays.
	 */
	public static final Parcelable.Creator<ItemScheduleList> CREATOR = new Parcelable.Creator<ItemScheduleList>()
	{
		@Override
		public ItemScheduleList createFromParcel(Parcel parcelIn)
		{
			return new ItemScheduleList(parcelIn);
		}

		@Override
		public ItemScheduleList[] newArray(int size)
		{
			return new ItemScheduleList[size];
		}
	};
}
