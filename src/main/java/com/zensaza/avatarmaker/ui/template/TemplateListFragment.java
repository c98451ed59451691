package com.zensaza.avatarmaker.ui.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.common.litecache.LiteCache;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.Template;
import com.zensaza.avatarmaker.data.repository.TemplateRepository;
import com.zensaza.avatarmaker.databinding.FragmentTemplatesBinding;
import com.zensaza.avatarmaker.ui.ContentOpener;
import com.zensaza.avatarmaker.ui.LibraryFragment;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.base.adapter.PagedList;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideHelper;
import com.zensaza.avatarmaker.ui.guide.DrawTemplateGuideInfo;
import com.zensaza.avatarmaker.ui.template.item.TemplateItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The templates of a tag in a grid, a page at a time; pull to start again, a tap opens one. In the
 * library, the first page shown starts the template guide once.
 */
public class TemplateListFragment extends BaseFragment {
    private FragmentTemplatesBinding binding;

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
        // Read once per view, so every item in this list uses the same layout even if the config
        // changes while scrolling.
        int uiStyle = ConfigLoader.getInstance().templateListStyle();
        new PagedList<Template>(disposables,
                pageAfter -> TemplateRepository.getInstance().getTemplatesByTag(requireArguments().getString("tag"), pageAfter),
                template -> new TemplateItem(template, uiStyle), template -> template.id, this::guide)
                .show(binding.ptr, binding.recyclerview, (item, view) -> {
                    // Only template rows open a detail; taps on any other row are ignored.
                    if (item instanceof TemplateItem)
                        ContentOpener.openTemplateDetail(getContext(), "list", ((TemplateItem) item).getTemplate());
                });
        return binding.getRoot();
    }

    /** On the library's page in view, the first time: the guide points at the first template. */
    private void guide(List<Template> page) {
        // Skipped when the page is empty, the list is not resumed, the parent is not
        // LibraryFragment, or the guide has already been shown. The flag is only read here.
        if (page.isEmpty() || !isResumed() || !(getParentFragment() instanceof LibraryFragment)
                || LiteCache.getInstance().getBoolean("template_guide_showed", false))
            return;
        // Waits until the first cell is laid out, so the guide gets that cell's on-screen location
        // for the first template of the page.
        DrawTemplateGuideHelper.INSTANCE.onFirstCellLaidOut(binding.recyclerview, location ->
                EventBus.getDefault().post(new DrawTemplateGuideInfo(page.get(0), location[0], location[1])));
    }
}
