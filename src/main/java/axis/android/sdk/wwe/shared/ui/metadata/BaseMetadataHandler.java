/*
 * Turns an item's metadata lines into fields of a UI model, chosen by rule number. process picks a
 * rule number for the item and selects the lines for this handler's rail type. It then hands line
 * i to the i-th FieldProcessor of that rule. Subclasses register these processors in initRules,
 * and they write into the uiModel that the subclass creates. Rules are built lazily on the first
 * processed item and reused afterwards.
 */
package axis.android.sdk.wwe.shared.ui.metadata;

import android.text.TextUtils;
import android.util.SparseArray;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MetadataLines;
import axis.android.sdk.wwe.shared.util.ContentTypeUtil;

import java.util.Collections;
import java.util.List;

public abstract class BaseMetadataHandler<T extends BaseMetadataUiModel> {
    private static final int DISPLAY_SUPPORT_AUDIO_MIN_VALUE = 2;
    private static final String REGULAR_SPACE = "\\s+";
    /**
     * The outer key is the metadata rule number; the inner key is the line index within the
     * selected metadata lines.
     */
    protected SparseArray<SparseArray<FieldProcessor>> fieldSetters;
    private ItemSummary detail;
    private MetadataLines.RailTypeEnum type;
    protected T uiModel;

    public BaseMetadataHandler(ItemSummary detail, MetadataLines.RailTypeEnum type) {
        fieldSetters = new SparseArray<>();
        this.detail = detail;
        this.type = type;
    }

    /**
     * Keeps the text only when its second-to-last whitespace-separated token parses to a number
     * above 2. For example, "English Spanish 3 x" gives the token "3", so the input is returned.
     * The result is null with "1" in that place, with fewer than two tokens, or with a non-numeric
     * token, where the parse failure is logged and leaves 0.
     */
    protected static String getAvailableLanguageData(String availableLanguage) {

        if (TextUtils.isEmpty(availableLanguage)) {
            return null;
        }

        int readAloudDataIndex = availableLanguage.split(REGULAR_SPACE).length - 2;
        if (readAloudDataIndex < 0) {
            return null;
        }

        String supportAudio = availableLanguage.split(REGULAR_SPACE)[
                        availableLanguage.split(REGULAR_SPACE).length - 2
                ];
        if (TextUtils.isEmpty(supportAudio)) {
            return null;
        }

        int supportAudioType = 0;

        try {
            supportAudioType = Integer.parseInt(supportAudio);
        } catch (NumberFormatException e) {
            AxisLogger.instance().e("Unsupported language availability description");
        }

        return supportAudioType <= DISPLAY_SUPPORT_AUDIO_MIN_VALUE ? null : availableLanguage;
    }

    public T process() {
        return process(null);
    }

    /**
     * The forced rule number applies only when ContentTypeUtil yields -1; a known type always
     * wins. With a null detail nothing is processed and the current uiModel is returned as is.
     */
    public T process(Integer forceMetadataRuleNumber) {
        if (detail == null) {
            return uiModel;
        }

        int metadataRuleNumber = getMetadataRuleNumber(detail);

        if (forceMetadataRuleNumber != null && metadataRuleNumber == -1) {
            metadataRuleNumber = forceMetadataRuleNumber;
        }

        uiModel.setType(metadataRuleNumber);
        uiModel.setItemSummary(detail);

        processMetadata(detail.getMetadataLines(), type, metadataRuleNumber);

        return uiModel;
    }

    public T getUiModel() {
        return uiModel;
    }

    private void processMetadata(final List<MetadataLines> itemMetadata,
                                 final MetadataLines.RailTypeEnum type,
                                 final int metadataRuleNumber) {
        // If initRules registers nothing, the method exits here, and initRules is called again on
        // the next item.
        if (fieldSetters.size() == 0) {
            initRules();
        }

        if (fieldSetters.size() == 0) {
            return;
        }

        List<String> lines = provideMetaData(itemMetadata, type);

        // An unregistered rule number is logged and leaves the model's fields untouched, although
        // process has already set the type and summary.
        SparseArray<FieldProcessor> processors = fieldSetters.get(metadataRuleNumber);

        if (processors == null) {
            AxisLogger.instance().i("Metadata rule number: Unsupported type(" + metadataRuleNumber + ")");
            return;
        }

        // Lines at indexes with no registered processor are logged and ignored. A rule with more
        // processors than lines leaves the remaining fields unset.
        for (int i = 0; i < lines.size(); i++) {
            String value = lines.get(i);

            FieldProcessor processor = processors.get(i);

            if (processor != null) {
                processor.process(value);
            } else {
                AxisLogger.instance().i("Metadata line (" + i + ") not used, value=" + value);
            }
        }
    }

    private int getMetadataRuleNumber(ItemSummary itemDetail) {
        return ContentTypeUtil.getContentType(itemDetail);
    }

    /**
     * When several entries share the rail type, the last one wins; no match or null input yields
     * an empty list.
     */
    private List<String> provideMetaData(final List<MetadataLines> itemMetadata, final MetadataLines.RailTypeEnum type) {
        if (itemMetadata == null) {
            return Collections.emptyList();
        }
        List<String> metadata = Collections.emptyList();

        for (MetadataLines data : itemMetadata) {
            if (data.getRailType() == type) {
                metadata = data.getLines();
            }
        }

        return metadata;
    }

    protected static void clearMetadata(MetadataLineListener... listeners) {
        for (MetadataLineListener listener : listeners) {
            if (listener != null) {
                listener.applyText(null);
            }
        }
    }

    protected abstract void initRules();

    public interface FieldProcessor {
        void process(String value);
    }

    public interface MetadataLineListener {
        void applyText(String value);
    }

}
