package com.zensaza.avatarmaker.ui.editor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.data.model.AvatarToning;
import com.zensaza.avatarmaker.data.model.TemplateDetail;
import com.zensaza.avatarmaker.databinding.FragmentAvatarPalettePanelBinding;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.editor.adapter.AvatarPalettePagerAdapter;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out one tab per toning layer, with the current layer first, and keeps the editor's current
 * toning layer in sync with the visible page.
 */
public class AvatarPalettePanelFragment extends BaseFragment {
    private FragmentAvatarPalettePanelBinding binding;
    private AvatarEditorViewModel editorViewModel;

    public static AvatarPalettePanelFragment newInstance() {
        Bundle bundle = new Bundle();
        AvatarPalettePanelFragment palettePanelFragment = new AvatarPalettePanelFragment();
        palettePanelFragment.setArguments(bundle);
        return palettePanelFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        editorViewModel = new ViewModelProvider(activity).get(AvatarEditorViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvatarPalettePanelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        render();
    }

    private void render() {
        // Any missing input leaves the panel empty: no pager adapter is set and no tabs are made.
        AvatarLayer currentLayer = editorViewModel.getCurrentLayer().getValue();
        if (currentLayer == null) {
            return;
        }
        TemplateDetail templateDetail = editorViewModel.getTemplateDetail();
        if (templateDetail == null) {
            return;
        }
        List<AvatarToning> tonings = templateDetail.tonings;
        if (tonings == null) {
            return;
        }
        List<AvatarLayer> layers = templateDetail.layers;
        if (layers == null) {
            return;
        }
        // Each distinct selected part's layer that supports toning, in the order the parts are
        // selected; parts whose layer id has no match are skipped.
        List<AvatarLayer> toningLayers = new ArrayList<>();
        List<AvatarPart> selectedParts = editorViewModel.getSelectedParts().getValue();
        if (selectedParts != null) {
            for (AvatarPart selectedPart : selectedParts) {
                AvatarLayer matchLayer = null;
                for (AvatarLayer layer : layers) {
                    if (layer.id.equals(selectedPart.lid)) {
                        matchLayer = layer;
                        break;
                    }
                }
                if (matchLayer != null && matchLayer.supportToning() && !toningLayers.contains(matchLayer)) {
                    toningLayers.add(matchLayer);
                }
            }
        }
        // The current layer always comes first
        if (toningLayers.contains(currentLayer)) {
            // Swapping, not moving, keeps the other layers where they were apart from the one that
            // held slot 0. For example [A, B, C] with current C turns into [C, B, A].
            Collections.swap(toningLayers, 0, toningLayers.indexOf(currentLayer));
        } else {
            // The current layer is added even if it does not support toning; without a toning id
            // it gets no tab.
            toningLayers.add(0, currentLayer);
        }
        List<AvatarToning> pageTonings = new ArrayList<>();
        // The layer of each page, at the page's position: layers with no toning id add no page.
        List<AvatarLayer> pageLayers = new ArrayList<>();
        for (AvatarLayer layer : toningLayers) {
            String toningId = layer.toning;
            if (TextUtils.isEmpty(toningId)) {
                continue;
            }
            for (AvatarToning toning : tonings) {
                if (toning.id.equals(toningId)) {
                    pageTonings.add(toning);
                    pageLayers.add(layer);
                    break;
                }
            }
        }
        AvatarPalettePagerAdapter pagerAdapter = new AvatarPalettePagerAdapter(getChildFragmentManager(), pageTonings);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AvatarLayer layer = pageLayers.get(position);
                editorViewModel.setCurrentToningLayer(layer);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (pageLayers.size() > 0) {
            // onPageSelected does not fire for the first page shown, so the first layer is set as
            // current here.
            editorViewModel.setCurrentToningLayer(pageLayers.get(0));
        }
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // Tabs are made from the pager's pages, and each tab image is its page's layer.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(getContext()).inflate(R.layout.avatar_layer_tab, binding.getRoot(), false);
                tab.setCustomView(customView);
                AvatarLayer layer = pageLayers.get(i);
                ImageView imageView = customView.findViewById(R.id.cover);
                Glide.with(this).load(layer.getCoverUrl()).into(imageView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
