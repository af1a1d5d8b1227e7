package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Page implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("template")
  private String template = null;

  @SerializedName("isStatic")
  private Boolean isStatic = null;

  @SerializedName("isSystemPage")
  private Boolean isSystemPage = null;

  @SerializedName("metadata")
  private PageMetadata metadata = null;

  @SerializedName("entries")
  private List<PageEntry> entries = new ArrayList<PageEntry>();

  @SerializedName("customFields")
  private Object customFields = null;

  @SerializedName("item")
  private ItemDetail item = null;

  @SerializedName("list")
  private ItemList list = null;

  @SerializedName("themes")
  private List<Theme> themes = new ArrayList<Theme>();

  public Page() {}

  public Page id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Unique identifier for the page.
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "Unique identifier for the page.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Page title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Title of the page.
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "Title of the page.")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Page path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Unique path for the page.
   * @return path
  **/
  @ApiModelProperty(example = "null", required = true, value = "Unique path for the page.")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public Page key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Key used to lookup a known page.
   * @return key
  **/
  @ApiModelProperty(example = "null", value = "Key used to lookup a known page.")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public Page template(String template) {
    this.template = template;
    return this;
  }

   /**
   * Identifier for of the page template to render this page.
   * @return template
  **/
  @ApiModelProperty(example = "null", required = true, value = "Identifier for of the page template to render this page.")
  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public Page isStatic(Boolean isStatic) {
    this.isStatic = isStatic;
    return this;
  }

   /**
   * True if this page is static and doesn&#x27;t have any dynamic content to load.  Static pages don&#x27;t need to go back to the page endpoint to load page content instead the page summary loaded with the sitemap should be enough to determine the page template type and render based on this. 
   * @return isStatic
  **/
  @ApiModelProperty(example = "null", required = true, value = "True if this page is static and doesn't have any dynamic content to load.  Static pages don't need to go back to the page endpoint to load page content instead the page summary loaded with the sitemap should be enough to determine the page template type and render based on this. ")
  public Boolean getIsStatic() {
    return isStatic;
  }

  public void setIsStatic(Boolean isStatic) {
    this.isStatic = isStatic;
  }

  public Page isSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
    return this;
  }

   /**
   * True if this page is a system page type.  **DEPRECATED** This property doesn&#x27;t have any real use in client applications anymore so shouldn&#x27;t be used. It especially shouldn&#x27;t be used to determine if a page is static or not. Use the &#x60;isStatic&#x60; property instead. 
   * @return isSystemPage
  **/
  @ApiModelProperty(example = "null", required = true, value = "True if this page is a system page type.  **DEPRECATED** This property doesn't have any real use in client applications anymore so shouldn't be used. It especially shouldn't be used to determine if a page is static or not. Use the `isStatic` property instead. ")
  public Boolean getIsSystemPage() {
    return isSystemPage;
  }

  public void setIsSystemPage(Boolean isSystemPage) {
    this.isSystemPage = isSystemPage;
  }

  public Page metadata(PageMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @ApiModelProperty(example = "null", value = "")
  public PageMetadata getMetadata() {
    return metadata;
  }

  public void setMetadata(PageMetadata metadata) {
    this.metadata = metadata;
  }

  public Page entries(List<PageEntry> entries) {
    this.entries = entries;
    return this;
  }

  public Page addEntriesItem(PageEntry entriesItem) {
    this.entries.add(entriesItem);
    return this;
  }

   /**
   * Entries of a page
   * @return entries
  **/
  @ApiModelProperty(example = "null", required = true, value = "Entries of a page")
  public List<PageEntry> getEntries() {
    return entries;
  }

  public void setEntries(List<PageEntry> entries) {
    this.entries = entries;
  }

  public Page customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

   /**
   * A map of custom fields defined by a curator for a page.
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for a page.")
  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public Page item(ItemDetail item) {
    this.item = item;
    return this;
  }

   /**
   * When the page represents the detail of an item this property will contain the item detail.  For clients consuming an item detail page, any page row entry of type `ItemDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `idp` to enable this on item detail pages. See `feature-flags.md` for further details.* 
   * @return item
  **/
  @ApiModelProperty(example = "null", value = "When the page represents the detail of an item this property will contain the item detail.  For clients consuming an item detail page, any page row entry of type `ItemDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `idp` to enable this on item detail pages. See `feature-flags.md` for further details.* ")
  public ItemDetail getItem() {
    return item;
  }

  public void setItem(ItemDetail item) {
    this.item = item;
  }

  public Page list(ItemList list) {
    this.list = list;
    return this;
  }

   /**
   * When the page represents the detail of a List this property will contain the list in question.  For clients consuming a list detail page, any page row entry of type `ListDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `ldp` to enable this on list detail pages. See `feature-flags.md` for further details.* 
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "When the page represents the detail of a List this property will contain the list in question.  For clients consuming a list detail page, any page row entry of type `ListDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `ldp` to enable this on list detail pages. See `feature-flags.md` for further details.* ")
  public ItemList getList() {
    return list;
  }

  public void setList(ItemList list) {
    this.list = list;
  }

  public Page themes(List<Theme> themes) {
    this.themes = themes;
    return this;
  }

  public Page addThemesItem(Theme themesItem) {
    this.themes.add(themesItem);
    return this;
  }

   /**
   * Get themes
   * @return themes
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<Theme> getThemes() {
    return themes;
  }

  public void setThemes(List<Theme> themes) {
    this.themes = themes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Page page = (Page) o;
    return Objects.equals(this.id, page.id) &&
        Objects.equals(this.title, page.title) &&
        Objects.equals(this.path, page.path) &&
        Objects.equals(this.key, page.key) &&
        Objects.equals(this.template, page.template) &&
        Objects.equals(this.isStatic, page.isStatic) &&
        Objects.equals(this.isSystemPage, page.isSystemPage) &&
        Objects.equals(this.metadata, page.metadata) &&
        Objects.equals(this.entries, page.entries) &&
        Objects.equals(this.customFields, page.customFields) &&
        Objects.equals(this.item, page.item) &&
        Objects.equals(this.list, page.list) &&
        Objects.equals(this.themes, page.themes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, path, key, template, isStatic, isSystemPage, metadata, entries, customFields, item, list, themes);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Page {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    isStatic: ").append(toIndentedString(isStatic)).append("\n");
    sb.append("    isSystemPage: ").append(toIndentedString(isSystemPage)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    entries: ").append(toIndentedString(entries)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
    sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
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

  public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {
      @Override
      public Page createFromParcel(Parcel source) {
          return new Page(source);
      }

      @Override
      public Page[] newArray(int size) {
          return new Page[size];
      }
  };

  Page(Parcel in) {
      this.id= (String)in.readValue(null);
      this.title= (String)in.readValue(null);
      this.path= (String)in.readValue(null);
      this.key= (String)in.readValue(null);
      this.template= (String)in.readValue(null);
      this.isStatic= (Boolean)in.readValue(null);
      this.isSystemPage= (Boolean)in.readValue(null);
      this.metadata= (PageMetadata)in.readValue(PageMetadata.class.getClassLoader());
      this.entries= (List<PageEntry>)in.readValue(axis.android.sdk.service.model.PageEntry.class.getClassLoader());
      this.customFields= in.readValue(null);
      this.item= (ItemDetail)in.readValue(ItemDetail.class.getClassLoader());
      this.list= (ItemList)in.readValue(ItemList.class.getClassLoader());
      this.themes= (List<Theme>)in.readValue(axis.android.sdk.service.model.Theme.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
                          dest.writeValue(this.id);
                            dest.writeValue(this.title);
                            dest.writeValue(this.path);
                            dest.writeValue(this.key);
                            dest.writeValue(this.template);
                            dest.writeValue(this.isStatic);
                            dest.writeValue(this.isSystemPage);
                            dest.writeValue(this.metadata);
                            dest.writeValue(this.entries);
              dest.writeValue(this.customFields);
                            dest.writeValue(this.item);
                            dest.writeValue(this.list);
                            dest.writeValue(this.themes);
      }

  @Override
  public int describeContents() {
      return 0;
  }
}
