package com.zensaza.avatarmaker.ui.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.MyPK;
import com.zensaza.avatarmaker.data.repository.PKRepository;
import com.zensaza.avatarmaker.databinding.FragmentPkVoteBinding;
import com.zensaza.avatarmaker.databinding.FragmentPkVoteListBinding;
import com.zensaza.avatarmaker.databinding.ItemPkVoteBinding;
import com.zensaza.avatarmaker.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The avatars the user entered into PK, with their scores and states.
 */
public class MyPKActivity extends AppCompatActivity {
    /**
     * This activity is not a BaseActivity, so it keeps its own disposables, cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<MyPK> entries = new ArrayList<>();
    private FragmentPkVoteListBinding listBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The vote screen's layouts are reused. The subscription button has no use here and is
        // hidden.
        FragmentPkVoteBinding binding = FragmentPkVoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        listBinding = FragmentPkVoteListBinding.inflate(getLayoutInflater(), binding.container, true);
        binding.back.setOnClickListener(v -> finish());
        binding.vipButton.setVisibility(View.GONE);
        listBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        listBinding.recyclerview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An entry has a single avatar, so the target, countdown and reward are hidden
                // once, when the cell is made. Bind never shows them again, so recycled cells stay
                // right.
                ItemPkVoteBinding item = ItemPkVoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item.target.setVisibility(View.GONE);
                item.countDownView.setVisibility(View.GONE);
                item.reward.setVisibility(View.GONE);
                // A bare holder: bind gets the views from itemView each time.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemPkVoteBinding item = ItemPkVoteBinding.bind(holder.itemView);
                MyPK pk = entries.get(position);
                Glide.with(item.baseAvatar).load(pk.url).into(item.baseAvatar);
                item.state.setText(pk.state);
                // The entry's score fills the vote-count text.
                item.voteCount.setText(getString(R.string.pk_vote_count, pk.score));
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
        listBinding.refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // No spinner is set here, so the first load shows none. A pull shows the refresh layout's
        // own.
        disposables.add(PKRepository.getInstance().getMyPKs(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A failure only stops the spinner and keeps the entries already shown.
                    listBinding.refreshLayout.setRefreshing(false);
                    entries.clear();
                    entries.addAll(list);
                    listBinding.recyclerview.getAdapter().notifyDataSetChanged();
                    // An empty list still clears the old entries before the hint shows.
                    if (list.isEmpty())
                        ToastHelper.showShortToast(getString(R.string.pk_empty_hint));
                }, throwable -> listBinding.refreshLayout.setRefreshing(false)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing drops pending loads, so no callback touches the views after destroy.
        disposables.clear();
    }
}
