package com.zensaza.avatarmaker.ui.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calrolin.common.litecache.LiteCache;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.databinding.FragmentTemplatesBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.LibraryFragment;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.LoadState;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideInfo;
import com.zensaza.avatarmaker.ui.template.item.LoadMoreItem;
import com.zensaza.avatarmaker.ui.template.item.TemplateItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The templates of a tag in a grid, a page at a time; pull to start again, a tap opens one. In the
 * library, the first page shown starts the template guide once.
 */
public class TemplateListFragment extends BaseFragment {
    private FragmentTemplatesBinding binding;
    private Section section;
    private LoadMoreItem loadMoreItem;
    private String pageAfter;

    public static TemplateListFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        TemplateListFragment fragment = new TemplateListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTemplatesBinding.inflate(inflater, container, false);
        binding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.ptr.setOnRefreshListener(() -> {
            binding.ptr.setRefreshing(false);
            reset();
        });
        reset();
        return binding.getRoot();
    }

    /** An empty list whose footer asks for the first page once it shows. */
    private void reset() {
        disposables.clear();
        pageAfter = null;
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.setOnItemClickListener((item, view) -> {
            if (item instanceof TemplateItem)
                ContentOpener.openTemplateDetail(getContext(), "list", ((TemplateItem) item).getTemplate());
        });
        section = new Section();
        loadMoreItem = new LoadMoreItem(this::load);
        section.setFooter(loadMoreItem);
        adapter.add(section);
        binding.recyclerview.setAdapter(adapter);
    }

    private void load() {
        int uiStyle = ConfigLoader.getInstance().templateListStyle();
        disposables.add(TemplateRepository.getInstance().getTemplatesByTag(requireArguments().getString("tag"), pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<Template> templates) -> {
                    if (pageAfter == null && !templates.isEmpty())
                        guide(templates.get(0));
                    for (Template template : templates)
                        section.add(new TemplateItem(template, uiStyle));
                    if (!templates.isEmpty())
                        pageAfter = templates.get(templates.size() - 1).id;
                    loadMoreItem.setLoadState(templates.size() < 10 ? LoadState.COMPLETED : LoadState.INITIAL);
                }, throwable -> loadMoreItem.setLoadState(LoadState.FAILED)));
    }

    /** On the library's page in view, the first time: the guide points at the first template. */
    private void guide(Template first) {
        if (!isResumed() || !(getParentFragment() instanceof LibraryFragment)
                || LiteCache.getInstance().getBoolean("template_guide_showed", false))
            return;
        DrawTemplateGuideHelper.INSTANCE.onFirstCellLaidOut(binding.recyclerview, location ->
                EventBus.getDefault().post(new DrawTemplateGuideInfo(first, location[0], location[1])));
    }
}
