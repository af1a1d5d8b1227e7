/*
 * Describes a resolved sitemap entry: the matched PageSummary, the concrete path, the placeholder
 * key and value taken from that path, and the page template. SiteMapUtil creates instances after
 * matching a path, and Parcelable support lets a route travel through a Parcel. Only the summary,
 * path, key, value, template and root flag are written, so queryParams and extras are null on a
 * route rebuilt from a Parcel.
 */
package axis.android.sdk.client.page;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageSummary;

import java.util.Map;

public class PageRoute  implements Parcelable {
    private PageSummary pageSummary;
    private Map<String, String> queryParams;
    private Tuple3 extras;
    private String path;
    private String paramKey;
    private String paramValue;
    private String template;
    /**
     * Only setRoot or reading from a Parcel changes this from false.
     */
    private boolean isRoot = false;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other misaligns every field after the change.
     */
    protected PageRoute(Parcel in) {
        pageSummary = in.readParcelable(PageSummary.class.getClassLoader());
        path = in.readString();
        paramKey = in.readString();
        paramValue = in.readString();
        template = in.readString();
        // The root flag is stored as one byte, and any non-zero value reads as true.
        isRoot = in.readByte() != 0;
    }

    public static final Creator<PageRoute> CREATOR = new Creator<PageRoute>() {
        @Override
        public PageRoute createFromParcel(Parcel in) {
            return new PageRoute(in);
        }

        @Override
        public PageRoute[] newArray(int size) {
            return new PageRoute[size];
        }
    };

    public PageRoute(PageSummary pageSummary, String path, String paramKey, String paramValue, String template) {
        this.pageSummary = pageSummary;
        this.path = path;
        this.paramKey = paramKey;
        this.paramValue = paramValue;
        this.template = template;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageSummary, flags);
        dest.writeString(path);
        dest.writeString(paramKey);
        dest.writeString(paramValue);
        dest.writeString(template);
        dest.writeByte((byte) (isRoot ? 1 : 0));
    }

    /**
     * Fills the {key} placeholder in the page title with this route's value. For example, title
     * "Show {id}" with key "id" and value "42" gives "Show 42". The title comes back unchanged
     * when it is null or empty, when no key was extracted, or when the key text does not appear in
     * the title.
     */
    public String convertTitle() {
        String title = pageSummary.getTitle();
        if(!StringUtils.isNull(title) && paramKey != null && title.contains(getParamKey())){
            return title.replace("{" + getParamKey() + "}", getParamValue());
        }
        return title;
    }

    public PageSummary getPageSummary() {
        return pageSummary;
    }

    public String getPath() {
        return path;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public Tuple3 getExtras() {
        return extras;
    }

    public void setExtras(Tuple3 extras) {
        this.extras = extras;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
