package com.zensaza.avatarmaker.ui.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.analytics.AvatarStats;
import com.zensaza.avatarmaker.data.config.ConfigLoader;

import java.util.Collections;

/**
 * The paywall. Its style (remote "subscribe_page_style") picks the page: 7 and later the second
 * one. The close button shows after the configured delay.
 */
public class SubscriptionActivity extends AppCompatActivity {
    public static final String EXTRA_PORTAL = "portal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // The portal extra may be absent; the event then carries a null value, which singletonMap
        // allows.
        AvatarStats.collect("Subs_Show", Collections.singletonMap("portal", getIntent().getStringExtra(EXTRA_PORTAL)));
        View close = findViewById(R.id.close);
        close.setOnClickListener(v -> openNextPage(true));
        // The close button is made visible only after the remote delay has passed (postDelayed, in
        // milliseconds).
        close.postDelayed(() -> close.setVisibility(View.VISIBLE), ConfigLoader.getInstance().getSubscriptionCloseShowDelay());
        // On first creation only. After a recreation the fragment manager restores the page, and
        // replacing it again would drop its state.
        if (savedInstanceState == null) {
            Fragment page = ConfigLoader.getInstance().getSubscribePageStyle() >= 7
                    ? new SubscriptionFragmentV2() : new SubscriptionFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, page).commit();
        }
    }

    /** Leaves the paywall, closed by the user or after a purchase. */
    public void openNextPage(boolean closed) {
        if (closed)
            AvatarStats.collect("Subs_Close", null);
        finish();
    }
}
