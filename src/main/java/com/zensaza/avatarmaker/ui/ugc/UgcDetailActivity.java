package com.zensaza.avatarmaker.ui.ugc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.data.repository.AvatarRepository;
import com.zensaza.avatarmaker.databinding.ActivityUgcDetailBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseActivity;
import com.zensaza.avatarmaker.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * An avatar's author: the name, photo and intro, and one tab with the author's avatars and their
 * count.
 */
public class UgcDetailActivity extends BaseActivity {
    private ActivityUgcDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller passes the avatar as a Serializable extra under "avatar". Without it there is
        // no author to show, so the screen closes before anything is inflated.
        Avatar avatar = (Avatar) getIntent().getSerializableExtra("avatar");
        if (avatar == null) {
            finish();
            return;
        }
        binding = ActivityUgcDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        binding.toolbarUsername.setText(avatar.authorName);
        binding.detailTop.username.setText(avatar.authorName);
        binding.detailTop.intro.setText(avatar.desc);
        Glide.with(this).load(avatar.authorAvatar).transform(new CircleCrop()).into(binding.detailTop.userPhoto);
        // The pager gets only the author's id. The tab loads the author's avatars itself.
        binding.viewpager.setAdapter(new AuthorPagerAdapter(avatar.authorId));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * The tab calls this once its list arrives. The count is the size of the list loaded, and it
     * is never set if the load fails.
     */
    private void showAvatarSum(int count) {
        binding.avatarSum.setText(String.valueOf(count));
    }

    private class AuthorPagerAdapter extends FragmentPagerAdapter {
        private final String authorId;

        AuthorPagerAdapter(String authorId) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown tab is resumed; any other
            // tab stops at started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.authorId = authorId;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // There is a single page, so the position is never read. The fragment manager keeps
            // what this returns and only asks again when it has no fragment for the page.
            return UgcAvatarsFragment.newInstance(authorId);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Avatars";
        }
    }

    /**
     * The author's avatars in a grid of three; a tap opens the avatar.
     */
    public static class UgcAvatarsFragment extends BaseFragment {
        private final List<Avatar> avatars = new ArrayList<>();
        private final AvatarAdapter adapter = new AvatarAdapter();

        /**
         * The id travels in the arguments, so a fragment the system rebuilds still finds it.
         */
        public static UgcAvatarsFragment newInstance(String authorId) {
            UgcAvatarsFragment fragment = new UgcAvatarsFragment();
            Bundle args = new Bundle();
            args.putString("author_id", authorId);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            RecyclerView recyclerView = new RecyclerView(requireContext());
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(adapter);
            return recyclerView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Results come on the main thread because they touch the adapter and the activity's
            // views. An error is dropped: the grid keeps what it had and the count stays unset.
            disposables.add(AvatarRepository.getInstance().getAuthorAvatars(requireArguments().getString("author_id"), null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // Clear before adding, so that a second delivery replaces the list instead
                        // of appending to it.
                        avatars.clear();
                        avatars.addAll(list);
                        adapter.notifyDataSetChanged();
                        ((UgcDetailActivity) requireActivity()).showAvatarSum(avatars.size());
                    }, throwable -> {
                    }));
        }

        private class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each cell is square: its height is a third of the grid's width, to match the
                // three columns. For example, a 1080 px wide grid gives 360 px tall cells.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new ViewHolder(imageView);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                Avatar avatar = avatars.get(position);
                Glide.with(holder.itemView).load(avatar.url).into(holder.imageView);
                // The avatar opens with "ugc" as its source.
                holder.itemView.setOnClickListener(v -> ContentOpener.openAvatarDetail(getContext(), "ugc", avatar));
            }

            @Override
            public int getItemCount() {
                return avatars.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                final ImageView imageView;

                ViewHolder(ImageView imageView) {
                    super(imageView);
                    this.imageView = imageView;
                }
            }
        }
    }
}
