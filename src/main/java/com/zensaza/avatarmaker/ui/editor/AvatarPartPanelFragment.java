package com.zensaza.avatarmaker.ui.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.databinding.AvatarLayerTabBinding;
import com.zensaza.avatarmaker.databinding.FragmentAvatarPartPanelBinding;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;

import java.util.List;

/**
 * A tab for each layer of the template, with that layer's parts; the open tab is the current layer.
 */
public class AvatarPartPanelFragment extends BaseFragment {
    private FragmentAvatarPartPanelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAvatarPartPanelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AvatarEditorViewModel viewModel = new ViewModelProvider(requireActivity()).get(AvatarEditorViewModel.class);
        // The template detail must be set on the view model before this view is created.
        List<AvatarLayer> layers = viewModel.getTemplateDetail().layers;
        // The child manager keeps the pages owned by this panel, and only the open page is
        // resumed.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return AvatarPartFragment.newInstance(layers.get(position));
            }

            @Override
            public int getCount() {
                return layers.size();
            }
        });
        // This builds one tab per page, so the custom views can only be set after it, tab i
        // matching layer i.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        for (int i = 0; i < layers.size(); i++) {
            AvatarLayerTabBinding tab = AvatarLayerTabBinding.inflate(getLayoutInflater());
            Glide.with(this).load(layers.get(i).getCoverUrl()).into(tab.cover);
            binding.tabLayout.getTabAt(i).setCustomView(tab.getRoot());
        }
        // This does not fire for the page shown first, hence the explicit set below.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.getCurrentLayer().setValue(layers.get(position));
            }
        });
        // Needs at least one layer; with an empty template this throws.
        viewModel.getCurrentLayer().setValue(layers.get(0));
    }
}
