package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

/**
 * Setup contract for a page entry of type V passed to initialise.
 */
public interface PageEntrySetup<V> {

    /**
     * Initialise page entry
     *
     * @param item page entry.
     */
    void initialise(V item);

    /**
     * Define and retrieve view items from layout
     */
    void registerViewItems();

    /**
     * Populate containers items with required data.
     */
    void populate();
}
