package com.zensaza.avatarmaker.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.AdPos;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.databinding.ActivityAvatarPublishBinding;
import com.zensaza.avatarmaker.ui.base.BaseActivity;
import com.zensaza.avatarmaker.ui.task.TaskTrigger;
import com.zensaza.avatarmaker.utils.ToastHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The publish page: the made avatar, a description to write, publish (the publish sheet) and
 * save to the pictures, with a banner ad.
 */
public class AvatarPublishActivity extends BaseActivity {
    private ActivityAvatarPublishBinding binding;

    /**
     * resultPath must name the finished image file; it is shown and copied. The other extras are
     * read back by name.
     */
    public static void start(Context context, long draftId, int starCount, boolean forceLogin, int score,
                             String resultPath, String tag, boolean submitPK) {
        context.startActivity(new Intent(context, AvatarPublishActivity.class)
                .putExtra("draft_id", draftId)
                .putExtra("starCount", starCount)
                .putExtra("forceLogin", forceLogin)
                .putExtra("score", score)
                .putExtra("resultPath", resultPath)
                .putExtra("tag", tag)
                .putExtra("submitPK", submitPK));
    }

    private final SimpleAdListener bannerAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean preload) {
            // The ad views are touched only on the main thread, whichever thread the callback
            // comes on.
            runOnUiThread(() -> {
                binding.adPlaceholder.setVisibility(View.GONE);
                AdRender.render(AvatarPublishActivity.this, binding.adContainer, null, adWrapper, null);
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvatarPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The cart treats a user as new until a publish page has been open.
        LiteCache.getInstance().set("publish_open", true);
        String resultPath = getIntent().getStringExtra("resultPath");
        // The watermark screen writes this file again in place, so its time tells the versions apart.
        Glide.with(this).load(resultPath).signature(new ObjectKey(new File(resultPath).lastModified())).into(binding.cover);
        binding.back.setOnClickListener(v -> finish());
        binding.publishButton.setOnClickListener(v -> {
            // The description is read at the tap. The draft id is 0 when the extra is absent.
            PublishDialog dialog = PublishDialog.newInstance(getIntent().getLongExtra("draft_id", 0),
                    binding.content.getText().toString(), null, getIntent().getStringExtra("tag"),
                    getIntent().getBooleanExtra("submitPK", false));
            // A successful publish closes this page.
            dialog.setOnPublishListener(avatar -> finish());
            dialog.show(getSupportFragmentManager(), PublishDialog.TAG);
        });
        binding.saveButton.setOnClickListener(v -> save(resultPath));
        AdManager.getInstance().startLoad(AdConfig.getAdInfo(AdPos.PUBLISH_BANNER), bannerAdListener);
    }

    /** A copy of the avatar in the app's pictures. */
    private void save(String resultPath) {
        try {
            // The app's own pictures directory, which needs no storage permission.
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The millisecond time gives each save a new name. REPLACE_EXISTING matters only if
            // two saves fall in the same millisecond.
            File out = new File(dir, "avatar_" + System.currentTimeMillis() + ".png");
            Files.copy(new File(resultPath).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Counted only after the copy succeeds.
            TaskTrigger.onComplete("saveAvatar");
            ToastHelper.showShortToast(getString(R.string.saved_to_gallery));
        } catch (IOException | RuntimeException e) {
            ToastHelper.showShortToast(getString(R.string.try_again));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the page goes away, so no later ad callback renders into it.
        AdManager.getInstance().unregistListner(bannerAdListener);
        super.onDestroy();
    }
}
