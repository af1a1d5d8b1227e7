package com.amazon.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The licence check of the older app's screens refuses: a screen that asks for it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class KiwiTest {
    @Test
    public void theLicenceCheckRefusesAndClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Kiwi.onCreate(activity, true);
        assertTrue(activity.isFinishing());
        assertFalse(Kiwi.isLicensed(activity));
        assertFalse(Kiwi.onActivityResult(activity, 0, Activity.RESULT_OK, null));
        assertNull(Kiwi.onCreateDialog(activity, 0));
    }
}
