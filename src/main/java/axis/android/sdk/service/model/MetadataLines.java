/*
 * Pairs a rail type with a list of text lines, read from JSON with Gson and passable through an
 * Android Parcel. Gson fills railType from strings such as "Carousel" and fills lines from a JSON
 * array. writeToParcel and the Parcel constructor handle the two fields in the same order, and
 * equals, hashCode and toString cover both.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MetadataLines implements android.os.Parcelable
{
	/**
	 * Each constant's SerializedName and its value field hold the same spelling, so JSON input
	 * "Hero" and the toString of HERO match.
	 */
	public enum RailTypeEnum
	{
		@SerializedName("Carousel")
		CAROUSEL("Carousel"),

		@SerializedName("Hero")
		HERO("Hero"),

		@SerializedName("Player")
		PLAYER("Player"),

		@SerializedName("Show")
		SHOW("Show");

		private String value;

		RailTypeEnum(String value)
		{
			this.value = value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}
	}

	@SerializedName("railType")
	private RailTypeEnum railType = null;
	@SerializedName("lines")
	private List<String> lines = new ArrayList<String>();
	public MetadataLines railType(RailTypeEnum railType)
	{
		this.railType = railType;
		return this;
	}

	/**
	 * The rail&#39;s type.
	 * 
	 * @return railType.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "The rail's type.")
	public RailTypeEnum getRailType()
	{
		return railType;
	}

	public
	void setRailType(RailTypeEnum railType)
	{
		this.railType = railType;
	}

	/**
	 * Keeps the caller's list itself, not a copy; passing null here makes a later addLinesItem
	 * throw NullPointerException.
	 */
	public MetadataLines lines(List<String> lines)
	{
		this.lines = lines;
		return this;
	}

	public
	MetadataLines addLinesItem(String linesItem)
	{
		this.lines.add(linesItem);
		return this;
	}

	/**
	 * The tile&#39;s lines.
	 * 
	 * @return lines.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "The tile's lines.")
	public List<String> getLines()
	{
		return lines;
	}

	public
	void setLines(List<String> lines)
	{
		this.lines = lines;
	}

	@Override
	public boolean equals(java.lang.Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		MetadataLines metadataLines = (MetadataLines) o;
		// Lines are compared with List.equals, so order matters: ["a","b"] is not equal to
		// ["b","a"].
		return Objects.equals(this.railType, metadataLines.railType) && Objects.equals(this.lines, metadataLines.lines);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(railType, lines);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class MetadataLines {\n");

		sb.append("    railType: ").append(toIndentedString(railType)).append("\n");
		// A list of strings prints through its own toString, e.g. "[a, b]", so there are usually
		// no line breaks to indent.
		sb.append("    lines: ").append(toIndentedString(lines)).append("\n");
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
		parcelOut.writeValue(railType);
		// Written second, so the Parcel constructor must also read it second.
		parcelOut.writeValue(lines);

	}

	MetadataLines(Parcel parcelIn)
	{
		this.railType = (RailTypeEnum) parcelIn.readValue(null);
		// The list returned is rebuilt by Parcel, not the instance that was written, so changes to
		// one do not reach the other.
		this.lines = (List<String>) parcelIn.readValue(null);
	}

	public MetadataLines()
	{

	}

	/**
	 * Android finds this public static field by the name CREATOR when it rebuilds instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<MetadataLines> CREATOR = new Parcelable.Creator<MetadataLines>()
	{
		@Override
		public MetadataLines createFromParcel(Parcel parcelIn)
		{
			return new MetadataLines(parcelIn);
		}

		@Override
		public MetadataLines[] newArray(int size)
		{
			return new MetadataLines[size];
		}
	};
}
