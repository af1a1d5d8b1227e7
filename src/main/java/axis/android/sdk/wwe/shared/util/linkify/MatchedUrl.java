/*
 * Holds one regex match as the matched text plus its start and end offsets in the searched text,
 * with value equality over all three fields.
 */
package axis.android.sdk.wwe.shared.util.linkify;

public class MatchedUrl {

    private static final int ARBITRARY_PRIME_NUMBER = 31;

    final int start;
    final int end;
    final String url;

    MatchedUrl(String url, int start, int end) {
        this.url = url;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance is never equal to a MatchedUrl.
        if (o == null || getClass() != o.getClass()) return false;

        MatchedUrl that = (MatchedUrl) o;

        if (start != that.start) return false;
        if (end != that.end) return false;
        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        // A null url hashes as 0, then start and then end are mixed in; url hash 1, start 2, end 5
        // gives (31*1+2)*31+5 = 1028.
        int result = url != null ? url.hashCode() : 0;
        result = ARBITRARY_PRIME_NUMBER * result + start;
        result = ARBITRARY_PRIME_NUMBER * result + end;
        return result;
    }


    @Override
    public String toString() {
        return "MatchedUrl{"
           + "url='" + url + '\''
           + ", start=" + start
           + ", end=" + end
           + '}';
    }
}
