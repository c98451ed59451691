package com.zensaza.avatarmaker.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.SplashActivity;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;
import com.zensaza.avatarmaker.ui.mine.SignInDialog;
import com.zensaza.avatarmaker.utils.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The template detail as ContentOpener opens it, on the server replacement's templates. */
@RunWith(RobolectricTestRunner.class)
public class TemplateDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static TemplateDetailActivity open(String id) throws Exception {
        Activity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the main screen the splash opens
        // The template comes from the server first, since ContentOpener takes the model and not an
        // id.
        Template template = TemplateRepository.getInstance().getTemplateDetail(id).blockingGet();
        // ContentOpener only records the intent; the detail screen is built from it below.
        ContentOpener.openTemplateDetail(host, "test", template);
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the screen's posted loading run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The list laid out on a tall screen, so that every row is bound. */
    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // 20000 pixels tall so rows far down are bound and findViewById can reach them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static String startedClassName(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees only later
        // starts; null when none was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void likeReachesTheServerAndChangesTheCount() throws Exception {
        TemplateDetailActivity activity = open("t1");
        int before = TemplateRepository.getInstance().getTemplateDetail("t1").blockingGet().likeCount;
        list(activity).findViewById(R.id.like_button).performClick();
        TextView count = activity.findViewById(R.id.like_count);
        // The count changes at once, before the server answers.
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        // The server catches up later; the second click undoes both.
        Wait.until(() -> TemplateRepository.getInstance().getTemplateDetail("t1").blockingGet().likeCount == before + 1);
        activity.findViewById(R.id.like_button).performClick();
        assertEquals(String.valueOf(before), count.getText().toString());
        Wait.until(() -> TemplateRepository.getInstance().getTemplateDetail("t1").blockingGet().likeCount == before);
    }

    @Test
    public void lockedProTemplateOpensTheEditorOnlyAfterTheReward() throws Exception {
        TemplateDetailActivity activity = open("t3");
        View create = list(activity).findViewById(R.id.create_button);
        // The first create goes through the sign-in gate; skipping it opens the editor.
        create.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog belongs to the screen's first fragment, in its child fragment manager.
        SignInDialog signIn = (SignInDialog) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("SignInDialog");
        signIn.requireView().findViewById(R.id.login_skip).performClick();
        assertEquals(AvatarEditorActivity.class.getName(), startedClassName(activity));
        // The next one is held by the lock until the rewarded ad has rewarded.
        assertFalse(AppPrefs.isTemplateUnlocked("t3"));
        create.performClick();
        // Nothing starts on the tap itself; the editor waits for the reward.
        assertNull(startedClassName(activity));
        // peek leaves the intent in place for the assertion below.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(AppPrefs.isTemplateUnlocked("t3"));
        assertEquals(AvatarEditorActivity.class.getName(), startedClassName(activity));
    }

    @Test
    public void loadMoreAsksForTheNextCursor() throws Exception {
        TemplateDetailActivity activity = open("t2");
        // Eleven templates carry "dailyTop": ten on the first page, one after the cursor. Without
        // the cursor the first page would come again and again.
        Wait.until(() -> templateRows(list(activity)) >= 11);
        // Time for any extra load to arrive; a repeated first page would push the count past 11.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, templateRows(list(activity)));
    }

    private static int templateRows(RecyclerView rv) {
        int rows = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (rv.getAdapter().getItemViewType(i) == R.layout.item_template)
                rows++;
        return rows;
    }
}
