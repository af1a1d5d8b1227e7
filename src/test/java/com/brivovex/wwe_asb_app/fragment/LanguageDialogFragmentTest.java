/*
 * Shows LanguageDialogFragment for an asset that offers English and Hindi while the default locale
 * is Turkish. It checks that the fragment builds one label per language, with the Hindi label
 * tagged HIN. Fonts come from a shadow, and the default locale is put back after each test.
 */
package com.brivovex.wwe_asb_app.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentActivity;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * The dialog lists the asset's languages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = LanguageDialogFragmentTest.PlainTypeface.class)
public class LanguageDialogFragmentTest {
    /** The labels load fonts from assets, which this build does not ship. */
    @Implements(Typeface.class)
    public static class PlainTypeface extends ShadowLegacyTypeface {
        @Implementation
        protected static Typeface createFromAsset(AssetManager assets, String path) {
            // Every asset path gives the default typeface, so no font file is ever read.
            return Typeface.DEFAULT;
        }
    }

    /**
     * Read when JUnit creates the test instance, before the test changes the default.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void listsHindiUnderATurkishDefaultLocale() throws Exception {
        // Turkish upper-cases i to a dotted İ, so a default-locale toUpperCase would give HİN. The
        // expected HIN therefore needs casing that does not depend on the locale.
        Locale.setDefault(new Locale("tr", "TR"));
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        VideoAssetModel asset = new VideoAssetModel();
        // is_language holds a string that contains a JSON array, not an array itself.
        asset.parseJson(new JSONObject("{\"is_language\":\"[\\\"eng\\\",\\\"hin\\\"]\","
            + "\"media_playback_ids\":{\"eng\":{\"content_id\":\"1\"},\"hin\":{\"content_id\":\"2\"}}}"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanguageDialogFragment dialog = LanguageDialogFragment.newInstance(asset, false);

        // showNow commits at once, so the labels exist when the asserts run.
        dialog.showNow(activity.getSupportFragmentManager(), "language");

        assertEquals(2, dialog.languageLabels.length);
        assertEquals("HIN", dialog.languageLabels[1].getTag());
    }
}
