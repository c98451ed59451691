package com.zensaza.avatarmaker.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.bratelio.sticker.ads.cmp.CMPHelper;
import com.zensaza.avatarmaker.ui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** The start in a region where consent rules apply: ads start only after the form's answer. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Read at construction, so the default changed below is put back for later tests.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void adsWaitForTheConsentForm() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the start reach the consent form.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(CMPHelper.canInitAd());
        // Without an answer the ad manager is not created.
        assertNull(AdManager.getInstance());
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());

        // Agreeing lets ads initialise, and the ad manager is created.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CMPHelper.canInitAd());
        assertNotNull(AdManager.getInstance());
    }
}
