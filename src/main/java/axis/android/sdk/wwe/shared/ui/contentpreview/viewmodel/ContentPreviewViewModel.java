/*
 * Reads upgrade path text for a content tier from the app's general config, walking its
 * customFields down to an UPGRADE_PATHS map.
 */
package axis.android.sdk.wwe.shared.ui.contentpreview.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.AppConfigGeneral;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ContentPreviewViewModel {

    private static final String UPGRADE_PATHS = "UPGRADE_PATHS";
    private static final String L2 = "L2";
    private static final String L3 = "L3";

    private final ContentActions contentActions;

    public ContentPreviewViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }


    /**
     * Returns null whenever the config, either map level or the entry is absent. A shortTypeEnum
     * of 2 reads the L2 entry, and every other value, for example 3 or 0, reads L3.
     */
    public String getUpgradePathFromConfig(int shortTypeEnum) {
        AppConfigGeneral config = contentActions.getConfigActions().getAppConfigGeneral();
        if (config == null) {
            return null;
        }
        Object customFields = config.getCustomFields();

        if (!(customFields instanceof Map)) {
            return null;
        }
        //noinspection unchecked
        Object objUpgradePaths = ((Map) customFields).get(UPGRADE_PATHS);

        if (!(objUpgradePaths instanceof Map)) {
            return null;
        }
        //noinspection unchecked
        return (String) ((Map) objUpgradePaths).get(shortTypeEnum == 2 ? L2 : L3);
    }

}
