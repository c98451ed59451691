package com.zensaza.avatarmaker.ui.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.PKPair;
import com.zensaza.avatarmaker.databinding.ItemPkVoteBinding;
import com.zensaza.avatarmaker.plugin.PKHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The PK contests: the user's last PK first when there is one, then the pairs to vote on. A
 * pair shows its votes once the user voted; the side ahead is marked.
 */
class PKVoteAdapter extends RecyclerView.Adapter<PKVoteAdapter.Holder> {
    interface OnVoteListener {
        void onVote(PKPair pair, String side);
    }

    private final OnVoteListener listener;
    private final List<PKPair> pairs = new ArrayList<>();
    /**
     * When set, the last PK takes position 0 and every pair shifts down one. Update, bind and the
     * item count all apply this offset.
     */
    private PKHelper.LastPublishPKData lastPK;

    PKVoteAdapter(OnVoteListener listener) {
        this.listener = listener;
    }

    void setLastPK(PKHelper.LastPublishPKData lastPK) {
        this.lastPK = lastPK;
        // Every position shifts, so the whole list is notified.
        notifyDataSetChanged();
    }

    void setPairs(List<PKPair> list) {
        pairs.clear();
        pairs.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Matched by id. The position notified includes the offset: the pair at index 2 is row 3 when
     * there is a last PK.
     */
    void update(PKPair pair) {
        for (int i = 0; i < pairs.size(); i++) {
            if (pairs.get(i).id.equals(pair.id)) {
                pairs.set(i, pair);
                notifyItemChanged(i + (lastPK == null ? 0 : 1));
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemPkVoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemPkVoteBinding b = holder.binding;
        // The user's own PK takes no votes: no countdown, no click listeners, raw scores rather
        // than percentages.
        if (lastPK != null && position == 0) {
            load(b.baseAvatar, lastPK.getImageUrl());
            // The win picture stands in the opponent's place.
            b.targetAvatar.setImageResource(R.drawable.ic_pk_vote_win);
            b.countDownView.setVisibility(View.GONE);
            b.state.setText(R.string.pk_my_pk);
            b.voteCount.setText(null);
            // Holders are recycled from pair rows, so their vote listeners are cleared.
            b.base.setOnClickListener(null);
            b.target.setOnClickListener(null);
            showResult(b, lastPK.getMyScore(), lastPK.getOpScore(), String.valueOf(lastPK.getMyScore()), String.valueOf(lastPK.getOpScore()));
            return;
        }
        PKPair pair = pairs.get(position - (lastPK == null ? 0 : 1));
        load(b.baseAvatar, pair.base.url);
        load(b.targetAvatar, pair.target.url);
        b.countDownView.setVisibility(View.VISIBLE);
        b.countDownView.setEndTime(pair.endTime);
        // A pair is open while its end time is still ahead. Only open, unvoted pairs take a vote
        // and show the reward.
        boolean open = pair.endTime > System.currentTimeMillis();
        b.state.setText(open ? null : b.getRoot().getContext().getString(R.string.pk_state_closed));
        int total = pair.base.votes + pair.target.votes;
        b.voteCount.setText(b.getRoot().getContext().getString(R.string.pk_vote_count, total));
        b.reward.setVisibility(pair.voted == null && open ? View.VISIBLE : View.GONE);
        if (pair.voted == null && open) {
            b.baseResult.setVisibility(View.GONE);
            b.targetResult.setVisibility(View.GONE);
            b.base.setOnClickListener(v -> listener.onVote(pair, "base"));
            b.target.setOnClickListener(v -> listener.onVote(pair, "target"));
        } else {
            b.base.setOnClickListener(null);
            b.target.setOnClickListener(null);
            // Integer division rounds the base down and the target gets the rest, so the texts sum
            // to 100: 1 against 2 shows 33% and 67%. No votes shows 50% each.
            int basePercent = total == 0 ? 50 : pair.base.votes * 100 / total;
            showResult(b, pair.base.votes, pair.target.votes, basePercent + "%", (100 - basePercent) + "%");
        }
    }

    private static void showResult(ItemPkVoteBinding b, int base, int target, String baseText, String targetText) {
        int total = base + target;
        b.baseResult.setVisibility(View.VISIBLE);
        b.targetResult.setVisibility(View.VISIBLE);
        // Each bar rounds down on its own, so 1 against 2 gives 33 and 66. With no votes both bars
        // sit at 50.
        b.baseProgress.setProgress(total == 0 ? 50 : base * 100 / total);
        b.targetProgress.setProgress(total == 0 ? 50 : target * 100 / total);
        b.baseProgressText.setText(baseText);
        b.targetProgressText.setText(targetText);
        // On a tie neither side is marked.
        b.baseIndicator.setVisibility(base > target ? View.VISIBLE : View.INVISIBLE);
        b.targetIndicator.setVisibility(target > base ? View.VISIBLE : View.INVISIBLE);
    }

    private static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    @Override
    public int getItemCount() {
        return pairs.size() + (lastPK == null ? 0 : 1);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemPkVoteBinding binding;

        Holder(ItemPkVoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
