package android.support.v4.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for the old support library's TaskStackBuilder under its ProGuard names (a(Context) =
 * create, a(Intent) = addNextIntent).
 */
public class TaskStackBuilder {
    private final ArrayList<Intent> intents = new ArrayList<>();

    private TaskStackBuilder() {
    }

    public static TaskStackBuilder a(Context context) {
        return new TaskStackBuilder();
    }

    public TaskStackBuilder a(Intent intent) {
        intents.add(intent);
        return this;
    }

    public Intent[] getIntents() {
        Intent[] result = new Intent[intents.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = new Intent(intents.get(i));
        if (result.length > 0)
            result[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return result;
    }
}
