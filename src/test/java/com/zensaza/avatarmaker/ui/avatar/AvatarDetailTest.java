package com.zensaza.avatarmaker.ui.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.common.litecache.LiteCache;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.model.AvatarDetail;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.plugin.PKHelper;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.SplashActivity;
import com.zensaza.avatarmaker.ui.editor.AvatarEditorActivity;
import com.zensaza.avatarmaker.ui.pk.PKActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import server.AvatarServer;

/** The avatar detail as ContentOpener opens it, on the server replacement's avatars. */
@RunWith(RobolectricTestRunner.class)
public class AvatarDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static AvatarDetailActivity2 open(String id) throws Exception {
        // The splash serves only as a host activity to start from.
        Activity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the main screen the splash opens
        Avatar avatar = AvatarRepository.getInstance().getAvatarDetail(id).blockingGet();
        // ContentOpener chooses the detail screen by the data's type, here the avatar one.
        ContentOpener.openAvatarDetail(host, "test", avatar);
        AvatarDetailActivity2 detail = Robolectric.buildActivity(AvatarDetailActivity2.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The detail is loaded once the count shows the server's.
        Wait.until(() -> ((TextView) detail.findViewById(R.id.like_count)).getText().length() > 0);
        return detail;
    }

    private static AvatarDetail server(String id) {
        return AvatarRepository.getInstance().getAvatarDetail(id).blockingGet();
    }

    @Test
    public void likeAndFavouriteReachTheServerAndFlip() throws Exception {
        AvatarDetailActivity2 activity = open("a1");
        AvatarDetail before = server("a1");
        activity.findViewById(R.id.like_button).performClick();
        activity.findViewById(R.id.collect_button).performClick();
        // The calls are asynchronous, so this waits until the server has counted both taps.
        Wait.until(() -> server("a1").likeCount == before.likeCount + 1 && server("a1").starCount == before.starCount + 1);
        activity.findViewById(R.id.like_button).performClick();
        activity.findViewById(R.id.collect_button).performClick();
        // A second tap on each undoes the first, so both counts return to their starting values.
        Wait.until(() -> server("a1").likeCount == before.likeCount && server("a1").starCount == before.starCount);
    }

    @Test
    public void recreateShowsThePacedInterstitialThenOpensTheEditor() throws Exception {
        LiteCache.getInstance().set("signin_showed_create_avatar", true); // past the sign-in gate
        AvatarDetailActivity2 activity = open("a1");
        // The interstitial is shown only if the ad is already cached. Without it the click would
        // take the no-ad path.
        Wait.until(() -> AdManager.getInstance().loadAdFromCache(AdConfig.getAdInfo("cai1"), false) != null);
        activity.findViewById(R.id.recreate_button).performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AvatarEditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareBuildsALinkThatResolvesToTheAvatar() throws Exception {
        AvatarDetailActivity2 activity = open("a2");
        activity.findViewById(R.id.share_button).performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The link must be the tail of the share text: everything from the first "http" to the end
        // is parsed as the URI.
        Uri shortLink = Uri.parse(text.substring(text.indexOf("http")));
        assertEquals("/a/" + server("a2").shortId, FirebaseDynamicLinks.getInstance().resolve(shortLink).getPath());
    }

    @Test
    public void goPkHandsTheScoresToThePkScreen() throws Exception {
        AvatarDetailActivity2 activity = open("a3");
        activity.findViewById(R.id.download_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadDialog dialog = (DownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("download_dialog");
        Wait.until(() -> dialog.requireView().findViewById(R.id.go_pk_btn).isShown());
        dialog.requireView().findViewById(R.id.go_pk_btn).performClick();
        Intent pk = shadowOf(activity).getNextStartedActivity();
        assertEquals(PKActivity.class.getName(), pk.getComponent().getClassName());
        assertEquals("detail", pk.getStringExtra("type"));
        AvatarDetail detail = server("a3");
        // The expected score is 10 plus 2 per toning and 2 per drawer. For example, 3 tonings and
        // 4 drawers give 10 + 6 + 8 = 24.
        int score = 10 + 2 * detail.drawData.tonings.size() + 2 * detail.drawData.drawers.size();
        PKHelper.LastPublishPKData data = PKHelper.INSTANCE.getLastPublishPKData();
        assertEquals(score, data.getMyScore());
        // The opponent's score lies within 10 of the user's, on either side.
        assertTrue(Math.abs(data.getOpScore() - score) <= 10);
        assertEquals(detail.url, data.getImageUrl());
    }

    @Test
    public void webAvatarOpensTheWebDetailOnWebData() throws Exception {
        Activity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the main screen the splash opens
        AvatarDetail web = AvatarRepository.getInstance().getWebAvatarDetail("w1").blockingGet();
        ContentOpener.openAvatarDetail(host, "test", web);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AvatarDetailActivity.class.getName(), intent.getComponent().getClassName());
        AvatarDetailActivity activity = Robolectric.buildActivity(AvatarDetailActivity.class, intent).setup().get();
        TextView likes = activity.findViewById(R.id.like_count);
        // The count is waited for, since the web detail is loaded after start.
        Wait.until(() -> String.valueOf(web.likeCount).equals(likes.getText().toString()));
        // Its related list holds the other web avatar.
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void failedWebDetailIsAskedAgainFromTheListsRetry() throws Exception {
        Activity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the main screen the splash opens
        ContentOpener.openAvatarDetail(host, "test", AvatarRepository.getInstance().getWebAvatarDetail("w1").blockingGet());
        // TestServer.start() returns the running server, which is stopped so the detail's requests
        // fail.
        AvatarServer server = TestServer.start();
        server.stop(); // no network
        AvatarDetailActivity activity = Robolectric.buildActivity(AvatarDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // RecyclerView makes rows only on layout, so each poll lays the list out before looking
        // for the retry row.
        Runnable layOut = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        };
        Wait.until(() -> {
            layOut.run();
            return list.findViewById(R.id.retry_button) != null && list.findViewById(R.id.retry_button).getVisibility() == View.VISIBLE;
        });
        // The restart uses the same port, so the app's base URL still reaches it.
        AvatarServer.start(URI.create(server.baseUrl()).getPort());
        list.findViewById(R.id.retry_button).performClick();
        Wait.until(() -> {
            layOut.run();
            return list.getAdapter().getItemCount() == 3;
        });
    }
}
