/*
 * Sends a connectivity broadcast straight into the network receiver twice: once while Robolectric
 * reports a connected network, and once after the active network is cleared. After each, it checks
 * the BaseActivity subclass's reset count and the runnable passed to the controller's error
 * callback.
 */
package com.brivovex.wwe_asb_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.NetworkReceiverManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A connectivity change reaches the screen: a regained network resets it, a lost one shows the
 * no-network error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityNetworkListenerTest {
    /**
     * Records calls instead of acting on them: onReset only counts, and errorAction is filled in
     * by the test's controller.
     */
    static class Screen extends BaseActivity {
        int resets;
        Runnable errorAction;

        @Override
        public Context getApplicationContext() {
            return new AppContext();
        }

        @Override
        protected void onReset() {
            resets++;
        }
    }

    @Test
    public void regainedNetworkResetsLostNetworkShowsTheError() {
        final Screen screen = new Screen();
        screen.controller = new BaseController(screen, "none") {
            @Override
            public void onError(String title, String message, View focusView, Runnable onClickRunnable, String buttonCaption) {
                // Keeps only the click action, so a non-null value shows the error path was taken.
                screen.errorAction = onClickRunnable;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        NetworkReceiverManager manager = new NetworkReceiverManager(app, new BaseActivityNetworkListener(screen));
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        // Calling onReceive directly runs it synchronously, so the counts can be checked on the
        // next line. Robolectric's default active network is connected, so this first call is the
        // regained case: one reset and no error.
        manager.receiver.onReceive(app, change);
        assertEquals(1, screen.resets);
        assertNull(screen.errorAction);

        // With no active network info, the same intent now reads as a lost network, and the reset
        // count must stay at 1.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        manager.receiver.onReceive(app, change);
        assertEquals(1, screen.resets);
        // Comparing getClass demands exactly NoNetworkFinishRunnable, not a subclass.
        assertEquals(NoNetworkFinishRunnable.class, screen.errorAction.getClass());
    }
}
