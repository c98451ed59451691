package com.zensaza.avatarmaker.ui.pk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.PKPair;
import com.zensaza.avatarmaker.data.repository.PKRepository;
import com.zensaza.avatarmaker.data.repository.UserRepository;
import com.zensaza.avatarmaker.databinding.FragmentPkVoteBinding;
import com.zensaza.avatarmaker.databinding.FragmentPkVoteListBinding;
import com.zensaza.avatarmaker.plugin.PKHelper;
import com.zensaza.avatarmaker.ui.subscription.SubscriptionActivity;
import com.zensaza.avatarmaker.utils.AppPrefs;
import com.zensaza.avatarmaker.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The PK screen: contests to vote on, each vote paid in coins. Opened with a tag it shows that
 * campaign's contests; opened after a PK from a detail or a publish it shows that PK first.
 */
public class PKActivity extends AppCompatActivity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TAG = "tag";

    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentPkVoteBinding binding;
    private FragmentPkVoteListBinding listBinding;
    /**
     * A field initialiser, so votes from the list always go to this::vote.
     */
    private final PKVoteAdapter adapter = new PKVoteAdapter(this::vote);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentPkVoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        listBinding = FragmentPkVoteListBinding.inflate(getLayoutInflater(), binding.container, true);
        binding.back.setOnClickListener(v -> finish());
        binding.vipButton.setOnClickListener(v ->
                startActivity(new Intent(this, SubscriptionActivity.class).putExtra(SubscriptionActivity.EXTRA_PORTAL, "pk")));
        // Shown only to non-subscribers. It is read only here, so a subscription shows on the next
        // opening.
        binding.vipButton.setVisibility(AppPrefs.isSubsUser() ? View.GONE : View.VISIBLE);
        listBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        listBinding.recyclerview.setAdapter(adapter);
        listBinding.refreshLayout.setOnRefreshListener(this::load);
        listBinding.startPk.setVisibility(ConfigLoader.getInstance().isShowStartPK() ? View.VISIBLE : View.GONE);
        listBinding.startPk.setOnClickListener(v -> startActivity(new Intent(this, MyPKActivity.class)));
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        // The last PK row comes only from a detail or a publish, and only when PKHelper still
        // holds one. Set before the load, so it stays at position 0 whatever pairs arrive.
        if (("detail".equals(type) || "publish".equals(type)) && PKHelper.INSTANCE.getLastPublishPKData() != null)
            adapter.setLastPK(PKHelper.INSTANCE.getLastPublishPKData());
        load();
    }

    private void load() {
        // The tag extra picks the campaign; it is null when the screen is opened without one.
        disposables.add(PKRepository.getInstance().getPKPairs(getIntent().getStringExtra(EXTRA_TAG), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    listBinding.refreshLayout.setRefreshing(false);
                    adapter.setPairs(list);
                }, throwable -> {
                    // A failed load keeps the pairs already shown and gives the empty hint.
                    listBinding.refreshLayout.setRefreshing(false);
                    ToastHelper.showShortToast(getString(R.string.pk_empty_hint));
                }));
    }

    /** A vote earns the configured coins, here and on the server. */
    private void vote(PKPair pair, String side) {
        disposables.add(PKRepository.getInstance().vote(pair.id, side)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voted -> {
                    // The pair the server returns replaces the local one, so the row redraws with
                    // its votes.
                    adapter.update(voted);
                    // The coins are added locally first. The report to the server runs on its own,
                    // and its outcome changes nothing here.
                    int coins = ConfigLoader.getInstance().getPKVoteRewardCoins();
                    AppPrefs.addUserCoins(coins);
                    binding.userCoinsView.refresh();
                    ToastHelper.showShortToast(getString(R.string.got_coins_message, coins));
                    // Not observed on the main thread, as its callbacks touch no views.
                    disposables.add(UserRepository.getInstance().gameOperation("pk_vote", coins)
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> {
                            }, throwable -> {
                            }));
                }, throwable -> ToastHelper.showShortToast(getString(R.string.try_again))));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
