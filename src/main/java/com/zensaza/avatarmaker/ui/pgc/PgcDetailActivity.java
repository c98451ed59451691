package com.zensaza.avatarmaker.ui.pgc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.databinding.FragmentPgcTemplateListBinding;
import com.zensaza.avatarmaker.databinding.ItemPgcTemplateBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A template's author: the name and photo, and the author's templates; pull to refresh.
 */
public class PgcDetailActivity extends BaseActivity {
    private final List<Template> templates = new ArrayList<>();
    private FragmentPgcTemplateListBinding listBinding;
    private TemplateDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pgc_detail);
        // Callers must put "template_detail"; its author fields are read below with no null check.
        detail = (TemplateDetail) getIntent().getSerializableExtra("template_detail");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.author_name)).setText(detail.authorName);
        Glide.with(this).load(detail.authorAvatar).into((ImageView) findViewById(R.id.author_avatar));
        // The list views come from the layout already under R.id.container, so they are bound, not
        // inflated.
        listBinding = FragmentPgcTemplateListBinding.bind(findViewById(R.id.container));
        listBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        listBinding.recyclerview.setAdapter(new TemplateAdapter());
        // A pull reloads the whole list; there is no paging.
        listBinding.ptr.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // Shown on the first load too, not only on a pull.
        listBinding.ptr.setRefreshing(true);
        disposables.add(TemplateRepository.getInstance().getTemplatesByAuthor(detail.authorId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Both outcomes stop the spinner. A failure keeps the list already shown.
                    listBinding.ptr.setRefreshing(false);
                    // The adapter reads this list directly, so it is replaced in place and then
                    // the whole adapter is notified.
                    templates.clear();
                    templates.addAll(list);
                    listBinding.recyclerview.getAdapter().notifyDataSetChanged();
                }, throwable -> listBinding.ptr.setRefreshing(false)));
    }


    /**
     * Inner, not static, because it reads the activity's templates.
     */
    private class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemPgcTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Template template = templates.get(position);
            Glide.with(holder.itemView).load(template.cover).into(holder.binding.cover);
            holder.binding.title.setText(template.name);
            // The badge shows for any template that has a level.
            holder.binding.levelBadge.setVisibility(template.getLevel() != null ? View.VISIBLE : View.GONE);
            // The button and the whole cell open the same detail under the "pgc" portal.
            holder.binding.useButton.setOnClickListener(v -> ContentOpener.openTemplateDetail(PgcDetailActivity.this, "pgc", template));
            holder.itemView.setOnClickListener(v -> ContentOpener.openTemplateDetail(PgcDetailActivity.this, "pgc", template));
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemPgcTemplateBinding binding;

            ViewHolder(ItemPgcTemplateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
