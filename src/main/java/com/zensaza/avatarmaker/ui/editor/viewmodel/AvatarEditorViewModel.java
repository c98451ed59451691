package com.zensaza.avatarmaker.ui.editor.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensaza.avatarmaker.data.model.AvatarColor;
import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.data.model.TemplateDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the editor shows: the template, the part chosen on each layer, the colour chosen for each
 * toning (by toning id), and the layer whose parts and colours are open.
 */
public class AvatarEditorViewModel extends ViewModel {
    /**
     * A plain field, not live data: nothing observes it, and it must be set before the part panel
     * reads the layers.
     */
    private TemplateDetail templateDetail;
    /**
     * Starts as an empty list, so the selection can be read before anything is chosen. Callers set
     * a new list; editing the list in place would notify no one.
     */
    private final MutableLiveData<List<AvatarPart>> selectedParts = new MutableLiveData<>(new ArrayList<>());
    /**
     * The colour chosen for each toning, keyed by toning id; starts empty.
     */
    private final MutableLiveData<Map<String, AvatarColor>> selectedTonings = new MutableLiveData<>(new HashMap<>());
    /**
     * Empty until the part panel sets its first layer.
     */
    private final MutableLiveData<AvatarLayer> currentLayer = new MutableLiveData<>();
    private final MutableLiveData<AvatarLayer> currentToningLayer = new MutableLiveData<>();

    public TemplateDetail getTemplateDetail() {
        return templateDetail;
    }

    public void setTemplateDetail(TemplateDetail templateDetail) {
        this.templateDetail = templateDetail;
    }

    /**
     * Returned mutable so fragments set values directly; setValue must run on the main thread.
     */
    public MutableLiveData<List<AvatarPart>> getSelectedParts() {
        return selectedParts;
    }

    public MutableLiveData<Map<String, AvatarColor>> getSelectedTonings() {
        return selectedTonings;
    }

    public void setSelectedTonings(Map<String, AvatarColor> tonings) {
        selectedTonings.setValue(tonings);
    }

    public MutableLiveData<AvatarLayer> getCurrentLayer() {
        return currentLayer;
    }

    public void setCurrentToningLayer(AvatarLayer layer) {
        currentToningLayer.setValue(layer);
    }
}
