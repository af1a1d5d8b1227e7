// Stand-in for Firebase Dynamic Links (no Firebase backend here): a long dynamic link in the
// intent's data gives the deep link in its "link" query parameter. Short links, which only the
// backend can resolve, give no data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * Result is null when the intent carries no dynamic link.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(link != null ? new PendingDynamicLinkData(Uri.parse(link)) : null);
    }
}
