package com.zensaza.avatarmaker.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The paywall on the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** The pages animate for ever: their frames run only as the clock moves, as on a phone. */
    @Before
    public void pauseFrames() {
        // With frames paused, setup and clicks do not move the animations by themselves; runFrames
        // does.
        ShadowChoreographer.setPaused(true);
    }

    /** Each step of the clock runs one frame, and what waited for it. */
    private static void runFrames() {
        // Ten 20 ms steps, 200 ms of clock in all, before the tests read the result.
        for (int i = 0; i < 10; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static SubscriptionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("portal", "test");
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        runFrames();
        return activity;
    }

    private static Fragment page(SubscriptionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void unpaidPurchaseLeavesNonSubscriber() {
        SubscriptionActivity activity = open();
        assertTrue(page(activity) instanceof SubscriptionFragmentV2);
        // With no remote config the default page shows its first plan and price.
        assertEquals("1 Month:USD4.99", ((TextView) activity.findViewById(R.id.plan_price_1)).getText().toString());
        activity.findViewById(R.id.subscribe_button).performClick();
        runFrames();
        assertFalse(AppPrefs.isSubsUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void acknowledgedPurchaseMakesSubscriberAndLeaves() {
        SubscriptionActivity activity = open();
        // Set before the tap; without it the purchase stays unpaid, as in the test above.
        BillingClient.setPaidForTest(true);
        activity.findViewById(R.id.subscribe_button).performClick();
        runFrames();
        assertTrue(AppPrefs.isSubsUser());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void styleSettingPicksTheFirstPageWithTwoPlans() throws Exception {
        File config = File.createTempFile("remote", ".json");
        // Style 6 with two SKUs; ${price} in each title is replaced by that plan's price.
        Files.writeString(config.toPath(), "{\"subscribe_page_style\":6,\"iap_sku\":{\"pageSkuList\":["
                + "{\"sku\":\"monthly\",\"title\":\"Month ${price}\"},{\"sku\":\"weekly\",\"title\":\"Week ${price}\"}]}}");
        // The property names the JSON file the remote config reads, so it is set before
        // fetchAndActivate.
        System.setProperty("remote.config", config.getPath());
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
            SubscriptionActivity activity = open();
            assertTrue(page(activity) instanceof SubscriptionFragment);
            // Sorted weekly first; the second plan is chosen, with the saving against the first.
            assertEquals("Week USD1.99", ((TextView) activity.findViewById(R.id.product_price_1)).getText().toString());
            assertEquals("Month USD4.99", ((TextView) activity.findViewById(R.id.product_price_2)).getText().toString());
            assertEquals("Save 41%", ((TextView) activity.findViewById(R.id.product_save_percent)).getText().toString());
        } finally {
            // Cleared even when an assertion fails, so later tests get the default config.
            System.clearProperty("remote.config");
        }
    }
}
