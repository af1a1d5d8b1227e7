/*
 * Builds show or collection models from show JSON and carries them through parcels on top of
 * VideoAssetModel. parseShowsFromObject pulls the "list" array and hands it to parseShows. For
 * each entry, parseShows fills a fresh model through populateShow, then calls the inherited
 * parseJson. It keeps only entries typed as shows or collections. The years, name, label and
 * collectionId fields are parcelled after the superclass's data.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoShowCategoryModel extends VideoAssetModel {

    /**
     * Android finds this by the name CREATOR when unparcelling, and VideoShowCategoryModelCreator
     * calls the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new VideoShowCategoryModelCreator();

    public List years;
    /** A collection's name, label and id. */
    public String name;
    public String label;
    public String collectionId;

    /**
     * Sets slug to "" and years to an empty list, so a model whose JSON lacks those tags still has
     * non-null values.
     */
    public VideoShowCategoryModel() {
        super();
        this.slug = "";
        this.years = new ArrayList<>();
    }

    /**
     * super(in) must consume its part of the parcel first. After that, years, name, label and
     * collectionId are read in the same order writeToParcel writes them.
     */
    protected VideoShowCategoryModel(Parcel in) {
        super(in);
        this.years = new ArrayList<>();
        in.readList(this.years, getClass().getClassLoader());
        this.name = in.readString();
        this.label = in.readString();
        this.collectionId = in.readString();
    }

    /**
     * Fills result from one JSON show, and a null show returns result untouched. Names map across:
     * type goes to type, title to slug, contentId to title, and blurb to category.
     */
    private static VideoShowCategoryModel populateShow(JSONObject show, VideoShowCategoryModel result) {
        if (show != null) {
            result.type = show.optString("type");
            result.slug = show.optString("title");
            result.title = show.optString("contentId");
            result.setCategory(show.optString("blurb"));

            try {
                // A missing userDate gives "". parse then throws ParseException, and the publish
                // date is left as it was.
                String userDateStr = show.optString("userDate");

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
                Calendar dateCal = new GregorianCalendar();
                dateCal.setTime(sdf.parse(userDateStr));

                result.setPublishDate(dateCal);
            } catch (Exception e) {
                Logger.logPause();
            }
            try {
                // get image from JSON
                JSONObject thumbnails = show.optJSONObject("thumbnails");
                if (thumbnails != null) {
                    // The three size keys map to the poster, banner and 960-wide URLs; a size that
                    // is absent leaves that URL untouched.
                    JSONObject posterImage = thumbnails.optJSONObject("288x160");
                    JSONObject bannerImage = thumbnails.optJSONObject("496x276");
                    JSONObject thumbnail960Image = thumbnails.optJSONObject("960x540");

                    if (posterImage != null) {
                        result.posterUrl = posterImage.optString("src");
                    }
                    if (bannerImage != null) {
                        result.bannerUrl = bannerImage.optString("src");
                    }
                    if (thumbnail960Image != null) {
                        result.thumbnail960Url = thumbnail960Image.optString("src");
                    }
                    Logger.logStart();
                }
            } catch (Exception e) {
                Logger.logResume();
            }
            try {

                JSONObject itemTags = show.optJSONObject("itemTags");

                Logger.logStart();
                // itemTags is not null-checked. A missing tag object throws NullPointerException
                // into the catch, which skips both show_name and year parsing.
                JSONArray showNameJson = itemTags.optJSONArray("show_name");

                if (showNameJson != null && showNameJson.length() > 0) {
                    // Only the first show_name is used, as both content type and extraInfo. A
                    // non-string value throws and also skips the year tags below.
                    String showName = (String)showNameJson.get(0);
                    result.setContentType(showName);
                    result.extraInfo = showName;
                }

                // get year tags from json
                JSONArray yearsJson = itemTags.optJSONArray("year");
                if (yearsJson != null && yearsJson.length() > 0) {
                    List<String> yearsStrList = new ArrayList<String>();
                    for (int i = 0; i < yearsJson.length(); i++) {
                        yearsStrList.add((String)yearsJson.get(i));
                    }
                    result.years = yearsStrList;
                }


            } catch (Exception e) {
                Logger.logResume();
            }

        }
        return result;
    }

    /**
     * Keeps only entries whose type ends up "wwe-show" or "collection". When collection is
     * true, every entry is built as VideoCollectionCategoryModel. A null array throws at length().
     */
    public static List parseShows(JSONArray shows, boolean collection) {
        List videoShowCategories = new ArrayList();
        for (int i = 0; i < shows.length(); i++) {
            JSONObject show = shows.optJSONObject(i);
            VideoShowCategoryModel result;
            if (collection) {
                // Both branches share populateShow, because VideoCollectionCategoryModel is
                // assigned to a VideoShowCategoryModel variable.
                result = populateShow(show, new VideoCollectionCategoryModel());
            } else {
                result = populateShow(show, new VideoShowCategoryModel());
            }
            // parseJson runs after populateShow, so any field it sets replaces the value
            // populateShow wrote. Nothing in this loop catches exceptions, so one failing entry
            // ends the whole parse.
            result.parseJson(show);
            if (result != null && ("wwe-show".equals(result.type) || "collection".equals(result.type))) {
                videoShowCategories.add(result);
            }
        }

        return videoShowCategories;
    }

    /**
     * Deserialize a list of video categories from a collection JSON object
     * @param videosCollection
     * @return
     */
    public static List parseShowsFromObject(JSONObject videosCollection, boolean collection) {
        // The videosCollection contains the list of videoCategories
        JSONArray shows = videosCollection.optJSONArray("list");
        // A missing or non-array "list" yields an empty list instead of reaching parseShows, which
        // would throw on null.
        if (shows == null) {
            return new ArrayList();
        }
        return parseShows(shows, collection);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, which keeps the layout the Parcel constructor expects.
        super.writeToParcel(dest, flags);
        dest.writeList(this.years);
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeString(this.collectionId);
    }
}
