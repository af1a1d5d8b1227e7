/*
 * Pairs a header string with a list of championships; the constructor's title argument becomes the
 * header, and the list reference is stored and returned as given, not copied.
 */
package axis.android.sdk.wwe.shared.ui.superstars.model;

import java.util.List;

public class ChampionshipsModel {

    private String header;

    private List<Championship> championships;

    public ChampionshipsModel(String title, List<Championship> championships) {
        this.header = title;
        this.championships = championships;
    }

    public String getHeader() {
        return header;
    }

    public List<Championship> getChampionships() {
        return championships;
    }

}
