package com.zensaza.avatarmaker.ui.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.plugin.PKHelper;
import com.zensaza.avatarmaker.utils.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The PK screens on the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PKTest {
    /**
     * Paths are appended to it with no separator, so it has to end with a slash.
     */
    private static String sBase;

    @BeforeClass
    public static void startServer() throws Exception {
        sBase = TestServer.start().baseUrl();
    }

    /**
     * Robolectric does not open the activities an intent names, so each screen is built here from
     * its intent and brought to resumed.
     */
    private static PKActivity open(Intent intent) {
        return Robolectric.buildActivity(PKActivity.class, intent).setup().get();
    }

    /** The row at the position, once the list has laid it out on a tall screen. */
    private static View row(PKActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Exact specs lay the list out without a window; a row outside the 4000-pixel height stays
        // unbound and gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Callers ask again inside each wait, since a new layout can bind a position to another
        // holder.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void voteReachesTheServerAndPaysCoins() throws Exception {
        // Read before the screen opens, so the 100-coin reward is measured against it.
        int coins = AppPrefs.getUserCoins();
        PKActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PKActivity.class));
        Wait.until(() -> row(activity, 0) != null);
        row(activity, 0).findViewById(R.id.target).performClick();
        Wait.until(() -> AppPrefs.getUserCoins() == coins + 100);
        // The vote must be counted on the server, not only shown in the row.
        String pairs = new String(new URL(sBase + "api/pkpairs").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(pairs, pairs.contains("\"votes\":9"));
        Wait.until(() -> row(activity, 0).findViewById(R.id.target_result).getVisibility() == View.VISIBLE);
        assertEquals("57%", ((TextView) row(activity, 0).findViewById(R.id.base_progress_text)).getText().toString());
    }

    @Test
    public void detailPKShowsItsScoresAndWinner() throws Exception {
        PKActivity host = open(new Intent(RuntimeEnvironment.getApplication(), PKActivity.class));
        // Row 0 shows these as base 18 and target 25; the higher target gets the winner indicator.
        PKHelper.INSTANCE.setLastPublishPKData(new PKHelper.LastPublishPKData(sBase + "files/avatar_a1.png", 18, 25));
        PKHelper.startMainPK(host, "detail");
        // startMainPK only records the intent here; the screen is opened by hand below.
        Intent started = shadowOf(host).getNextStartedActivity();
        PKActivity activity = open(started);
        Wait.until(() -> row(activity, 0) != null);
        View last = row(activity, 0);
        assertEquals("18", ((TextView) last.findViewById(R.id.base_progress_text)).getText().toString());
        assertEquals("25", ((TextView) last.findViewById(R.id.target_progress_text)).getText().toString());
        assertEquals(View.VISIBLE, last.findViewById(R.id.target_indicator).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.base_indicator).getVisibility());
    }

    @Test
    public void valentinePKShowsTheEntriesOfItsTag() throws Exception {
        PKActivity host = open(new Intent(RuntimeEnvironment.getApplication(), PKActivity.class));
        PKHelper.startValentine(host, "Valentine");
        PKActivity activity = open(shadowOf(host).getNextStartedActivity());
        // Waiting for row 1 makes sure both entries are in before the count is read.
        Wait.until(() -> row(activity, 1) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void everyPKLoseBetweenThPKIsLost() {
        List<Boolean> results = new ArrayList<>();
        // Two wins then a loss, repeated: six calls cover the cycle twice, and the order matters
        // as much as the count.
        for (int i = 0; i < 6; i++)
            results.add(PKHelper.shouldIWin());
        assertEquals(List.of(true, true, false, true, true, false), results);
    }
}
