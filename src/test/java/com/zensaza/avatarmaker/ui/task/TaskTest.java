package com.zensaza.avatarmaker.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.ui.MainActivity;
import com.zensaza.avatarmaker.ui.SplashActivity;
import com.zensaza.avatarmaker.utils.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Bonus tab on the config's default reward tasks (done here and by the app's actions), and the quit dialog. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The row of the Bonus tab with that title. */
    private static View row(RecyclerView list, String title) {
        // Only attached children are searched, so a row out of view counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals works on whatever CharSequence the TextView holds, styled or plain.
            if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText()))
                return row;
        }
        return null;
    }

    private static String state(RecyclerView list, String title) {
        // Throws if the row is absent; callers wait for it first.
        return ((TextView) row(list, title).findViewById(R.id.state_button)).getText().toString();
    }

    /** The Bonus tab, after the splash (consent, ads) and with the config's tasks. */
    private static RecyclerView bonusTab() throws Exception {
        // Called before the fragment is added, so the tab is built after it.
        AppDatabase.checkChristmasTask();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow, so the fragment's views exist when the list is looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerview);
        // The tasks load asynchronously; this row marks that the list is filled.
        Wait.until(() -> row(list, "Publish an avatar") != null);
        return list;
    }

    @Test
    public void publishedAvatarsTaskIsClaimedOnce() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        RecyclerView list = bonusTab();
        assertEquals("To do", state(list, "Publish an avatar"));

        // The trigger alone moves the task to Claim; no avatar is published.
        TaskTrigger.onComplete("publishAvatar");
        Wait.until(() -> state(list, "Publish an avatar").equals("Claim"));
        int coins = AppPrefs.getUserCoins();
        // The claim pays 200 coins, and the header shows the new total.
        row(list, "Publish an avatar").findViewById(R.id.state_button).performClick();
        Wait.until(() -> state(list, "Publish an avatar").equals("Claimed"));
        assertEquals(coins + 200, AppPrefs.getUserCoins());
        assertEquals(String.valueOf(coins + 200), ((TextView) list.getRootView().findViewById(R.id.user_coins_view)).getText().toString());

        // Neither a second tap nor doing it again pays more.
        row(list, "Publish an avatar").findViewById(R.id.state_button).performClick();
        TaskTrigger.onComplete("publishAvatar");
        // Lets whatever the extra tap and trigger posted run before checking that nothing more was
        // paid.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(coins + 200, AppPrefs.getUserCoins());
        assertEquals("Claimed", state(list, "Publish an avatar"));
    }

    @Test
    public void watchAdRowShowsTheTaskAdUpToItsMax() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        RecyclerView list = bonusTab();
        int coins = AppPrefs.getUserCoins();
        // Ten rounds, each watching the ad and claiming 500 coins; after the tenth the row is
        // Claimed and disabled.
        for (int i = 0; i < 10; i++) {
            assertEquals("To do", state(list, "Watch an ad"));
            // The task ad, watched to its close, counts once.
            row(list, "Watch an ad").findViewById(R.id.state_button).performClick();
            Wait.until(() -> state(list, "Watch an ad").equals("Claim"));
            row(list, "Watch an ad").findViewById(R.id.state_button).performClick();
            // Not Claim rather than To do, since the tenth claim ends on Claimed.
            Wait.until(() -> !state(list, "Watch an ad").equals("Claim"));
        }
        assertEquals("Claimed", state(list, "Watch an ad"));
        assertFalse(row(list, "Watch an ad").findViewById(R.id.state_button).isEnabled());
        assertEquals(coins + 10 * 500, AppPrefs.getUserCoins());
    }

    @Test
    public void firstStartLeavesTheWelcomeGiftToClaim() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main screen opens from the splash's intent; after its first start the gift can be
        // claimed, for 800 coins.
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        RecyclerView list = bonusTab();
        assertEquals("Claim", state(list, "Welcome gift"));
        int coins = AppPrefs.getUserCoins();
        row(list, "Welcome gift").findViewById(R.id.state_button).performClick();
        Wait.until(() -> state(list, "Welcome gift").equals("Claimed"));
        assertEquals(coins + 800, AppPrefs.getUserCoins());
    }

    @Test
    public void quitDialogButtonsTellAndClose() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        for (int button : new int[]{R.id.cancel_button, R.id.quit_button}) {
            // A new dialog each round, since each click dismisses the one shown.
            QuitAppDialog dialog = new QuitAppDialog();
            dialog.setOnEventListener(new QuitAppDialog.OnEventListener() {
                @Override
                public void onQuit() {
                    events.add("quit");
                }

                @Override
                public void onCancel() {
                    events.add("cancel");
                }
            });
            dialog.show(host.getSupportFragmentManager(), "QuitAppDialog");
            shadowOf(Looper.getMainLooper()).idle();
            dialog.requireView().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Either button closes the dialog.
            assertFalse(dialog.isAdded());
        }
        // Each button calls only its own listener method, in click order.
        assertEquals(List.of("cancel", "quit"), events);
    }
}
