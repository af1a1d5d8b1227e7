/*
 * Models one node of a navigation tree: a depth, an optional label and path, optional embedded
 * NavContent, child entries of the same type, a featured flag and an untyped customFields value.
 * Gson builds the whole tree from nested JSON through the children key. writeToParcel writes the
 * tree the same way, each child going through writeValue, and the Parcel constructor rebuilds
 * every node in turn. equals, hashCode and toString recurse through children and content, so their
 * cost grows with the size of the subtree.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NavEntry implements android.os.Parcelable
{
	/**
	 * Integer rather than int, so a missing JSON depth stays null instead of becoming 0.
	 */
	@SerializedName("depth")
	private Integer depth = null;
	@SerializedName("label")
	private String label = null;
	@SerializedName("path")
	private String path = null;
	@SerializedName("content")
	private NavContent content = null;
	@SerializedName("children")
	private List<NavEntry> children = new ArrayList<NavEntry>();
	@SerializedName("featured")
	private Boolean featured = null;
	/**
	 * Declared as Object, so Gson chooses the runtime type from the JSON, for example a map for a
	 * JSON object; callers must cast it to use it.
	 */
	@SerializedName("customFields")
	private Object customFields = null;
	/**
	 * Chaining form of setDepth; it and the other builders return this, so a node can be built as
	 * new NavEntry().depth(0).label("Home").path("/").
	 */
	public NavEntry depth(Integer depth)
	{
		this.depth = depth;
		return this;
	}

	/**
	 * The depth of the NavEntry (top level is 0)
	 * 
	 * @return depth.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", required = true, value = "The depth of the NavEntry (top level is 0)")
	public Integer getDepth()
	{
		return depth;
	}

	public
	void setDepth(Integer depth)
	{
		this.depth = depth;
	}

	public NavEntry label(String label)
	{
		this.label = label;
		return this;
	}

	/**
	 * The text label for this nav entry.
	 * 
	 * @return label.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "The text label for this nav entry.")
	public String getLabel()
	{
		return label;
	}

	public
	void setLabel(String label)
	{
		this.label = label;
	}

	public NavEntry path(String path)
	{
		this.path = path;
		return this;
	}

	/**
	 * The path this nav entry links to. May be undefined if the nav entry is not clickable e.g. a nav heading. If the value begins with &#x60;http&#x60; then it&#39;s an external url. 
	 * 
	 * @return path.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "The path this nav entry links to. May be undefined if the nav entry is not clickable e.g. a nav heading. If the value begins with `http` then it's an external url. ")
	public String getPath()
	{
		return path;
	}

	public
	void setPath(String path)
	{
		this.path = path;
	}

	public NavEntry content(NavContent content)
	{
		this.content = content;
		return this;
	}

	/**
	 * Embedded content to display in a navigation menu.
	 * 
	 * @return content.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "Embedded content to display in a navigation menu.")
	public NavContent getContent()
	{
		return content;
	}

	public
	void setContent(NavContent content)
	{
		this.content = content;
	}

	public NavEntry children(List<NavEntry> children)
	{
		// Keeps the caller's list itself, not a copy, so later changes to that list change this
		// node's children.
		this.children = children;
		return this;
	}

	public
	NavEntry addChildrenItem(NavEntry childrenItem)
	{
		// Appends to whichever list is currently held; after children(null) or setChildren(null)
		// this call throws NullPointerException.
		this.children.add(childrenItem);
		return this;
	}

	/**
	 * Child nav entries.
	 * 
	 * @return children.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "Child nav entries.")
	public List<NavEntry> getChildren()
	{
		return children;
	}

	public
	void setChildren(List<NavEntry> children)
	{
		this.children = children;
	}

	public NavEntry featured(Boolean featured)
	{
		this.featured = featured;
		return this;
	}

	/**
	 * True if this is a featured menu item.  Featured menu items may have a more prominent presentation than others in the navigation. 
	 * 
	 * @return featured.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "True if this is a featured menu item.  Featured menu items may have a more prominent presentation than others in the navigation. ")
	public Boolean getFeatured()
	{
		return featured;
	}

	public
	void setFeatured(Boolean featured)
	{
		this.featured = featured;
	}

	public NavEntry customFields(Object customFields)
	{
		this.customFields = customFields;
		return this;
	}

	/**
	 * A map of custom fields defined by a curator for a nav entry.
	 * 
	 * @return customFields.
	 **/
	@io.swagger.annotations.ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for a nav entry.")
	public Object getCustomFields()
	{
		return customFields;
	}

	public
	void setCustomFields(Object customFields)
	{
		this.customFields = customFields;
	}

	@Override
	public boolean equals(java.lang.Object o)
	{
		if (this == o)
		{
			return true;
		}
		// getClass comparison means a subclass instance never equals a NavEntry.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		NavEntry navEntry = (NavEntry) o;
		// Comparing children calls equals on each child entry, which walks the whole subtree; two
		// trees are equal only if every level matches, in order.
		return Objects.equals(this.depth, navEntry.depth) && Objects.equals(this.label, navEntry.label)
				&& Objects.equals(this.path, navEntry.path) && Objects.equals(this.content, navEntry.content)
				&& Objects.equals(this.children, navEntry.children) && Objects.equals(this.featured, navEntry.featured)
				&& Objects.equals(this.customFields, navEntry.customFields);
	}

	@Override
	public int hashCode()
	{
		// children and content are part of the hash, so hashing also visits every node below this
		// one.
		return Objects.hash(depth, label, path, content, children, featured, customFields);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class NavEntry {\n");

		sb.append("    depth: ").append(toIndentedString(depth)).append("\n");
		sb.append("    label: ").append(toIndentedString(label)).append("\n");
		sb.append("    path: ").append(toIndentedString(path)).append("\n");
		sb.append("    content: ").append(toIndentedString(content)).append("\n");
		// Each child's own toString is multi-line and indented again here, so every level of
		// nesting adds four more spaces to a node's lines.
		sb.append("    children: ").append(toIndentedString(children)).append("\n");
		sb.append("    featured: ").append(toIndentedString(featured)).append("\n");
		sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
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
		// Returns "null" for a missing field, so toString works for entries with no path, content
		// or customFields.
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public int describeContents()
	{
		// Zero means no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcelOut, int flags)
	{
		parcelOut.writeValue(depth);
		parcelOut.writeValue(label);
		parcelOut.writeValue(path);
		parcelOut.writeValue(content);
		// Each child goes through writeValue as a Parcelable, which calls this same writeToParcel
		// on it, so the whole subtree is written.
		parcelOut.writeValue(children);
		parcelOut.writeValue(featured);
		parcelOut.writeValue(customFields);

	}

	NavEntry(Parcel parcelIn)
	{
		// Reads follow the order of writeToParcel exactly; changing one order without the other
		// misreads every later field.
		this.depth = (Integer) parcelIn.readValue(null);
		this.label = (String) parcelIn.readValue(null);
		this.path = (String) parcelIn.readValue(null);
		this.content = (NavContent) parcelIn.readValue(NavContent.class.getClassLoader());
		// NavEntry's class loader lets readValue find CREATOR for each child, so rebuilding the
		// list runs this constructor again for every node below.
		this.children = (List<NavEntry>) parcelIn.readValue(NavEntry.class.getClassLoader());
		this.featured = (Boolean) parcelIn.readValue(null);
		// No cast is needed, because the field is typed Object and keeps whatever type readValue
		// returns.
		this.customFields = parcelIn.readValue(null);
	}

	public NavEntry()
	{

	}

	/**
	 * Android finds this public static field by the name CREATOR to rebuild entries, including
	 * nested children, from a Parcel.
	 */
	public static final Parcelable.Creator<NavEntry> CREATOR = new Parcelable.Creator<NavEntry>()
	{
		@Override
		public NavEntry createFromParcel(Parcel parcelIn)
		{
			return new NavEntry(parcelIn);
		}

		@Override
		public NavEntry[] newArray(int size)
		{
			return new NavEntry[size];
		}
	};
}
