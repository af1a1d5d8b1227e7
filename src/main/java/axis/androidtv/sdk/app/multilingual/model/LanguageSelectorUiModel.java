/*
 * Carries the language names, the index to preselect and a selection callback, so they can travel
 * through a fragment's argument Bundle. Only the name list and the index are written to and read
 * from a Parcel. The callback lives only in the instance that was built directly, and an instance
 * rebuilt from a Parcel has a null selectedAction.
 */
package axis.androidtv.sdk.app.multilingual.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.functional.Action1;

import java.util.List;

public class LanguageSelectorUiModel implements Parcelable {

    public static final Creator<LanguageSelectorUiModel> CREATOR = new Creator<LanguageSelectorUiModel>() {
        @Override
        public LanguageSelectorUiModel createFromParcel(Parcel in) {
            return new LanguageSelectorUiModel(in);
        }

        @Override
        public LanguageSelectorUiModel[] newArray(int size) {
            return new LanguageSelectorUiModel[size];
        }
    };
    private List<String> languages;
    /**
     * Index into languages of the entry to preselect, and readers call languages.get with it.
     */
    private int defaultPosition;
    /**
     * Called with the index of the chosen entry in languages.
     */
    private Action1<Integer> selectedAction;

    public LanguageSelectorUiModel(List<String> languages, int defaultPosition, Action1<Integer> selectedAction) {
        this.languages = languages;
        this.defaultPosition = defaultPosition;
        this.selectedAction = selectedAction;
    }

    /**
     * Fields must be read in the order writeToParcel writes them: the string list first, then the
     * int.
     */
    protected LanguageSelectorUiModel(Parcel in) {
        languages = in.createStringArrayList();
        defaultPosition = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(languages);
        parcel.writeInt(defaultPosition);
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public Action1<Integer> getSelectedAction() {
        return selectedAction;
    }

    public void setSelectedAction(Action1<Integer> selectedAction) {
        this.selectedAction = selectedAction;
    }
}
