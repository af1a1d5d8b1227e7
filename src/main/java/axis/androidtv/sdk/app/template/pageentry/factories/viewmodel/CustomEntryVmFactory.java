package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;

/**
 * View models of the launcher's own rows (apps, inputs).
 */
public class CustomEntryVmFactory {
    private final ContentActions contentActions;

    public CustomEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }
}
