/*
 * Checks which row holder PageEntryFactory builds for a page entry's template. Each call inflates
 * the list row layout under a FrameLayout and builds an entry with that template and white colour
 * custom fields. It then asks the factory for a holder and asserts the holder's class. A template
 * the factory doesn't know is expected to get the default, empty holder.
 */
package axis.androidtv.sdk.app.template.pageentry;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.SignOutViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H10ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder.LhViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;

/**
 * Which row holder a page entry gets by its template.
 */
@RunWith(RobolectricTestRunner.class)
public class PageEntryFactoryTest {

    /**
     * Both constructor arguments are null, so the templates tested here must build their holders
     * without them.
     */
    private final PageEntryFactory factory = new PageEntryFactory(null, null);

    private BasePageEntryViewHolder holderFor(String template) {
        // Every call uses a "Category" page, so only the entry's template changes between cases.
        Page page = new Page().title("Page").path("/page").template("Category");
        // text heading rows come with their colours, which H10 applies as it is built
        Map<String, Object> colour = new HashMap<>();
        // One colour map, white at full opacity, serves as both the text colour and the background
        // colour.
        colour.put("color", "#FFFFFF");
        colour.put("opacity", 1.0);
        Map<String, Object> customFields = new HashMap<>();
        customFields.put("textColor", colour);
        customFields.put("backgroundColor", colour);
        PageEntry entry = new PageEntry().title("Row").template(template).customFields(customFields);
        // The parent only supplies layout parameters: the view is inflated with attachToRoot
        // false, so it is not added to it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // the row view the page adapter hands to the factory
        return factory.createPageEntryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.axis_page_entry_list, parent, false), entry, page);
    }

    @Test
    public void buildsTheHolderOfTheTemplate() {
        assertTrue(holderFor("SignOut") instanceof SignOutViewHolder);
        assertTrue(holderFor("LH1") instanceof LhViewHolder);
        // H10 reads the colour fields as it is built, which is why holderFor always sets them.
        assertTrue(holderFor("H10") instanceof H10ViewHolder);
    }

    @Test
    public void unknownTemplatesGetTheEmptyHolder() {
        // An unrecognised template is expected to fall back to the default holder rather than
        // throw.
        assertTrue(holderFor("No Such Template") instanceof DefaultViewHolder);
    }
}
