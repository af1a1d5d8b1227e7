/*
 * Pairs an item summary with a ShowMetadataUIModel and routes the model's text to up to five
 * display listeners. initRules records, for each view type, which model setter receives the value
 * at each numbered position. fillMetaPlayer later reads the filled model back and sends its fields
 * to the listeners in the matching order for that same type. The two tables must stay in step: a
 * field written under one type has to be read in that type's case, or it is stored but never
 * shown.
 */
package axis.android.sdk.wwe.shared.ui.metadata.show;

import android.util.SparseArray;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MetadataLines;
import axis.android.sdk.wwe.shared.ui.metadata.BaseMetadataHandler;

public class ShowMetadataHandler extends BaseMetadataHandler<ShowMetadataUIModel> {

    /**
     * The model is created only after the super call, so the rules must not be built before this
     * line runs: evaluating a bound method reference such as uiModel::setAirDate throws
     * NullPointerException while uiModel is null.
     */
    public ShowMetadataHandler(ItemSummary itemSummary) {
        super(itemSummary, MetadataLines.RailTypeEnum.SHOW);
        uiModel = new ShowMetadataUIModel();
    }

    /**
     * Static, so it works on any filled model without a handler instance; listeners a type does
     * not use receive no call at all rather than an empty value.
     */
    public static void fillMetaPlayer(ShowMetadataUIModel metaInfo,
                                      MetadataLineListener mtv1, MetadataLineListener mtv2,
                                      MetadataLineListener mtv3, MetadataLineListener mtv4,
                                      MetadataLineListener tagline) {

        // Applied before the switch, so the tagline goes out for every type, including unknown
        // types that otherwise only log a warning.
        tagline.applyText(metaInfo.getTagline());

        // Computed once up front even for types 7 and 10, which never display it.
        String languages = getAvailableLanguageData(metaInfo.getLanguageAvailability());
        switch (metaInfo.getType()) {
            case 10:
                mtv1.applyText(metaInfo.getPlaylistName());
                mtv2.applyText(metaInfo.getVideosNumber());
                mtv3.applyText(metaInfo.getSynopsis());
                break;

            // Types 4 and 8 share one branch, matching the single rule set both map to in
            // initRules.
            case 4:
            case 8:
                mtv1.applyText(metaInfo.getItemName());
                mtv2.applyText(metaInfo.getRatingsDetails());
                mtv3.applyText(metaInfo.getSynopsis());
                mtv4.applyText(languages);
                break;

            // Only two lines here; type 7's third rule stores the tagline, which has already been
            // applied above.
            case 7:
                mtv1.applyText(metaInfo.getItemName());
                mtv2.applyText(metaInfo.getRatingsDetails());
                break;

            case 1:
                mtv1.applyText(metaInfo.getAirDate());
                mtv2.applyText(metaInfo.getRatingsDetails());
                mtv3.applyText(metaInfo.getSynopsis());
                mtv4.applyText(languages);
                break;

            case 2:
            case 3:
                mtv1.applyText(metaInfo.getSeasonDetails());
                mtv2.applyText(metaInfo.getRatingsDetails());
                mtv3.applyText(metaInfo.getSynopsis());
                mtv4.applyText(languages);
                break;

            default:
                // For an unknown type only the log receives anything; mtv1 through mtv4 get no
                // call.
                AxisLogger.instance().w("Unknown metadata view type " + metaInfo.getType());
        }
    }

    @Override
    protected void initRules() {
        // Outer key in fieldSetters is the view type, inner key the position within that type; for
        // type 1, position 0 feeds setAirDate, which fillMetaPlayer then shows on mtv1. Each
        // method reference binds to the uiModel object that exists at this moment, so replacing
        // uiModel afterwards would leave these rules writing to the old model.
        SparseArray<FieldProcessor> ruleSet = new SparseArray<>();
        ruleSet.append(0, uiModel::setAirDate);
        ruleSet.append(1, uiModel::setRatingsDetails);
        ruleSet.append(2, uiModel::setSynopsis);
        ruleSet.append(3, uiModel::setTagline);
        ruleSet.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(1, ruleSet);

        ruleSet = new SparseArray<>();
        ruleSet.append(0, uiModel::setSeasonDetails);
        ruleSet.append(1, uiModel::setRatingsDetails);
        ruleSet.append(2, uiModel::setSynopsis);
        ruleSet.append(3, uiModel::setTagline);
        ruleSet.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(2, ruleSet);

        // Type 3 reuses the very same SparseArray instance as type 2, so a later change to either
        // one affects both.
        fieldSetters.append(3, ruleSet);

        ruleSet = new SparseArray<>();
        ruleSet.append(0, uiModel::setItemName);
        ruleSet.append(1, uiModel::setRatingsDetails);
        ruleSet.append(2, uiModel::setSynopsis);
        ruleSet.append(3, uiModel::setTagline);
        ruleSet.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(4, ruleSet);
        // Type 8 shares type 4's instance in the same way.
        fieldSetters.append(8, ruleSet);

        ruleSet = new SparseArray<>();
        ruleSet.append(0, uiModel::setItemName);
        ruleSet.append(1, uiModel::setRatingsDetails);
        // In this type, position 2 holds the tagline, not the synopsis as in the other types.
        ruleSet.append(2, uiModel::setTagline);
        fieldSetters.append(7, ruleSet);

        // The playlist type has no language position, so it registers only four setters.
        ruleSet = new SparseArray<>();
        ruleSet.append(0, uiModel::setPlaylistName);
        ruleSet.append(1, uiModel::setVideosNumber);
        ruleSet.append(2, uiModel::setSynopsis);
        ruleSet.append(3, uiModel::setTagline);
        fieldSetters.append(10, ruleSet);
    }
}
