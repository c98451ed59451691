package com.zensaza.avatarmaker.ui.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.databinding.FragmentAvatarPartBinding;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.editor.adapter.AvatarPartAdapter;
import com.zensaza.avatarmaker.ui.editor.dialog.RemoveWatermarkDialog;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of one layer. A tap picks a part (a parent part opens its sub-parts below); the
 * "none" header of an optional layer takes the part off, which for the watermark takes a
 * rewarded ad first.
 */
public class AvatarPartFragment extends BaseFragment {
    private static final String ARG_LAYER = "layer";

    private FragmentAvatarPartBinding binding;
    private AvatarEditorViewModel viewModel;
    private AvatarLayer layer;
    private AvatarPartAdapter adapter;
    private AvatarPartAdapter subPartAdapter;

    public static AvatarPartFragment newInstance(AvatarLayer layer) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_LAYER, layer);
        AvatarPartFragment fragment = new AvatarPartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAvatarPartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layer is read back from the arguments, so a page rebuilt by the pager after
        // recreation gets the same layer.
        layer = (AvatarLayer) requireArguments().getSerializable(ARG_LAYER);
        // Scoped to the activity, so the panel, this page and the sub-part list all share one
        // selection.
        viewModel = new ViewModelProvider(requireActivity()).get(AvatarEditorViewModel.class);
        adapter = new AvatarPartAdapter(layer);
        // A parent part is never selected itself; it only opens its sub-parts.
        adapter.setOnItemClickListener((part, position, itemView) -> {
            if (part.isParent())
                showSubParts(part);
            else
                select(part);
        });
        adapter.setOnHeaderClickListener(this::onNone);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerview.setAdapter(adapter);
        // Both lists follow every change of selection, including one made on another layer's page.
        viewModel.getSelectedParts().observe(getViewLifecycleOwner(), parts -> {
            adapter.setSelectedParts(parts);
            if (subPartAdapter != null)
                subPartAdapter.setSelectedParts(parts);
        });
    }

    private void showSubParts(AvatarPart parent) {
        AvatarLayer subLayer = new AvatarLayer();
        // The sub-list is a layer of its own, carrying this layer's id and holding the parent's
        // sub-parts.
        subLayer.id = layer.id;
        subLayer.components = parent.subParts;
        subPartAdapter = new AvatarPartAdapter(subLayer);
        subPartAdapter.setOnItemClickListener((part, position, itemView) -> select(part));
        // The observer only fires on the next change, so the new list takes the current selection
        // here.
        subPartAdapter.setSelectedParts(viewModel.getSelectedParts().getValue());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(subPartAdapter);
        // Only one sub-part list is open at a time; a second parent replaces the first list and
        // its adapter.
        binding.subpartContainer.removeAllViews();
        binding.subpartContainer.addView(list);
        binding.subpartContainer.setVisibility(View.VISIBLE);
    }

    /** The part becomes this layer's one. */
    private void select(AvatarPart part) {
        // At most one part per layer. Example: selection [a on L1, b on L2], pick c on L2, result
        // [a, c], with the new part last.
        List<AvatarPart> parts = withoutLayer();
        parts.add(part);
        viewModel.getSelectedParts().setValue(parts);
    }

    private void onNone() {
        // The watermark needs the dialog's positive answer once per layer id, as the adapter
        // records it.
        if (layer.isWatermarkLayer() && !adapter.getUnlockedWaterLayers().contains(layer.id)) {
            RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
            dialog.setOnActionListener(new RemoveWatermarkDialog.OnActionListener() {
                @Override
                public void onPositive() {
                    // The layer is unlocked before the part is taken off, so later taps on "none"
                    // skip the dialog.
                    adapter.unlockWaterLayer(layer.id);
                    viewModel.getSelectedParts().setValue(withoutLayer());
                    dialog.dismiss();
                }

                @Override
                public void onNegative() {
                    dialog.dismiss();
                }
            });
            dialog.show(requireActivity().getSupportFragmentManager(), RemoveWatermarkDialog.TAG);
            // The watermark stays on until the positive answer; a negative answer changes nothing.
            return;
        }
        viewModel.getSelectedParts().setValue(withoutLayer());
    }

    /**
     * Returns a new list rather than editing the current one, so setValue hands observers a new
     * value.
     */
    private List<AvatarPart> withoutLayer() {
        List<AvatarPart> parts = new ArrayList<>();
        for (AvatarPart part : viewModel.getSelectedParts().getValue())
            if (!layer.id.equals(part.lid))
                parts.add(part);
        return parts;
    }
}
