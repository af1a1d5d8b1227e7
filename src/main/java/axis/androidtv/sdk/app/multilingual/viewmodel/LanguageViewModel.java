/*
 * Builds the language choices from the config's language list and reads and stores the chosen
 * language code through the token manager. Every query rebuilds the UI models from
 * configActions.getLanguages(), so positions always follow the config's list order. A position
 * handed out through createLanguageSelectorUiModel maps back to the same entry in
 * getLanguageUiModel only if the config list has not changed in between.
 */
package axis.androidtv.sdk.app.multilingual.viewmodel;

import android.os.Build;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Language;
import axis.androidtv.sdk.app.multilingual.model.LanguageSelectorUiModel;
import axis.androidtv.sdk.app.multilingual.model.LanguageUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LanguageViewModel {

    private static final String TAG = "LanguageViewModel";
    private final ConfigActions configActions;
    private final SessionManager sessionManager;
    /**
     * Taken from the static Managers accessor when the view model is constructed, not injected.
     */
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    public LanguageViewModel(ConfigActions configActions,
                             SessionManager sessionManager) {
        this.configActions = configActions;
        this.sessionManager = sessionManager;
    }

    public String getCurrentLanguageCode() {
        return axisTokenManager.getLanguageCode();
    }

    public void updateLanguageCode(String languageCode) {
        axisTokenManager.saveLanguageCode(languageCode);
    }

    /**
     * Returns null when no configured language has the stored code.
     */
    public String getCurrentLanguageName() {
        for (LanguageUiModel languageUiModel : getUiModels()) {
            if (StringUtils.isEqual(languageUiModel.getCode(), getCurrentLanguageCode())) {
                return languageUiModel.getName();
            }
        }
        return null;
    }

    /**
     * At least two languages are required, because one language offers nothing to choose.
     */
    public boolean isLanguageSelectorAvailable() {
        return getLanguages() != null && getLanguages().size() >= 2;
    }

    public LanguageSelectorUiModel createLanguageSelectorUiModel(Action1<Integer> selectedAction) {
        return new LanguageSelectorUiModel(getLanguageNames(), getDefaultPosition(), selectedAction);
    }

    /**
     * An out-of-range position, including a negative one, is logged and yields null instead of
     * throwing.
     */
    public LanguageUiModel getLanguageUiModel(int position) {
        try {
            return getUiModels().get(position);
        } catch (IndexOutOfBoundsException e) {
            AxisLogger.instance().e(TAG, "Language Ui model is not found", e);
            return null;
        }
    }

    private List<Language> getLanguages() {
        return configActions.getLanguages();
    }

    /**
     * Falls back to 0 when the stored code matches nothing, including when the list is empty.
     */
    private int getDefaultPosition() {
        List<LanguageUiModel> uiModels = getUiModels();
        for (LanguageUiModel languageUiModel : uiModels) {
            if (StringUtils.isEqual(languageUiModel.getCode(), getCurrentLanguageCode())) {
                return uiModels.indexOf(languageUiModel);
            }
        }
        return 0;
    }

    private List<String> getLanguageNames() {
        List<String> names = new ArrayList<>();
        // The stream branch runs only on API N and above, and both branches produce the names in
        // the same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            names = getUiModels().stream().map(LanguageUiModel::getName).collect(Collectors.toList());
        } else {
            for (LanguageUiModel languageUiModel: getUiModels()) {
                names.add(languageUiModel.getName());
            }
        }
        return names;
    }

    private List<LanguageUiModel> getUiModels() {
        List<LanguageUiModel> uiModels = new ArrayList<>();
        // A null or empty config list gives an empty model list, which the callers above treat as
        // no match.
        if (getLanguages() != null && !getLanguages().isEmpty()) {
            for (Language language : getLanguages()) {
                String label;
                // The label is used unless StringUtils.isNull flags it, and in that case the title
                // is used, so with a null label and the title "English", the entry shows
                // "English".
                if (!StringUtils.isNull(language.getLabel())) {
                    label = language.getLabel();
                } else {
                    label = language.getTitle();
                }
                uiModels.add(new LanguageUiModel(label, language.getCode()));
            }
        }
        return uiModels;
    }
}
