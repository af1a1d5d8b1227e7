/*
 * Supplies the people of a page entry and the initials shown for each one. getPeople turns a
 * missing list into an empty one, which also makes the row invalid. getInitials is a static helper
 * that holds no state.
 */
package axis.androidtv.sdk.app.template.pageentry.people.viewmodel;

import java.util.Collections;
import java.util.List;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Person;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * Row of people (search results): each shows its name and initials.
 */
public class PeopleEntryViewModel extends ListEntryViewModel {

    public PeopleEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                                ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    @Override
    public boolean isRowEntryValid() {
        return !getPeople().isEmpty();
    }

    public List<Person> getPeople() {
        List<Person> people = getPageEntry().getPeople();
        // The empty fallback lets callers iterate and count without a null check.
        return people != null ? people : Collections.emptyList();
    }

    /**
     * First letters of the first two words of the name, e.g. "John Cena" gives "JC".
     */
    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // Trimming and then splitting on runs of whitespace avoids empty words. For example, "
            // ada   lovelace king " gives "AL", and the third word is skipped once two letters are
            // taken.
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        return initials.toString();
    }
}
