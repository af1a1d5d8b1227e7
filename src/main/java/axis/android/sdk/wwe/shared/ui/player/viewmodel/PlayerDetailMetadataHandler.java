/*
 * Maps each metadata view type number to the fields a player detail view shows, in two halves that
 * must agree. initRules fills the inherited fieldSetters with one SparseArray per type (1 to 8 and
 * 12), each binding an index to a setter on the CarouselMetadataUIModel created in the
 * constructor. fillMetaPlayer takes such a model and, by its type, pushes its values into seven
 * MetadataLineListener targets, choosing which listener gets which field. The two are kept in step
 * by hand: each type key registered in initRules also appears as a case in the switch.
 */
package axis.android.sdk.wwe.shared.ui.player.viewmodel;

import android.util.SparseArray;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MetadataLines;
import axis.android.sdk.wwe.shared.ui.metadata.BaseMetadataHandler;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataUIModel;

public class PlayerDetailMetadataHandler extends BaseMetadataHandler<CarouselMetadataUIModel> {

    /**
     * Passes the item and the PLAYER rail type to the base handler; uiModel is the object that
     * every method reference built in initRules writes into.
     */
    public PlayerDetailMetadataHandler(ItemSummary itemDetails) {
        super(itemDetails, MetadataLines.RailTypeEnum.PLAYER);
        uiModel = new CarouselMetadataUIModel();
    }

    @Override
    protected void initRules() {
        // Each block builds one index-to-setter table and registers it under a type key in
        // fieldSetters; the key is the same number fillMetaPlayer switches on, so table 2 here
        // pairs with case 2 below. The method references are bound to whatever uiModel holds at
        // the moment this runs.
        SparseArray<FieldProcessor> commonFieldSetup = new SparseArray<>();
        commonFieldSetup.append(0, uiModel::setShowName);
        commonFieldSetup.append(1, uiModel::setDateDetails);
        commonFieldSetup.append(2, uiModel::setSynopsis);
        commonFieldSetup.append(3, uiModel::setTagline);
        commonFieldSetup.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(1, commonFieldSetup);

        // Types 2 and 3 register identical tables: season details at index 2, with synopsis,
        // tagline and languages shifted to 3, 4 and 5 compared with type 1.
        SparseArray<FieldProcessor> oneLineInfoFieldSetup = new SparseArray<>();
        oneLineInfoFieldSetup.append(0, uiModel::setShowName);
        oneLineInfoFieldSetup.append(1, uiModel::setDateDetails);
        oneLineInfoFieldSetup.append(2, uiModel::setSeasonDetails);
        oneLineInfoFieldSetup.append(3, uiModel::setSynopsis);
        oneLineInfoFieldSetup.append(4, uiModel::setTagline);
        oneLineInfoFieldSetup.append(5, uiModel::setLanguageAvailability);
        fieldSetters.append(2, oneLineInfoFieldSetup);

        SparseArray<FieldProcessor> twoLineInfoFieldSetup = new SparseArray<>();
        twoLineInfoFieldSetup.append(0, uiModel::setShowName);
        twoLineInfoFieldSetup.append(1, uiModel::setDateDetails);
        twoLineInfoFieldSetup.append(2, uiModel::setSeasonDetails);
        twoLineInfoFieldSetup.append(3, uiModel::setSynopsis);
        twoLineInfoFieldSetup.append(4, uiModel::setTagline);
        twoLineInfoFieldSetup.append(5, uiModel::setLanguageAvailability);
        fieldSetters.append(3, twoLineInfoFieldSetup);

        // Types 4, 5 and 12 use the item name instead of the show name at index 0; the rest of
        // their order matches type 1.
        SparseArray<FieldProcessor> singlePremiumLiveEventPlayer = new SparseArray<>();
        singlePremiumLiveEventPlayer.append(0, uiModel::setItemName);
        singlePremiumLiveEventPlayer.append(1, uiModel::setDateDetails);
        singlePremiumLiveEventPlayer.append(2, uiModel::setSynopsis);
        singlePremiumLiveEventPlayer.append(3, uiModel::setTagline);
        singlePremiumLiveEventPlayer.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(4, singlePremiumLiveEventPlayer);

        SparseArray<FieldProcessor> singlePremiumLiveEventLandscapeMode = new SparseArray<>();
        singlePremiumLiveEventLandscapeMode.append(0, uiModel::setItemName);
        singlePremiumLiveEventLandscapeMode.append(1, uiModel::setDateDetails);
        singlePremiumLiveEventLandscapeMode.append(2, uiModel::setSynopsis);
        singlePremiumLiveEventLandscapeMode.append(3, uiModel::setTagline);
        singlePremiumLiveEventLandscapeMode.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(5, singlePremiumLiveEventLandscapeMode);

        // Type 6 starts with the reference tag and has no synopsis; type 7 below also drops
        // language availability, leaving four entries.
        SparseArray<FieldProcessor> metaPlayerFieldSetup = new SparseArray<>();
        metaPlayerFieldSetup.append(0, uiModel::setReferenceTag);
        metaPlayerFieldSetup.append(1, uiModel::setItemName);
        metaPlayerFieldSetup.append(2, uiModel::setDateDetails);
        metaPlayerFieldSetup.append(3, uiModel::setTagline);
        metaPlayerFieldSetup.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(6, metaPlayerFieldSetup);

        SparseArray<FieldProcessor> metaPlayerSquareSetup = new SparseArray<>();
        metaPlayerSquareSetup.append(0, uiModel::setShowName);
        metaPlayerSquareSetup.append(1, uiModel::setItemName);
        metaPlayerSquareSetup.append(2, uiModel::setDateDetails);
        metaPlayerSquareSetup.append(3, uiModel::setTagline);
        fieldSetters.append(7, metaPlayerSquareSetup);

        // Type 8 places the item name at index 2, between the date and the synopsis.
        SparseArray<FieldProcessor> metaPlayer = new SparseArray<>();
        metaPlayer.append(0, uiModel::setShowName);
        metaPlayer.append(1, uiModel::setDateDetails);
        metaPlayer.append(2, uiModel::setItemName);
        metaPlayer.append(3, uiModel::setSynopsis);
        metaPlayer.append(4, uiModel::setTagline);
        metaPlayer.append(5, uiModel::setLanguageAvailability);
        fieldSetters.append(8, metaPlayer);

        // Key 12 skips 9 to 11; SparseArray allows gaps, and no table is registered for those keys
        // here.
        SparseArray<FieldProcessor> liveEventPlayerDetailFieldSetup_upcoming = new SparseArray<>();
        liveEventPlayerDetailFieldSetup_upcoming.append(0, uiModel::setItemName);
        liveEventPlayerDetailFieldSetup_upcoming.append(1, uiModel::setDateDetails);
        liveEventPlayerDetailFieldSetup_upcoming.append(2, uiModel::setSynopsis);
        liveEventPlayerDetailFieldSetup_upcoming.append(3, uiModel::setTagline);
        liveEventPlayerDetailFieldSetup_upcoming.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(12, liveEventPlayerDetailFieldSetup_upcoming);

    }

