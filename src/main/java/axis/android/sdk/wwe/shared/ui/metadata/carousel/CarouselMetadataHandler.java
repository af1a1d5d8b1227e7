/*
 * Fills and displays carousel card metadata. The constructor creates a CarouselMetadataUIModel and
 * attaches the item. When the inherited process runs, initRules maps each rule number from 1 to 13
 * to setters for up to three line positions, and the lines are copied into the model.
 * fillMetaCarousel then reads the model back by the same rule number and pushes title, description
 * and duration text to three listeners. For types without a rule it falls back to the item
 * summary.
 */
package axis.android.sdk.wwe.shared.ui.metadata.carousel;

import android.util.SparseArray;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MetadataLines;
import axis.android.sdk.wwe.shared.ui.metadata.BaseMetadataHandler;
import axis.android.sdk.wwe.shared.util.SuperstarUtil;

public class CarouselMetadataHandler extends BaseMetadataHandler<CarouselMetadataUIModel> {
    private static final String SUB_TYPE_CHAMPIONSHIP = "Championship";
    private static final String SUB_TYPE_SUPERSTAR = "Superstar";

    /**
     * uiModel must exist before initRules runs, because each uiModel::setX reference binds to the
     * object held at that moment. Assigning a new uiModel later would leave the rules writing into
     * the old one.
     */
    public CarouselMetadataHandler(ItemSummary itemDetail) {
        super(itemDetail, MetadataLines.RailTypeEnum.CAROUSEL);

        uiModel = new CarouselMetadataUIModel();

        uiModel.setItemSummary(itemDetail);
    }

    /**
     * Each branch calls all three listeners, either with a model field or with null, so the
     * listeners must be non-null and any earlier text is replaced.
     */
    public static void fillMetaCarousel(CarouselMetadataUIModel cardMetadata,
                                        MetadataLineListener title,
                                        MetadataLineListener description,
                                        MetadataLineListener duration) {
        switch (cardMetadata.getType()) {
            case 1:
                title.applyText(cardMetadata.getShowName());
                description.applyText(cardMetadata.getDateDetails());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 2:
                title.applyText(cardMetadata.getShowName());
                description.applyText(cardMetadata.getSeasonDetails());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 3:
                title.applyText(cardMetadata.getShowName());
                description.applyText(cardMetadata.getSeasonDetails());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 4:
                title.applyText(cardMetadata.getItemName());
                description.applyText(cardMetadata.getDateDetails());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 5:
                title.applyText(cardMetadata.getItemName());
                description.applyText(cardMetadata.getDateDetails());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 6:
                title.applyText(cardMetadata.getItemName());
                description.applyText(cardMetadata.getReferenceTag());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 7:
                title.applyText(cardMetadata.getItemName());
                description.applyText(cardMetadata.getShowName());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 8:
                title.applyText(cardMetadata.getShowName());
                description.applyText(cardMetadata.getItemName());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 9:
                title.applyText(cardMetadata.getShowName());
                description.applyText(null);
                duration.applyText(null);
                break;
            // Types 10 and 11 register only two lines and carry no duration, so the duration is
            // cleared.
            case 10:
                title.applyText(cardMetadata.getPlaylistName());
                description.applyText(cardMetadata.getVideosNumber());
                duration.applyText(null);
                break;
            case 11:
                title.applyText(cardMetadata.getSuperstarName());
                description.applyText(cardMetadata.getSuperstarTitle());
                duration.applyText(null);
                break;
            case 12:
                title.applyText(cardMetadata.getItemName());
                description.applyText(cardMetadata.getDateDetails());
                duration.applyText(cardMetadata.getDuration());
                break;
            case 13:
                title.applyText(cardMetadata.getItemName());
                description.applyText(cardMetadata.getReferenceTag());
                duration.applyText(cardMetadata.getDuration());
                break;
            // Reached for rule numbers with no rule, such as -1 when no forced number was given.
            // The item's subtype is tested for Championship before Superstar, and then for a LINK
            // type. In each of these cases the title comes from the summary, and SuperstarUtil
            // builds the description for the first two.
            default:
                ItemSummary itemSummary = cardMetadata.getItemSummary();
                if (itemSummary != null && SUB_TYPE_CHAMPIONSHIP.equals(itemSummary.getSubtype())) {
                    title.applyText(itemSummary.getTitle());
                    description.applyText(SuperstarUtil.getChampionshipDuration(itemSummary));
                    duration.applyText(null);
                } else if (itemSummary != null && SUB_TYPE_SUPERSTAR.equals(itemSummary.getSubtype())) {
                    title.applyText(itemSummary.getTitle());
                    description.applyText(SuperstarUtil.getChampionshipType(itemSummary));
                    duration.applyText(null);
                } else if (itemSummary != null && itemSummary.getType() == ItemSummary.TypeEnum.LINK) {
                    title.applyText(itemSummary.getTitle());
                    description.applyText(null);
                    duration.applyText(null);
                } else {
                    // With no summary, or one that matches none of the checks, all three texts are
                    // cleared and the type is logged as a warning.
                    title.applyText(null);
                    description.applyText(null);
                    duration.applyText(null);
                    AxisLogger.instance().w("Unknown metadata view type " + cardMetadata.getType());
                }
        }
    }

