package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The object returned from submitting a search.
 */


public class SearchResults implements Parcelable {
  @SerializedName("term")
  private String term = null;

  /**
   * An Integer rather than an int, so a missing total stays null. Unboxing it into an int then
   * throws NullPointerException.
   */
  @SerializedName("total")
  private Integer total = null;

  @SerializedName("items")
  private ItemList items = null;

  @SerializedName("movies")
  private ItemList movies = null;

  @SerializedName("tv")
  private ItemList tv = null;

  @SerializedName("other")
  private ItemList other = null;

  /**
   * Starts as an empty list so addPeopleItem works on a new instance. An explicit null in the
   * JSON, people(null) or setPeople(null) replaces it, and addPeopleItem then throws
   * NullPointerException.
   */
  @SerializedName("people")
  private List<Person> people = new ArrayList<>();

  public SearchResults() {
  }

  public SearchResults term(String term) {
    this.term = term;
    return this;
  }

   /**
   * The search term.
   * @return term
  **/
  @ApiModelProperty(example = "null", required = true, value = "The search term.")
  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }

  public SearchResults total(Integer total) {
    this.total = total;
    return this;
  }

   /**
   * The total number of results.
   * @return total
  **/
  @ApiModelProperty(example = "null", required = true, value = "The total number of results.")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  /**
   * Nothing here keeps items apart from movies, tv and other; setting both kinds is accepted.
   */
  public SearchResults items(ItemList items) {
    this.items = items;
    return this;
  }

   /**
   * The list of all items relevant to the search term.  If this is present then the &#x60;movies&#x60; and &#x60;tv&#x60; lists won&#x27;t be. 
   * @return items
  **/
  @ApiModelProperty(example = "null", value = "The list of all items relevant to the search term.  If this is present then the `movies` and `tv` lists won't be. ")
  public ItemList getItems() {
    return items;
  }

  public void setItems(ItemList items) {
    this.items = items;
  }

  public SearchResults movies(ItemList movies) {
    this.movies = movies;
    return this;
  }

   /**
   * The list of movie items relevant to the search term.  If this is present then the &#x60;items&#x60; list won&#x27;t be. 
   * @return movies
  **/
  @ApiModelProperty(example = "null", value = "The list of movie items relevant to the search term.  If this is present then the `items` list won't be. ")
  public ItemList getMovies() {
    return movies;
  }

  public void setMovies(ItemList movies) {
    this.movies = movies;
  }

  public SearchResults tv(ItemList tv) {
    this.tv = tv;
    return this;
  }

   /**
   * The list of tv items (shows + programs) relevant to the search term.  If this is present then the &#x60;items&#x60; list won&#x27;t be. 
   * @return tv
  **/
  @ApiModelProperty(example = "null", value = "The list of tv items (shows + programs) relevant to the search term.  If this is present then the `items` list won't be. ")
  public ItemList getTv() {
    return tv;
  }

  public void setTv(ItemList tv) {
    this.tv = tv;
  }

  public SearchResults other(ItemList other) {
    this.other = other;
    return this;
  }

   /**
   * The list of other items (&#x60;customAsset&#x60;s) relevant to the search term.  If this is present then the &#x60;items&#x60; list won&#x27;t be. 
   * @return other
  **/
  @ApiModelProperty(example = "null", value = "The list of other items (`customAsset`s) relevant to the search term.  If this is present then the `items` list won't be. ")
  public ItemList getOther() {
    return other;
  }

  public void setOther(ItemList other) {
    this.other = other;
  }

  public SearchResults people(List<Person> people) {
    this.people = people;
    return this;
  }

  /**
   * Appends to whatever list people currently holds. If that list was passed in by a caller, the
   * caller's list changes too.
   */
  public SearchResults addPeopleItem(Person peopleItem) {
    this.people.add(peopleItem);
    return this;
  }

   /**
   * The list of people relevant to the search term.
   * @return people
  **/
  @ApiModelProperty(example = "null", value = "The list of people relevant to the search term.")
  public List<Person> getPeople() {
    return people;
  }

  public void setPeople(List<Person> people) {
    this.people = people;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchResults searchResults = (SearchResults) o;
    return Objects.equals(this.term, searchResults.term) &&
        Objects.equals(this.total, searchResults.total) &&
        Objects.equals(this.items, searchResults.items) &&
        Objects.equals(this.movies, searchResults.movies) &&
        Objects.equals(this.tv, searchResults.tv) &&
        Objects.equals(this.other, searchResults.other) &&
        Objects.equals(this.people, searchResults.people);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal results hash alike.
    return Objects.hash(term, total, items, movies, tv, other, people);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchResults {\n");
    
    sb.append("    term: ").append(toIndentedString(term)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("    movies: ").append(toIndentedString(movies)).append("\n");
    sb.append("    tv: ").append(toIndentedString(tv)).append("\n");
    sb.append("    other: ").append(toIndentedString(other)).append("\n");
    sb.append("    people: ").append(toIndentedString(people)).append("\n");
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor must read these seven values in this exact order. A change on one
    // side only misassigns every later field.
    dest.writeValue(term);
    dest.writeValue(total);
    dest.writeValue(items);
    dest.writeValue(movies);
    dest.writeValue(tv);
    dest.writeValue(other);
    dest.writeValue(people);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  SearchResults(Parcel in) {
    term = (String) in.readValue(null);
    total = (Integer) in.readValue(null);
    // Each ItemList is read with ItemList's class loader so Parcel can rebuild that class. term
    // and total need no loader because String and Integer are written as built-in Parcel types.
    items = (ItemList) in.readValue(ItemList.class.getClassLoader());
    movies = (ItemList) in.readValue(ItemList.class.getClassLoader());
    tv = (ItemList) in.readValue(ItemList.class.getClassLoader());
    other = (ItemList) in.readValue(ItemList.class.getClassLoader());
    // The list comes back as an ArrayList whose elements are read with Person's class loader. The
    // cast is unchecked, so a wrong element type only shows when an element is used.
    people = (List<Person>) in.readValue(Person.class.getClassLoader());
  }

  public static final Creator<SearchResults> CREATOR = new Creator<SearchResults>() {
    @Override
    public SearchResults createFromParcel(Parcel in) {
      return new SearchResults(in);
    }

    @Override
    public SearchResults[] newArray(int size) {
      return new SearchResults[size];
    }
  };
}
