package com.zensaza.avatarmaker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelio.sticker.ads.cmp.CMPHelper;
import com.calrolin.common.appertizers.Logger;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.utils.DeferredDeepLink;
import com.zensaza.avatarmaker.utils.GlobalSettings;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The deferred link is asked for only on the first launch.
        if (GlobalSettings.isFirstIn())
            DeferredDeepLink.fetch(this);
        checkConsent();
    }

    /**
     * Asks for consent where the rules need it and shows the form when the update loaded one;
     * the app goes on whatever the answer.
     */
    private void checkConsent() {
        CMPHelper cmpHelper = new CMPHelper(this);
        try {
            // Every path ends in enter, whatever the consent outcome.
            cmpHelper.updateCMP(success -> {
                if (!success) {
                    enter();
                    return;
                }
                cmpHelper.showCMP(new CMPHelper.CMPShowListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onComplete(boolean agree, boolean showed) {
                        enter();
                    }
                });
            });
        } catch (IOException e) {
            // An update that throws skips the form and goes on.
            Logger.e(TAG, "consent update", e);
            enter();
        }
    }

    private void enter() {
        try {
            // Ads start only once the consent allows them.
            if (CMPHelper.canInitAd())
                AdManager.init(getApplicationContext());
        } catch (IOException e) {
            // A failed consent check only skips starting ads; the main screen still opens.
            Logger.e(TAG, "consent check", e);
        }
        // A link that opened the app goes on to the main screen, which routes it.
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getData() != null)
            intent.putExtra("deeplink", getIntent().getData());
        startActivity(intent);
        // Finished so that Back from the main screen does not return to the splash.
        finish();
    }
}
