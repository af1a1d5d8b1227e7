package axis.androidtv.sdk.app.multilingual.model;

/**
 * A language as the language menu shows it: its display name and its language code.
 */
public class LanguageUiModel {

    private final String name;
    private final String code;

    public LanguageUiModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
