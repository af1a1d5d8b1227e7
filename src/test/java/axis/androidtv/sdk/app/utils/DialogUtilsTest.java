/*
 * Checks that DialogUtils shows numbered dialogs over the activity its lifecycle callbacks report.
 * Each test registers those callbacks on the application before building a plain FragmentActivity,
 * so the callbacks see that activity start. Each test then calls the static show and create
 * methods with a code and reads the result from the activity's fragment manager, where a shown
 * dialog sits under its code as the tag.
 */
package axis.androidtv.sdk.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;

/**
 * The coded dialogs shown over the activity in front: the exit dialog (102) reports its buttons
 * by number, and a code without a dialog shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Registered before the activity is built, so its create and resume reach the callbacks;
        // registered after, they would miss them.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(DialogUtils.getActivityLifecycleCallbacks());
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Unregistered so the next test's application does not carry this test's callbacks.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(DialogUtils.getActivityLifecycleCallbacks());
    }

    @Test
    public void exitDialogReportsTheChosenButtonAndCloses() {
        List<Integer> clicks = new ArrayList<>();

        assertTrue(DialogUtils.showDialogWithCode(102, clicks::add));
        // The dialog is added in a pending transaction, so the lookup by the tag "102" only finds
        // it after this runs.
        activity.getSupportFragmentManager().executePendingTransactions();
        CustomDialogFragment dialog = (CustomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("102");
        ViewGroup buttons = dialog.requireView().findViewById(R.id.menu_layout);
        assertEquals(2, buttons.getChildCount());

        // The first button reports 1, not its index 0; the listener adds that number to clicks.
        buttons.getChildAt(0).findViewById(R.id.category_btn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals(List.of(1), clicks);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("102"));
    }

    @Test
    public void codesWithoutDialogShowNothing() {
        // Code 106 has no dialog: showing returns false and creating returns null.
        assertFalse(DialogUtils.showDialogWithCode(106));
        assertNull(DialogUtils.createDialogWithCode(activity, 106, null));

        // With the activity destroyed, even code 101 shows nothing and the call returns false.
        controller.pause().stop().destroy();
        assertFalse(DialogUtils.showDialogWithCode(101));
    }
}
