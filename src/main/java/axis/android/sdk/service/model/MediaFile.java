/*
 * Describes one deliverable version of a piece of media: its name, delivery mode, url, drm,
 * format, resolution, pixel size, audio channel count and language. It is read from JSON with Gson
 * and can be passed through an Android Parcel. Gson maps JSON keys to fields through
 * SerializedName, including enum values such as "HD-720", and callers use getters, setters or
 * chaining builders that return this. writeToParcel and the Parcel constructor move all ten fields
 * in one fixed order, and equals, hashCode and toString cover the same ten fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MediaFile implements android.os.Parcelable
{
	@SerializedName("name")
	private String name = null;
	/**
	 * Gets or Sets deliveryType
	 */
	public enum DeliveryTypeEnum
	{
		@SerializedName("Stream")
		STREAM("Stream"),

		@SerializedName("Progressive")
		PROGRESSIVE("Progressive"),

		@SerializedName("Download")
		DOWNLOAD("Download");

		private String value;

		DeliveryTypeEnum(String value)
		{
			this.value = value;
		}

		@Override
		public String toString()
		{
			// Returns the JSON spelling rather than the constant name, so PROGRESSIVE prints as
			// "Progressive".
			return String.valueOf(value);
		}
	}

	@SerializedName("deliveryType")
	private DeliveryTypeEnum deliveryType = null;
	@SerializedName("url")
	private String url = null;
	/**
	 * A plain string rather than an enum, so any drm name the server sends is kept unchanged.
	 */
	@SerializedName("drm")
	private String drm = null;
	@SerializedName("format")
	private String format = null;
	/**
	 * Gets or Sets resolution
	 */
	public enum ResolutionEnum
	{
		@SerializedName("SD")
		SD("SD"),

		@SerializedName("HD-720")
		HD_720("HD-720"),

		@SerializedName("HD-1080")
		HD_1080("HD-1080"),

		@SerializedName("HD-4K")
		HD_4K("HD-4K"),

		@SerializedName("External")
		EXTERNAL("External"),

		@SerializedName("Unknown")
		UNKNOWN("Unknown");

		private String value;

		ResolutionEnum(String value)
		{
			this.value = value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}
	}

	@SerializedName("resolution")
	private ResolutionEnum resolution = null;
	/**
	 * Integer wrappers instead of int let a missing JSON value stay null instead of becoming 0.
	 */
	@SerializedName("width")
	private Integer width = null;
	@SerializedName("height")
	private Integer height = null;
	@SerializedName("channels")
	private Integer channels = null;
	@SerializedName("language")
	private String language = null;
	/**
	 * Chaining form of setName. Like the other builders here, it assigns the field and returns
	 * this, so calls can be written one after another, e.g. new
	 * MediaFile().name("main").url(u).width(1280).
	 */
	public MediaFile name(String name)
	{
		this.name = name;
		return this;
	}

	/**
	 * The name of the media file.
	 * 
	 * @return name.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The name of the media file.")
	public String getName()
	{
		return name;
	}

	public
	void setName(String name)
	{
		this.name = name;
	}

	public MediaFile deliveryType(DeliveryTypeEnum deliveryType)
	{
		this.deliveryType = deliveryType;
		return this;
	}

	/**
	 * The way in which the media file is delivered.
	 * 
	 * @return deliveryType.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The way in which the media file is delivered.")
	public DeliveryTypeEnum getDeliveryType()
	{
		return deliveryType;
	}

	public
	void setDeliveryType(DeliveryTypeEnum deliveryType)
	{
		this.deliveryType = deliveryType;
	}

	public MediaFile url(String url)
	{
		this.url = url;
		return this;
	}

	/**
	 * The url to access the media file.
	 * 
	 * @return url.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The url to access the media file.")
	public String getUrl()
	{
		return url;
	}

	public
	void setUrl(String url)
	{
		this.url = url;
	}

	public MediaFile drm(String drm)
	{
		this.drm = drm;
		return this;
	}

	/**
	 * The type of drm used to encrypt the media. 'None' if unencrypted.
	 * 
	 * @return drm.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The type of drm used to encrypt the media. 'None' if unencrypted.")
	public String getDrm()
	{
		return drm;
	}

	public
	void setDrm(String drm)
	{
		this.drm = drm;
	}

	public MediaFile format(String format)
	{
		this.format = format;
		return this;
	}

	/**
	 * The format the media was encoded in.
	 * 
	 * @return format.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The format the media was encoded in.")
	public String getFormat()
	{
		return format;
	}

	public
	void setFormat(String format)
	{
		this.format = format;
	}

	public MediaFile resolution(ResolutionEnum resolution)
	{
		this.resolution = resolution;
		return this;
	}

	/**
	 * The resolution of the video media.
	 * 
	 * @return resolution.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The resolution of the video media.")
	public ResolutionEnum getResolution()
	{
		return resolution;
	}

	public
	void setResolution(ResolutionEnum resolution)
	{
		this.resolution = resolution;
	}

	/**
	 * Only stores the value; nothing here checks width against the chosen resolution, so width
	 * 1920 with SD is accepted.
	 */
	public MediaFile width(Integer width)
	{
		this.width = width;
		return this;
	}

	/**
	 * The width of the video media.
	 * 
	 * @return width.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The width of the video media.")
	public Integer getWidth()
	{
		return width;
	}

	public
	void setWidth(Integer width)
	{
		this.width = width;
	}

	public MediaFile height(Integer height)
	{
		this.height = height;
		return this;
	}

	/**
	 * The height of the video media.
	 * 
	 * @return height.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The height of the video media.")
	public Integer getHeight()
	{
		return height;
	}

	public
	void setHeight(Integer height)
	{
		this.height = height;
	}

	public MediaFile channels(Integer channels)
	{
		this.channels = channels;
		return this;
	}

	/**
	 * The number of audio channels.
	 * 
	 * @return channels.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "The number of audio channels.")
	public Integer getChannels()
	{
		return channels;
	}

	public
	void setChannels(Integer channels)
	{
		this.channels = channels;
	}

	public MediaFile language(String language)
	{
		this.language = language;
		return this;
	}

	/**
	 * The language code for the media, e.g. 'en'.
	 * 
	 * @return language.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The language code for the media, e.g. 'en'.")
	public String getLanguage()
	{
		return language;
	}

	public
	void setLanguage(String language)
	{
		this.language = language;
	}

	@Override
	public boolean equals(java.lang.Object o)
	{
		if (this == o)
		{
			return true;
		}
		// getClass comparison means an instance of a subclass is never equal to a MediaFile.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		MediaFile mediaFile = (MediaFile) o;
		// Compares all ten fields with Objects.equals, so two nulls count as equal; enums compare
		// by identity, which is correct because each constant exists once.
		return Objects.equals(this.name, mediaFile.name) && Objects.equals(this.deliveryType, mediaFile.deliveryType)
				&& Objects.equals(this.url, mediaFile.url) && Objects.equals(this.drm, mediaFile.drm)
				&& Objects.equals(this.format, mediaFile.format) && Objects.equals(this.resolution, mediaFile.resolution)
				&& Objects.equals(this.width, mediaFile.width) && Objects.equals(this.height, mediaFile.height)
				&& Objects.equals(this.channels, mediaFile.channels) && Objects.equals(this.language, mediaFile.language);
	}

	@Override
	public int hashCode()
	{
		// Covers the same ten fields as equals, keeping equal objects' hash codes equal.
		return Objects.hash(name, deliveryType, url, drm, format, resolution, width, height, channels, language);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class MediaFile {\n");

		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		// Enum fields print through their toString, so resolution HD_4K appears as "HD-4K", not
		// "HD_4K".
		sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
		sb.append("    url: ").append(toIndentedString(url)).append("\n");
		sb.append("    drm: ").append(toIndentedString(drm)).append("\n");
		sb.append("    format: ").append(toIndentedString(format)).append("\n");
		sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
		sb.append("    width: ").append(toIndentedString(width)).append("\n");
		sb.append("    height: ").append(toIndentedString(height)).append("\n");
		sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
		sb.append("    language: ").append(toIndentedString(language)).append("\n");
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
		// Adds four spaces after each line break, so a nested multi-line value stays indented
		// inside this block; single-line values such as "en" come back unchanged.
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public int describeContents()
	{
		// Zero means the parcelled form holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcelOut, int flags)
	{
		// The order of these writes defines the Parcel layout; the Parcel constructor reads the
		// same ten fields in the same sequence.
		parcelOut.writeValue(name);
		parcelOut.writeValue(deliveryType);
		parcelOut.writeValue(url);
		parcelOut.writeValue(drm);
		parcelOut.writeValue(format);
		parcelOut.writeValue(resolution);
		parcelOut.writeValue(width);
		parcelOut.writeValue(height);
		parcelOut.writeValue(channels);
		parcelOut.writeValue(language);

	}

	MediaFile(Parcel parcelIn)
	{
		// Reads follow the write order in writeToParcel one for one; adding a field means adding
		// it at the same position on both sides.
		this.name = (String) parcelIn.readValue(null);
		this.deliveryType = (DeliveryTypeEnum) parcelIn.readValue(null);
		this.url = (String) parcelIn.readValue(null);
		this.drm = (String) parcelIn.readValue(null);
		this.format = (String) parcelIn.readValue(null);
		this.resolution = (ResolutionEnum) parcelIn.readValue(null);
		this.width = (Integer) parcelIn.readValue(null);
		this.height = (Integer) parcelIn.readValue(null);
		this.channels = (Integer) parcelIn.readValue(null);
		this.language = (String) parcelIn.readValue(null);
	}

	public MediaFile()
	{

	}

	/**
	 * Android looks up this public static field by the name CREATOR when it rebuilds a MediaFile
	 * from a Parcel or needs a typed array.
	 */
	public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>()
	{
		@Override
		public MediaFile createFromParcel(Parcel parcelIn)
		{
			return new MediaFile(parcelIn);
		}

		@Override
		public MediaFile[] newArray(int size)
		{
			return new MediaFile[size];
		}
	};
}
