/*
 * Immutable value for one search result; because the constructor is private, instances can only be
 * made through VideoBuilder.
 */
package axis.androidtv.sdk.app.launcher.search.model;

/**
 * One global-search result: the page path it opens is its videoUrl.
 */
public final class Video {

    public final long id;
    public final String title;
    public final String category;
    public final String description;
    public final String videoUrl;
    public final String cardImageUrl;

    private Video(long id, String title, String category, String description, String videoUrl,
                  String cardImageUrl) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.description = description;
        this.videoUrl = videoUrl;
        this.cardImageUrl = cardImageUrl;
    }

    /**
     * Fluent builder: each setter stores one field and returns the builder, so calls can be
     * chained. Any field that is never set keeps its default, 0 for id and null for the strings.
     */
    public static class VideoBuilder {
        private long id;
        private String title;
        private String category;
        private String description;
        private String videoUrl;
        private String cardImageUrl;

        public VideoBuilder id(long id) {
            this.id = id;
            return this;
        }

        public VideoBuilder title(String title) {
            this.title = title;
            return this;
        }

        public VideoBuilder category(String category) {
            this.category = category;
            return this;
        }

        public VideoBuilder description(String description) {
            this.description = description;
            return this;
        }

        public VideoBuilder videoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public VideoBuilder cardImageUrl(String cardImageUrl) {
            this.cardImageUrl = cardImageUrl;
            return this;
        }

        /**
         * Copies the builder's current values into a new Video, so later setter calls change only
         * videos built afterwards.
         */
        public Video build() {
            return new Video(id, title, category, description, videoUrl, cardImageUrl);
        }
    }
}