    /**
     * Each rule maps line positions 0, 1 and 2 to setters. Rules 2 and 3, rules 4, 5 and 12, and
     * rules 6 and 13 are separate objects holding identical setters. For example, an item of type
     * 10 with lines "Top matches", "12 videos" and "extra" sets the playlist name and the video
     * count, and the third line is logged as unused.
     */
    @Override
    protected void initRules() {
        // type:1
        SparseArray<FieldProcessor> rule1 = new SparseArray<>();
        rule1.append(0, uiModel::setShowName);
        rule1.append(1, uiModel::setDateDetails);
        rule1.append(2, uiModel::setDuration);
        fieldSetters.append(1, rule1);
        // type:2
        SparseArray<FieldProcessor> rule2 = new SparseArray<>();
        rule2.append(0, uiModel::setShowName);
        rule2.append(1, uiModel::setSeasonDetails);
        rule2.append(2, uiModel::setDuration);
        fieldSetters.append(2, rule2);
        // type:3
        SparseArray<FieldProcessor> rule3 = new SparseArray<>();
        rule3.append(0, uiModel::setShowName);
        rule3.append(1, uiModel::setSeasonDetails);
        rule3.append(2, uiModel::setDuration);
        fieldSetters.append(3, rule3);
        // type:4-5
        SparseArray<FieldProcessor> rule4 = new SparseArray<>();
        rule4.append(0, uiModel::setItemName);
        rule4.append(1, uiModel::setDateDetails);
        rule4.append(2, uiModel::setDuration);
        fieldSetters.append(4, rule4);
        SparseArray<FieldProcessor> rule5 = new SparseArray<>();
        rule5.append(0, uiModel::setItemName);
        rule5.append(1, uiModel::setDateDetails);
        rule5.append(2, uiModel::setDuration);
        fieldSetters.append(5, rule5);
        // type:6
        SparseArray<FieldProcessor> rule6 = new SparseArray<>();
        rule6.append(0, uiModel::setItemName);
        rule6.append(1, uiModel::setReferenceTag);
        rule6.append(2, uiModel::setDuration);
        fieldSetters.append(6, rule6);
        // type:7
        SparseArray<FieldProcessor> rule7 = new SparseArray<>();
        rule7.append(0, uiModel::setItemName);
        rule7.append(1, uiModel::setShowName);
        rule7.append(2, uiModel::setDuration);
        fieldSetters.append(7, rule7);
        // type:8
        SparseArray<FieldProcessor> rule8 = new SparseArray<>();
        rule8.append(0, uiModel::setShowName);
        rule8.append(1, uiModel::setItemName);
        rule8.append(2, uiModel::setDuration);
        fieldSetters.append(8, rule8);
        // type:9
        SparseArray<FieldProcessor> rule9 = new SparseArray<>();
        rule9.append(0, uiModel::setShowName);
        fieldSetters.append(9, rule9);
        // type:10
        SparseArray<FieldProcessor> rule10 = new SparseArray<>();
        rule10.append(0, uiModel::setPlaylistName);
        rule10.append(1, uiModel::setVideosNumber);
        fieldSetters.append(10, rule10);
        // type:11
        SparseArray<FieldProcessor> rule11 = new SparseArray<>();
        rule11.append(0, uiModel::setSuperstarName);
        rule11.append(1, uiModel::setSuperstarTitle);
        fieldSetters.append(11, rule11);
        // type:12
        SparseArray<FieldProcessor> rule12 = new SparseArray<>();
        rule12.append(0, uiModel::setItemName);
        rule12.append(1, uiModel::setDateDetails);
        rule12.append(2, uiModel::setDuration);
        fieldSetters.append(12, rule12);
        // type:13
        SparseArray<FieldProcessor> rule13 = new SparseArray<>();
        rule13.append(0, uiModel::setItemName);
        rule13.append(1, uiModel::setReferenceTag);
        rule13.append(2, uiModel::setDuration);
        fieldSetters.append(13, rule13);
    }

    /**
     * Inside this class the simple name MetadataLineListener means this nested interface, which
     * hides the inherited one. fillMetaCarousel therefore takes this type, while the inherited
     * clearMetadata takes the base type.
     */
    public interface MetadataLineListener {
        void applyText(String text);
    }

}