    /**
     * Static, so it renders whatever model it is given rather than this handler's own; within one
     * call each listener receives at most one applyText.
     */
    public static void fillMetaPlayer(CarouselMetadataUIModel meta,
                                      MetadataLineListener metadataTitle,
                                      MetadataLineListener metadataDateInfo,
                                      MetadataLineListener descriptionSetter,
                                      MetadataLineListener metadataLanguages,
                                      MetadataLineListener metadataSessionInfo,
                                      MetadataLineListener metadataReferenceTag,
                                      MetadataLineListener metadataTagLine) {
        // Called on all seven listeners before any text is applied, so a listener the chosen case
        // does not touch is left as this call leaves it.
        clearMetadata(metadataTitle, metadataDateInfo, descriptionSetter, metadataLanguages, metadataSessionInfo,
                metadataReferenceTag, metadataTagLine);

        // The tagline is applied ahead of the switch, so every type, including unknown ones that
        // reach default, gets it; the language string is built once and reused by each case that
        // shows it.
        metadataTagLine.applyText(meta.getTagline());
        String languageAvailabilityString = getAvailableLanguageData(meta.getLanguageAvailability());
        switch (meta.getType()) {
            case 1:
                metadataTitle.applyText(meta.getShowName());
                metadataDateInfo.applyText(meta.getDateDetails());
                descriptionSetter.applyText(meta.getSynopsis());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            // Cases 2 and 3 are the same and fill session info with season details; case 1 differs
            // only by leaving session info untouched.
            case 2:
                metadataTitle.applyText(meta.getShowName());
                metadataDateInfo.applyText(meta.getDateDetails());
                metadataSessionInfo.applyText(meta.getSeasonDetails());
                descriptionSetter.applyText(meta.getSynopsis());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            case 3:
                metadataTitle.applyText(meta.getShowName());
                metadataDateInfo.applyText(meta.getDateDetails());
                metadataSessionInfo.applyText(meta.getSeasonDetails());
                descriptionSetter.applyText(meta.getSynopsis());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            case 4:
                metadataTitle.applyText(meta.getItemName());
                metadataDateInfo.applyText(meta.getDateDetails());
                descriptionSetter.applyText(meta.getSynopsis());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            case 5:
                metadataTitle.applyText(meta.getItemName());
                metadataDateInfo.applyText(meta.getDateDetails());
                descriptionSetter.applyText(meta.getSynopsis());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            // Case 6 example: reference tag, title from the item name, date and languages are set,
            // which with the tagline makes five of seven listeners; description and session info
            // are not touched.
            case 6:
                metadataReferenceTag.applyText(meta.getReferenceTag());
                metadataTitle.applyText(meta.getItemName());
                metadataDateInfo.applyText(meta.getDateDetails());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            // Case 7 routes the show name into the reference tag listener and the item name into
            // the title, and sets no description or languages.
            case 7:
                metadataReferenceTag.applyText(meta.getShowName());
                metadataTitle.applyText(meta.getItemName());
                metadataDateInfo.applyText(meta.getDateDetails());
                break;
            // Case 8 puts the item name in the session info listener, under a title taken from the
            // show name.
            case 8:
                metadataTitle.applyText(meta.getShowName());
                metadataDateInfo.applyText(meta.getDateDetails());
                metadataSessionInfo.applyText(meta.getItemName());
                descriptionSetter.applyText(meta.getSynopsis());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            case 12:
                metadataTitle.applyText(meta.getItemName());
                metadataDateInfo.applyText(meta.getDateDetails());
                descriptionSetter.applyText(meta.getSynopsis());
                metadataLanguages.applyText(languageAvailabilityString);
                break;
            // A type with no case, such as 9, only logs a warning; every listener except the
            // tagline keeps the state left by clearMetadata.
            default:
                AxisLogger.instance().w("Unknown metadata view type " + meta.getType());
                break;
        }
    }
}
