/*
 * Bundles a title, an embedded ItemList and an image-type hint for drawing that list's items into
 * one model, read from JSON with Gson and passable through an Android Parcel. Gson maps the three
 * JSON keys to the fields. writeToParcel and the Parcel constructor handle title, list and
 * imageType in that order. equals and hashCode hand the list comparison to ItemList's own equals
 * and hashCode.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NavContent implements android.os.Parcelable
{
	@SerializedName("title")
	private String title = null;
	/**
	 * Holds a nested model object rather than a plain value, so it needs its own class loader when
	 * it is read back from a Parcel.
	 */
	@SerializedName("list")
	private ItemList list = null;
	/**
	 * A plain string, not an enum, so any image type name the server sends is kept, such as
	 * "poster" or "hero3x1".
	 */
	@SerializedName("imageType")
	private String imageType = null;
	public NavContent title(String title)
	{
		this.title = title;
		return this;
	}

	/**
	 * The title of the embedded navigation content.
	 * 
	 * @return title.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "The title of the embedded navigation content.")
	public String getTitle()
	{
		return title;
	}

	public
	void setTitle(String title)
	{
		this.title = title;
	}

	public NavContent list(ItemList list)
	{
		this.list = list;
		return this;
	}

	/**
	 * An embedded list.
	 * 
	 * @return list.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "An embedded list.")
	public ItemList getList()
	{
		return list;
	}

	public
	void setList(ItemList list)
	{
		this.list = list;
	}

	public NavContent imageType(String imageType)
	{
		this.imageType = imageType;
		return this;
	}

	/**
	 * The image type to target when rendering items of the list.  e.g wallpaper, poster, hero3x1, logo. 
	 * 
	 * @return imageType.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "The image type to target when rendering items of the list.  e.g wallpaper, poster, hero3x1, logo. ")
	public String getImageType()
	{
		return imageType;
	}

	public
	void setImageType(String imageType)
	{
		this.imageType = imageType;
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
		NavContent navContent = (NavContent) o;
		// Equality of the list field depends on ItemList.equals, so two NavContent objects match
		// only if their embedded lists also match.
		return Objects.equals(this.title, navContent.title) && Objects.equals(this.list, navContent.list)
				&& Objects.equals(this.imageType, navContent.imageType);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(title, list, imageType);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class NavContent {\n");

		sb.append("    title: ").append(toIndentedString(title)).append("\n");
		// The nested list's multi-line toString has each later line indented four spaces, so it
		// stays inside this block.
		sb.append("    list: ").append(toIndentedString(list)).append("\n");
		sb.append("    imageType: ").append(toIndentedString(imageType)).append("\n");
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
		// Returns "null" for a missing field instead of throwing, so toString works on a partly
		// filled instance.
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
		parcelOut.writeValue(title);
		// writeValue stores the nested ItemList together with a type marker, so readValue can
		// rebuild it in the constructor below.
		parcelOut.writeValue(list);
		parcelOut.writeValue(imageType);

	}

	NavContent(Parcel parcelIn)
	{
		this.title = (String) parcelIn.readValue(null);
		// ItemList's class loader is passed so readValue can find and create that class; title and
		// imageType are plain strings and need none.
		this.list = (ItemList) parcelIn.readValue(ItemList.class.getClassLoader());
		this.imageType = (String) parcelIn.readValue(null);
	}

	public NavContent()
	{

	}

	/**
	 * Android looks up this public static field by the name CREATOR when it rebuilds a NavContent
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<NavContent> CREATOR = new Parcelable.Creator<NavContent>()
	{
		@Override
		public NavContent createFromParcel(Parcel parcelIn)
		{
			return new NavContent(parcelIn);
		}

		@Override
		public NavContent[] newArray(int size)
		{
			return new NavContent[size];
		}
	};
}
