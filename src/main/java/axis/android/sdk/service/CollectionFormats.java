package axis.android.sdk.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Query values that hold several items. Retrofit writes a query parameter with toString, so a
 * CSVParams goes out as its items joined with commas.
 */
public class CollectionFormats {

    public static class CSVParams {

        protected List<String> params;

        public CSVParams() {
            this.params = new ArrayList<>();
        }

        public CSVParams(List<String> params) {
            this.params = params;
        }

        public CSVParams(String... params) {
            this.params = new ArrayList<>(Arrays.asList(params));
        }

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? "" : String.join(",", params);
        }
    }
}
