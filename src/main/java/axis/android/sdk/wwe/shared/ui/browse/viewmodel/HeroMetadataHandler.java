/*
 * Maps an item's metadata lines onto a HeroUiHeaderModel and later writes that model out to view
 * listeners. initRules registers an ordered table of setters for each metadata type number, so
 * line index n of an item of that type goes to the nth setter. fillMeta reads a model and,
 * depending on its type, pushes selected fields to listeners after passing all of them to
 * clearMetadata. The setter references capture the uiModel created in the constructor, so
 * initRules must run only after that field has been assigned.
 */
package axis.android.sdk.wwe.shared.ui.browse.viewmodel;

import android.util.SparseArray;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MetadataLines;
import axis.android.sdk.wwe.shared.ui.metadata.BaseMetadataHandler;

public class HeroMetadataHandler extends BaseMetadataHandler<HeroUiHeaderModel> {

    public HeroMetadataHandler(ItemSummary itemSummary) {
        super(itemSummary, MetadataLines.RailTypeEnum.HERO);
        // manually initialise a generic ui model
        uiModel = new HeroUiHeaderModel();
    }

    @Override
    protected void initRules() {
        // One table is shared by several type keys, so changing it changes the mapping for types
        // 1, 4, 5 and 12 together.
        SparseArray<FieldProcessor> season = new SparseArray<>();
        season.append(0, uiModel::setTitle);
        season.append(1, uiModel::setSubtitle);
        season.append(2, uiModel::setSynopsis);
        season.append(3, uiModel::setTagline);
        season.append(4, uiModel::setLanguageAvailability);
        fieldSetters.append(1, season);
        fieldSetters.append(4, season);
        fieldSetters.append(5, season);
        fieldSetters.append(12, season);


        // Same order as the season table, with the episode field inserted at index 2. This moves
        // synopsis, tagline and languages one slot later. Shared by types 2, 3 and 8.
        SparseArray<FieldProcessor> episode = new SparseArray<>();
        episode.append(0, uiModel::setTitle);
        episode.append(1, uiModel::setSubtitle);
        episode.append(2, uiModel::setEpisode);
        episode.append(3, uiModel::setSynopsis);
        episode.append(4, uiModel::setTagline);
        episode.append(5, uiModel::setLanguageAvailability);


        fieldSetters.append(2, episode);
        fieldSetters.append(3, episode);
        fieldSetters.append(8, episode);

        SparseArray<FieldProcessor> event = new SparseArray<>();
        event.append(0, uiModel::setReferenceTag);
        event.append(1, uiModel::setTitle);
        event.append(2, uiModel::setSubtitle);
        event.append(3, uiModel::setTagline);
        event.append(4, uiModel::setLanguageAvailability);

        fieldSetters.append(6, event);
        fieldSetters.append(13, event);


        // Type 7 places the episode field at index 1, ahead of the subtitle, and maps only four
        // lines.
        SparseArray<FieldProcessor> singlePPV = new SparseArray<>();
        singlePPV.append(0, uiModel::setTitle);
        singlePPV.append(1, uiModel::setEpisode);
        singlePPV.append(2, uiModel::setSubtitle);
        singlePPV.append(3, uiModel::setTagline);

        fieldSetters.append(7, singlePPV);

        // Type 9 maps only title, synopsis and tagline.
        SparseArray<FieldProcessor> live = new SparseArray<>();
        live.append(0, uiModel::setTitle);
        live.append(1, uiModel::setSynopsis);
        live.append(2, uiModel::setTagline);

        fieldSetters.append(9, live);
    }

    public static void fillMeta(final HeroUiHeaderModel uiModel,
                                final MetadataLineListener metadataTitle,
                                final MetadataLineListener metadataDateInfo,
                                final MetadataLineListener descriptionSetter,
                                final MetadataLineListener metadataLanguages,
                                final MetadataLineListener metadataSessionInfo,
                                final MetadataLineListener metadataReferenceTag,
                                final MetadataLineListener metadataTagLine,
                                final MetadataLineListener poster) {


        // Every listener is passed to clearMetadata before the null check, so a null model still
        // reaches this call.
        clearMetadata(
                metadataTitle,
                metadataDateInfo,
                descriptionSetter,
                metadataLanguages,
                metadataSessionInfo,
                metadataReferenceTag,
                metadataTagLine,
                poster);

        if (uiModel == null) {
            return;
        }

        // Poster, title and subtitle are applied for every non-null model, including types the
        // switch below does not handle.
        poster.applyText(uiModel.getPosterUrl());
        metadataTitle.applyText(uiModel.getTitle());
        metadataDateInfo.applyText(uiModel.getSubtitle());
        // Each branch applies its own subset of fields. For example, a type 6 model fills only the
        // reference tag and languages beyond the common three. Types 9 and 10 both show only the
        // synopsis.
        switch (uiModel.getType()) {
            case 1:
            case 4:
            case 5:
            case 12:
                descriptionSetter.applyText(uiModel.getSynopsis());
                metadataTagLine.applyText(uiModel.getTagline());
                metadataLanguages.applyText(uiModel.getLanguageAvailability());
                break;
            case 2:
            case 3:
            case 8:
                metadataSessionInfo.applyText(uiModel.getEpisode());
                descriptionSetter.applyText(uiModel.getSynopsis());
                metadataLanguages.applyText(uiModel.getLanguageAvailability());
                break;
            case 6:
            case 13:
                metadataReferenceTag.applyText(uiModel.getReferenceTag());
                metadataLanguages.applyText(uiModel.getLanguageAvailability());
                break;
            case 7:
                metadataReferenceTag.applyText(uiModel.getReferenceTag());
                break;
            case 9:
            case 10:
                descriptionSetter.applyText(uiModel.getSynopsis());
                break;
            default:
                // Unknown types are only logged as a warning; the common fields applied above stay
                // in place.
                AxisLogger.instance().w("Not supported meta type provided " + uiModel.getType());
        }
    }
}
