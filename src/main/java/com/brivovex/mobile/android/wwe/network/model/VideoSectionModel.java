/*
 * Turns section JSON into section models that hold show models, and carries those models across
 * Android parcels. parseSection and parseSectionList each take one section object. Both read its
 * own fields, then look at the first entry of its "list" array to decide whether the entries are
 * nested sections or shows. Nested sections go through parseSectionArray, which recurses and keeps
 * only show-holding sections, in one flat list. Shows go to VideoShowCategoryModel.parseShows.
 * Parse failures are caught here, so callers get partial or empty lists instead of exceptions.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoSectionModel implements Parcelable {
    /**
     * Android looks this up by the name CREATOR when unparcelling, and it builds instances through
     * the protected Parcel constructor.
     */
    public static final Creator CREATOR = new VideoSectionModelCreator();
    public String type;
    String contentId;

    /**
     * Section key, e.g. collections
     */
    public String key;
    public String title;
    public String thumbnailSmall;
    String thumbnailMedium;
    String thumbnailLarge;
    /**
     * Stays null until a "userDate" string parses. It goes into a parcel as 0 when null.
     */
    Calendar userDate;
    /**
     * Filled by parseShows with VideoShowCategoryModel items, or VideoCollectionCategoryModel
     * items when isCollection is true. sections is filled with nested VideoSectionModel objects
     * only by parseSection.
     */
    public List shows;
    public List sections;

    /**
     * Year tags of this section
     */
    public List years;

    /**
     * Every string starts as "" and every list starts empty, so a section built from sparse JSON
     * has no null strings or lists; userDate alone starts null.
     */
    public VideoSectionModel() {
        this.type = "";
        this.contentId = "";
        this.userDate = null;
        this.key = "";
        this.title = "";
        this.thumbnailSmall = "";
        this.thumbnailMedium = "";
        this.thumbnailLarge = "";
        this.shows = new ArrayList();
        this.sections = new ArrayList();
        this.years = new ArrayList();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change on one side must be
     * mirrored on the other, or every later field is read from the wrong slot.
     */
    protected VideoSectionModel(Parcel in) {
        type = in.readString();
        contentId = in.readString();
        title = in.readString();
        key = in.readString();
        thumbnailSmall = in.readString();
        thumbnailMedium = in.readString();
        thumbnailLarge = in.readString();
        long tmpUserDate = in.readLong();
        // A stored 0 is the marker for "no date". A date of exactly epoch millisecond 0 therefore
        // also comes back as null.
        if (tmpUserDate == 0) {
            userDate = null;
        } else {
            userDate = Calendar.getInstance();
            userDate.setTimeInMillis(tmpUserDate);
        }
        shows = new ArrayList();
        // The class's own loader lets readList find this package's Parcelable element types, such
        // as show models and nested sections.
        in.readList(shows, getClass().getClassLoader());
        sections = new ArrayList();
        in.readList(sections, getClass().getClassLoader());
        years = new ArrayList();
        in.readList(years, getClass().getClassLoader());
    }

    /**
     * Returns a flat list holding only the sections whose own list contains shows. Sections that
     * contain sections are replaced by their descendants, and a null array gives an empty list.
     */
    private static List parseSectionArray(JSONArray list) {
        List sections = new ArrayList();

        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                VideoSectionModel section = new VideoSectionModel();
                try {
                    // A non-object entry fails this cast. The outer catch then skips just that
                    // entry, and the loop goes on.
                    JSONObject obj = (JSONObject) list.get(i);

                    section.type = obj.optString("type");
                    section.contentId = obj.optString("contentId");
                    section.key = obj.optString("key");
                    section.title = obj.optString("title");

                    Logger.logStart();
                    try {
                        String userDateStr = obj.optString("userDate");

                        // Expects a four-digit year, a literal T, an hour in the 1–24 range (kk)
                        // and an RFC 822 offset such as -0400.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
                        Calendar dateCal = new GregorianCalendar();
                        dateCal.setTime(sdf.parse(userDateStr));

                        // A missing key gives "" from optString. parse then throws ParseException,
                        // so userDate keeps its null default.
                        section.userDate = dateCal;
                    } catch (Exception e) {
                        Logger.logPause();
                    }

                    try {

                        // get image from JSON
                        JSONObject thumbnails = obj.optJSONObject("thumbnails");
                        if (thumbnails != null) {
                            // Each size key picks one thumbnail object, and only its "src" string
                            // is kept. A missing size leaves that field at "".
                            JSONObject thumbnailSmallJson = thumbnails.optJSONObject("288x160");
                            JSONObject thumbnailMediumJson = thumbnails.optJSONObject("496x276");
                            JSONObject thumbnailLargeJson = thumbnails.optJSONObject("960x540");

                            if (thumbnailSmallJson != null) {
                                section.thumbnailSmall = thumbnailSmallJson.optString("src");
                            }
                            if (thumbnailMediumJson != null) {
                                section.thumbnailMedium = thumbnailMediumJson.optString("src");
                            }
                            if (thumbnailLargeJson != null) {
                                section.thumbnailLarge = thumbnailLargeJson.optString("src");
                            }
                            Logger.logStart();
                        }
                    } catch (Exception e) {
                        Logger.logResume();
                    }
                    try {
                        // get year tags from json; a missing itemTags object ends up in the catch below
                        JSONObject itemTags = obj.optJSONObject("itemTags");
                        Logger.logStart();
                        JSONArray yearsJson = itemTags.optJSONArray("year");
                        if (yearsJson != null && yearsJson.length() > 0) {
                            List<String> yearsStrList = new ArrayList<>();
                            for (int j = 0; j < yearsJson.length(); j++) {
                                // A non-string year throws ClassCastException into the catch.
                                // years then keeps its default empty list, because it is assigned
                                // only after the loop ends.
                                yearsStrList.add((String) yearsJson.get(j));
                            }
                            section.years = yearsStrList;
                        }
                    } catch (Exception e) {
                        Logger.logResume();
                    }

                    /**
                     * Check if this section contains another section or shows
                     */
                    JSONArray innerList = obj.getJSONArray("list");
                    // getJSONArray throws when "list" is missing or not an array. The outer catch
                    // then drops this section without adding it.
                    if (innerList != null && innerList.length() > 0) {
                        // Only the first entry's type decides how the whole list is parsed, so a
                        // mixed list is treated entirely as that type.
                        String innerListType = innerList.getJSONObject(0).optString("type");
                        // Here the current section itself is never added, so its children's shows
                        // end up at the same level as its siblings and the nesting depth is lost.
                        if ("wwe-section".equals(innerListType)) {
                            // add inner sections by recursively parsing the list
                            sections.addAll(parseSectionArray(innerList));
                        } else if ("wwe-show".equals(innerListType)) {
                            // isCollection makes parseShows build VideoCollectionCategoryModel
                            // items when key is "collections". A list of any other first type adds
                            // nothing.
                            section.shows = VideoShowCategoryModel.parseShows(innerList, section.isCollection());
                            // only add this category if it contains shows
                            sections.add(section);
                        }
                    }

                } catch (Exception e) {
                    Logger.logResume();
                }
            }
        }

        return sections;
    }

    /**
     * Populates the section's fields from its JSON object.
     */
    private static void populateFromJson(VideoSectionModel section, JSONObject obj) {
        // Each sub-block has its own try, so a bad date or thumbnail does not stop year tags from
        // being read. This method never throws.
        try {
            section.type = obj.optString("type");
            section.contentId = obj.optString("contentId");
            section.key = obj.optString("key");
            section.title = obj.optString("title");

            Logger.logStart();
            try {
                String userDateStr = obj.optString("userDate");

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
                Calendar dateCal = new GregorianCalendar();
                dateCal.setTime(sdf.parse(userDateStr));

                section.userDate = dateCal;
            } catch (Exception e) {
                Logger.logPause();
            }

            try {

                // get image from JSON
                JSONObject thumbnails = obj.optJSONObject("thumbnails");
                if (thumbnails != null) {
                    JSONObject thumbnailSmallJson = thumbnails.optJSONObject("288x160");
                    JSONObject thumbnailMediumJson = thumbnails.optJSONObject("496x276");
                    JSONObject thumbnailLargeJson = thumbnails.optJSONObject("960x540");

                    if (thumbnailSmallJson != null) {
                        section.thumbnailSmall = thumbnailSmallJson.optString("src");
                    }
                    if (thumbnailMediumJson != null) {
                        section.thumbnailMedium = thumbnailMediumJson.optString("src");
                    }
                    if (thumbnailLargeJson != null) {
                        section.thumbnailLarge = thumbnailLargeJson.optString("src");
                    }
                }
            } catch (Exception e) {
                Logger.logResume();
            }
            try {
                // get year tags from json
                JSONObject itemTags = obj.optJSONObject("itemTags");
                // Unlike parseSectionArray, a missing itemTags is skipped here before use instead
                // of relying on an exception.
                if (itemTags != null) {
                    Logger.logStart();
                    JSONArray yearsJson = itemTags.optJSONArray("year");
                    if (yearsJson != null && yearsJson.length() > 0) {
                        List<String> yearsStrList = new ArrayList<>();
                        for (int i = 0; i < yearsJson.length(); i++) {
                            yearsStrList.add((String) yearsJson.get(i));
                        }
                        section.years = yearsStrList;
                    }
                }
            } catch (Exception e) {
                Logger.logResume();
            }
        } catch (Exception e) {
            Logger.logResume();
        }
    }

    /**
     * Decides which show model class parseShows builds for this section.
     */
    private boolean isCollection() {
        return "collections".equals(key);
    }

    /**
     * Parses a section and the section list or shows it contains.
     * If it contains sections, those are parsed recursively and returned.
     * If it contains shows, the section holding them is returned.
     *
     * @param obj
     * @return
     */
    public static List parseSectionList(JSONObject obj) {
        // Returns either the flattened descendants of obj, when its list holds sections, or a
        // one-element list with obj's own section, when it holds shows. In every other case,
        // including a missing "list", it returns an empty list.
        List sections = new ArrayList();
        VideoSectionModel section = new VideoSectionModel();
        try {
            section.type = obj.optString("type");
            section.contentId = obj.optString("contentId");
            section.key = obj.optString("key");
            section.title = obj.optString("title");

            Logger.logStart();
            try {
                String userDateStr = obj.optString("userDate");

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
                Calendar dateCal = new GregorianCalendar();
                dateCal.setTime(sdf.parse(userDateStr));

                section.userDate = dateCal;
            } catch (Exception e) {
                Logger.logPause();
            }

            try {

                // get image from JSON
                JSONObject thumbnails = obj.optJSONObject("thumbnails");
                if (thumbnails != null) {
                    JSONObject thumbnailSmallJson = thumbnails.optJSONObject("288x160");
                    JSONObject thumbnailMediumJson = thumbnails.optJSONObject("496x276");
                    JSONObject thumbnailLargeJson = thumbnails.optJSONObject("960x540");

                    if (thumbnailSmallJson != null) {
                        section.thumbnailSmall = thumbnailSmallJson.optString("src");
                    }
                    if (thumbnailMediumJson != null) {
                        section.thumbnailMedium = thumbnailMediumJson.optString("src");
                    }
                    if (thumbnailLargeJson != null) {
                        section.thumbnailLarge = thumbnailLargeJson.optString("src");
                    }
                }
            } catch (Exception e) {
                Logger.logResume();
            }
            try {
                // get year tags from json
                JSONObject itemTags = obj.optJSONObject("itemTags");
                if (itemTags != null) {
                    Logger.logStart();
                    JSONArray yearsJson = itemTags.optJSONArray("year");
                    if (yearsJson != null && yearsJson.length() > 0) {
                        List<String> yearsStrList = new ArrayList<>();
                        for (int i = 0; i < yearsJson.length(); i++) {
                            yearsStrList.add((String) yearsJson.get(i));
                        }
                        section.years = yearsStrList;
                    }
                }
            } catch (Exception e) {
                Logger.logResume();
            }

            // parse the section list or shows
            JSONArray innerList = obj.getJSONArray("list");
            if (innerList != null && innerList.length() > 0) {
                String innerListType = innerList.getJSONObject(0).optString("type");
                // The top-level section built above is discarded in this branch. The result is
                // replaced entirely by the flattened inner sections.
                if ("wwe-section".equals(innerListType)) {
                    // return the inner sections by recursively parsing the list
                    sections = parseSectionArray(innerList);
                } else if ("wwe-show".equals(innerListType)) {
                    section.shows = VideoShowCategoryModel.parseShows(innerList, section.isCollection());
                    // only add this category if it contains shows
                    sections.add(section);
                }
            }

        } catch (Exception e) {
            Logger.logResume();
        }
        return sections;
    }

    /**
     * Parse a section and check whether its list contains Sections or Shows.
     * Inner sections are parsed into the section's sections, shows into its shows.
     * @param obj
     * @return
     */
    public static List parseSection(JSONObject obj) {
        // Unlike parseSectionList, this keeps the top-level section and hangs inner sections or
        // shows off it. The returned list has one element unless the list parsing throws.
        List sections = new ArrayList();
        VideoSectionModel section = new VideoSectionModel();

        Logger.logStart();
        populateFromJson(section, obj);

        try {
            // parse the section list or shows
            JSONArray innerList = obj.optJSONArray("list");
            // optJSONArray yields null for a missing "list", so such a section is still returned
            // with empty shows and sections.
            if (innerList != null && innerList.length() > 0) {
                // A first entry that is not an object throws here. The section is then never
                // added, and the method returns an empty list.
                String innerListType = innerList.getJSONObject(0).optString("type");
                if ("wwe-section".equals(innerListType)) {
                    // Only this one level keeps its hierarchy. Deeper levels are flattened by
                    // parseSectionArray.
                    section.sections = parseSectionArray(innerList);
                } else if ("wwe-show".equals(innerListType)) {
                    section.shows = VideoShowCategoryModel.parseShows(innerList, section.isCollection());
                }
            }
            // ALWAYS add the section data, whether it contains sections or shows
            sections.add(section);
        } catch (Exception e) {
            Logger.logResume();
        }
        return sections;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, field for field.
        dest.writeString(type);
        dest.writeString(contentId);
        dest.writeString(title);
        dest.writeString(key);
        dest.writeString(thumbnailSmall);
        dest.writeString(thumbnailMedium);
        dest.writeString(thumbnailLarge);
        // A null date is written as 0, which the Parcel constructor turns back into null.
        if (userDate != null) {
            dest.writeLong(userDate.getTimeInMillis());
        } else {
            dest.writeLong(0);
        }
        dest.writeList(shows);
        dest.writeList(sections);
        dest.writeList(years);
    }
}
