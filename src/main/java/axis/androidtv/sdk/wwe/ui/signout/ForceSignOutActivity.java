/*
 * Hosts the forced sign-out dialog. startActivity packs an HTTP error code into the intent, and
 * onCreate reads it back, defaulting to -1. It then shows ForceSignOutFragment under its tag
 * unless a fragment with that tag already exists. Activity results are relayed to every attached
 * fragment, which is how the dialog learns that the login screen it opened has finished.
 */
package axis.androidtv.sdk.wwe.ui.signout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class ForceSignOutActivity extends AppCompatActivity {

    public static final String EXTRA_HTTP_ERROR_CODE = "extra_http_error_code";

    public static void startActivity(Activity activity, int errorCode) {
        Intent intent = new Intent(activity, ForceSignOutActivity.class);
        intent.putExtra(EXTRA_HTTP_ERROR_CODE, errorCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops touches outside the window from finishing the activity, so the user has to act
        // through the dialog.
        setFinishOnTouchOutside(false);

        int httpErrorCode = getIntent().getIntExtra(EXTRA_HTTP_ERROR_CODE, -1);

        ForceSignOutFragment dialog = ForceSignOutFragment.newInstance(httpErrorCode);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // When the activity is recreated, the fragment manager may already have restored the
            // dialog under this tag; showing another would stack two copies.
            if (fragmentManager.findFragmentByTag(ForceSignOutFragment.TAG) == null) {
                dialog.show(fragmentManager, ForceSignOutFragment.TAG);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to every attached fragment, which is how
        // ForceSignOutFragment.onActivityResult receives it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
