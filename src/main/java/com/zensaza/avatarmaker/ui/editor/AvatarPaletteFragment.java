package com.zensaza.avatarmaker.ui.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensaza.avatarmaker.data.model.AvatarColor;
import com.zensaza.avatarmaker.data.model.AvatarToning;
import com.zensaza.avatarmaker.databinding.FragmentAvatarPaletteBinding;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.ui.editor.adapter.AvatarPaletteAdapter;
import com.zensaza.avatarmaker.ui.editor.viewmodel.AvatarEditorViewModel;
import com.zensaza.avatarmaker.ui.widget.GridSpacingDecoration;
import com.zensaza.avatarmaker.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the colors of one toning in a six-column grid and mirrors the editor's selected color for
 * that toning, keyed by the toning id.
 */
public class AvatarPaletteFragment extends BaseFragment {
    private FragmentAvatarPaletteBinding binding;
    private AvatarEditorViewModel editorViewModel;
    private AvatarPaletteAdapter paletteAdapter;
    private AvatarToning avatarToning;

    public static AvatarPaletteFragment newInstance(AvatarToning toning) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toning", toning);
        AvatarPaletteFragment paletteFragment = new AvatarPaletteFragment();
        paletteFragment.setArguments(bundle);
        return paletteFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when no "toning" argument was given; render then exits early and leaves
            // the list empty.
            avatarToning = (AvatarToning) bundle.getSerializable("toning");
        }
        FragmentActivity activity = requireActivity();
        // Scoped to the activity, so every palette page and the panel share one selection map.
        editorViewModel = new ViewModelProvider(activity).get(AvatarEditorViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAvatarPaletteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        render();
        // The adapter is only created when the toning exists; without it there is nothing to
        // highlight.
        editorViewModel.getSelectedTonings().observe(getViewLifecycleOwner(), avatarColorMap -> {
            if (paletteAdapter == null) {
                return;
            }
            // Stays null unless the selected color for this toning id is also one of this toning's
            // colors, so an unknown id clears the highlight instead of showing a stray one.
            AvatarColor color = null;
            for (Map.Entry<String, AvatarColor> entry : avatarColorMap.entrySet()) {
                if (entry.getKey().equals(avatarToning.id) && avatarToning.colors != null) {
                    for (AvatarColor avatarColor : avatarToning.colors) {
                        if (avatarColor.id.equals(entry.getValue().id)) {
                            color = entry.getValue();
                            break;
                        }
                    }
                }
            }
            paletteAdapter.setCurrentColor(color);
        });
    }

    private void render() {
        if (avatarToning == null) {
            return;
        }
        paletteAdapter = new AvatarPaletteAdapter(avatarToning.colors);
        // The header click clears this toning's selection; with nothing selected, or no map yet,
        // nothing changes.
        paletteAdapter.setOnHeaderClickListener(() -> {
            AvatarColor currentColor = paletteAdapter.getCurrentColor();
            if (currentColor == null) {
                return;
            }
            Map<String, AvatarColor> colorMap = editorViewModel.getSelectedTonings().getValue();
            if (colorMap == null) {
                return;
            }
            // The map returned by the view model is changed in place and passed back, so observers
            // get a fresh notification.
            colorMap.remove(avatarToning.id);
            editorViewModel.setSelectedTonings(colorMap);
        });
        paletteAdapter.setOnItemClickListener((item, position) -> {
            AvatarColor currentColor = paletteAdapter.getCurrentColor();
            Map<String, AvatarColor> colorMap = editorViewModel.getSelectedTonings().getValue();
            if (colorMap == null) {
                // The first pick may come before any selection map exists, so a new one is started
                // here.
                colorMap = new HashMap<>();
            }
            // Clicking the selected color again clears the selection
            if (item.equals(currentColor)) {
                colorMap.remove(avatarToning.id);
            } else {
                colorMap.put(avatarToning.id, item);
            }
            editorViewModel.setSelectedTonings(colorMap);
        });
        binding.recyclerview.setAdapter(paletteAdapter);
        // Six swatches per row, with 10dp spacing both ways.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.recyclerview.addItemDecoration(new GridSpacingDecoration(CommonUtils.dpToPx(10), CommonUtils.dpToPx(10)));
        // Turning off animation stops swatches blinking each time the highlight moves.
        binding.recyclerview.setItemAnimator(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding avoids holding the view hierarchy after it is destroyed; the
        // fragment itself may outlive its view.
        binding = null;
    }
}
