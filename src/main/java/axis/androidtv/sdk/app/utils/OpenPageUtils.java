/*
 * Builds Intents for the player, input player, sign-in and sign-out screens, passing their
 * arguments as extras, and starts them. The ForResult variants call startActivityForResult with
 * PLAYER_REQUEST_CODE or SIGN_IN_REQUEST_CODE only when given an Activity. Any other Context falls
 * back to a plain start, so no result comes back. The extra keys here must match what the target
 * activities read.
 */
package axis.androidtv.sdk.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import axis.androidtv.sdk.app.launcher.input.InputPlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;

/**
 * Utils class for open different activity page.
 */

public class OpenPageUtils {
    private OpenPageUtils() {
    }

    /**
     * onActivityResult handlers can compare requestCode against these values to tell player
     * results from sign-in results.
     */
    public static final int PLAYER_REQUEST_CODE = 1;
    public static final int SIGN_IN_REQUEST_CODE = 2;

    public static final String KEY_RESULT = "result";

    public static void openPlayerPage(Context context, String id,String pagePath) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("video_url_id", id);
        intent.putExtra("page_path",pagePath);
        context.startActivity(intent);
    }

    public static void openPlayerPageForResult(Context context, String id,String pagePath) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("video_url_id", id);
        intent.putExtra("page_path",pagePath);
        if(context instanceof Activity){
            ((Activity) context).startActivityForResult(intent,PLAYER_REQUEST_CODE);
        }else {
            // A non-Activity context cannot receive a result, so the screen is opened without one.
            context.startActivity(intent);
        }
    }

    public static void openInputPlayer(Context context, String inputId) {
        Intent intent = new Intent(context, InputPlayerActivity.class);
        intent.putExtra("input_id", inputId);
        context.startActivity(intent);
    }

    /**
     * The sign-in options travel together in one Bundle under "sign_in_arguments" rather than as
     * separate extras.
     */
    public static void openSignInPageForResult(Context context, boolean shouldMandatory, String webSiteUrl, boolean isAuthorized) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("sign_in_mandatory", shouldMandatory);
        bundle.putBoolean("sign_in_authorized", isAuthorized);
        bundle.putString("sign_in_web_url", webSiteUrl);
        Intent intent = new Intent(context,SignInActivity.class);
        intent.putExtra("sign_in_arguments", bundle);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, SIGN_IN_REQUEST_CODE);
        }else {
            context.startActivity(intent);
        }
    }

    public static void openSignOutPageForResult(Context context, boolean isAuthorized) {
        Bundle bundle = new Bundle();
        // Uses the same activity and Bundle keys as sign-in, but mandatory is always false and no
        // web URL is set.
        bundle.putBoolean("sign_in_mandatory", false);
        bundle.putBoolean("sign_in_authorized", isAuthorized);
        Intent intent = new Intent(context,SignInActivity.class);
        intent.putExtra("sign_in_arguments",bundle);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, SIGN_IN_REQUEST_CODE);
        }else {
            context.startActivity(intent);
        }
    }

    public static void startActivityWithClear(Context context,Class<?> cls){
        Intent intent = new Intent(context, cls);
        // NEW_TASK with CLEAR_TASK finishes every activity in the target task and makes cls its
        // new root, with no transition animation. NEW_TASK also lets a non-Activity context start
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
