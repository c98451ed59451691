package com.zensaza.avatarmaker.ui.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.TestServer;
import com.zensaza.avatarmaker.Wait;
import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.entity.Draft;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.ui.SplashActivity;
import com.zensaza.avatarmaker.ui.editor.WatermarkActivity;
import com.zensaza.avatarmaker.ui.editor.dialog.RemoveWatermarkDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/** From the watermark screen, as the editor starts it, to the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * A copy of a stub image, so tests can move or rewrite it and leave the stub file as it is.
     */
    private File cover;
    private long draftId;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The start (ads after consent), and a draft as the editor saves it. */
    @Before
    public void saveDraft() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        cover = File.createTempFile("cover", ".png");
        // REPLACE_EXISTING because createTempFile has already made the empty file.
        Files.copy(Paths.get("stubs/server/files/avatar_a2.png"), cover.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Draft draft = new Draft();
        // t3 is the template whose avatar list the tests read back from the server.
        draft.templateId = "t3";
        draft.data = "{\"drawers\":[{\"lid\":\"l_face\",\"pid\":\"p_face1\"}],\"tonings\":[]}";
        draft.cover = cover.getPath();
        // This id ties the watermark screen to the draft.
        draftId = AppDatabase.getInstance().draftDao().insert(draft);
    }

    private WatermarkActivity openWatermark() {
        Activity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the main screen the splash opens
        // Without the clear above, the next started activity would be the main screen, not this
        // one.
        WatermarkActivity.start(host, draftId, 0, false, 0, cover.getPath(), null, null, false);
        return Robolectric.buildActivity(WatermarkActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here, naming the expected type, instead of later on a null activity.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static PublishDialog publish(FragmentActivity page, String text) {
        ((EditText) page.findViewById(R.id.content)).setText(text);
        page.findViewById(R.id.publish_button).performClick();
        // show() commits the dialog fragment on the main looper; without this idle the tag lookup
        // gives null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (PublishDialog) page.getSupportFragmentManager().findFragmentByTag(PublishDialog.TAG);
    }

    @Test
    public void keptWatermarkIsPublishedToTheServer() throws Exception {
        WatermarkActivity watermark = openWatermark();
        watermark.findViewById(R.id.keep_button).performClick();
        AvatarPublishActivity page = next(watermark, AvatarPublishActivity.class);
        PublishDialog dialog = publish(page, "kept");
        Wait.until(() -> dialog.requireView().findViewById(R.id.success_container).getVisibility() == View.VISIBLE);
        // The avatar just published must be first in t3's list on the server.
        Avatar avatar = TemplateRepository.getInstance().getTemplateAvatars("t3", null).blockingGet().get(0);
        assertEquals("kept", avatar.desc);
    }

    @Test
    public void failedUploadShowsTheErrorAndRetrySucceeds() throws Exception {
        // Moved, not deleted, so the same path can be restored for the retry.
        File missing = new File(cover.getPath() + ".moved");
        Files.move(cover.toPath(), missing.toPath());
        WatermarkActivity watermark = openWatermark();
        watermark.findViewById(R.id.keep_button).performClick();
        PublishDialog dialog = publish(next(watermark, AvatarPublishActivity.class), "retried");
        // Without its image the server refuses the avatar.
        Wait.until(() -> dialog.requireView().findViewById(R.id.error_container).getVisibility() == View.VISIBLE);
        // The cover is back before the retry, so the second upload can succeed.
        Files.move(missing.toPath(), cover.toPath());
        dialog.requireView().findViewById(R.id.retry_button).performClick();
        Wait.until(() -> dialog.requireView().findViewById(R.id.success_container).getVisibility() == View.VISIBLE);
        assertEquals("retried", TemplateRepository.getInstance().getTemplateAvatars("t3", null).blockingGet().get(0).desc);
    }

    @Test
    public void removeDialogGoesOnAfterTheReward() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
        // An array, since the anonymous listener can only capture a final reference.
        boolean[] positive = new boolean[1];
        dialog.setOnActionListener(new RemoveWatermarkDialog.OnActionListener() {
            @Override
            public void onPositive() {
                positive[0] = true;
            }

            @Override
            public void onNegative() {
            }
        });
        dialog.show(host.getSupportFragmentManager(), RemoveWatermarkDialog.TAG);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.positive_button).performClick();
        // The reward comes later, so the flag is waited for and not checked at once.
        Wait.until(() -> positive[0]);
    }

    @Test
    public void rewardedAdRemovesTheWatermark() throws Exception {
        // Read before the watermark screen, which writes the merged image over the cover file.
        byte[] original = Files.readAllBytes(cover.toPath());
        WatermarkActivity watermark = openWatermark();
        // Kept first, the merged image goes to the publish page; the user comes back.
        ImageView preview = watermark.findViewById(R.id.preview);
        Wait.until(() -> preview.getDrawable() != null);
        watermark.findViewById(R.id.keep_button).performClick();
        next(watermark, AvatarPublishActivity.class);
        // Keeping rewrote the cover with the watermark merged in.
        assertFalse(Arrays.equals(original, Files.readAllBytes(cover.toPath())));
        watermark.findViewById(R.id.remove_button).performClick();
        // The rewarded ad loads, shows, rewards and closes; then the publish page opens.
        Wait.until(() -> shadowOf(watermark).peekNextStartedActivity() != null);
        next(watermark, AvatarPublishActivity.class);
        // After the reward the cover holds the original bytes again.
        assertArrayEquals(original, Files.readAllBytes(cover.toPath()));
    }
}
