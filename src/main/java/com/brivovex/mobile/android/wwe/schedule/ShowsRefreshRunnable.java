package com.brivovex.mobile.android.wwe.schedule;

/**
 * Runs SearchTermsHandler.refreshSearchTerms for its handler on the shared executor.
 */
final class ShowsRefreshRunnable implements Runnable {
    final SearchTermsHandler owner;

    ShowsRefreshRunnable(SearchTermsHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchTermsHandler.refreshSearchTerms(owner);
    }
}
