/*
 * Builds the search screen from a SearchSubMenuController and loads saved search terms into
 * searchResults during creation, then records a "Search Sub Menu" screen view. Every lifecycle
 * callback, plus onActivityResult and both onCreateDialog overloads, calls the superclass and then
 * Kiwi. For the activity-result and dialog methods, Kiwi comes first and the superclass is used
 * only when Kiwi does not handle the call.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.wwe.schedule.SearchTermsHandler;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

import java.util.List;

/**
 * <code>SearchActivity</code> provides a search experience to the user.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Filled once in onCreate from SearchTermsHandler.loadSearchTerms.
     */
    List searchResults;

	private void onCreateSearchActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller must exist before setContentView, which takes its view.
        this.controller = new SearchSubMenuController(this, this, "search_segment");
        setContentView(controller.getView());
        this.searchResults = SearchTermsHandler.loadSearchTerms();
        AnalyticsTracker.trackScreenView("Search Sub Menu");
	}
	
	@SuppressWarnings("deprecation")
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreateSearchActivity(savedInstanceState);

        Kiwi.onCreate(this, true);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(int id) {
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        final Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (null != dialog) {
            return dialog;
        }
        else {
            return super.onCreateDialog(id, args);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Kiwi.onDestroy(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        Kiwi.onPause(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();

        Kiwi.onResume(this);
    }
    
    @Override
    public void onStart() {
        super.onStart();

        Kiwi.onStart(this);
    }
    
    @Override
    public void onStop() {
        super.onStop();

        Kiwi.onStop(this);
    }
}
