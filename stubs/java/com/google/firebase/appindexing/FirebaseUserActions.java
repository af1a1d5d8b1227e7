// Stand-in for Firebase App Indexing's FirebaseUserActions (not served; no assistant on this
// device): an ended action is written to the device log.
package com.google.firebase.appindexing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {

    private static final String TAG = "FirebaseUserActions";
    private static FirebaseUserActions instance;

    public static synchronized FirebaseUserActions getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    public Task<Void> end(Action action) {
        Log.i(TAG, "end " + action);
        return Tasks.forResult(null);
    }
}
