package com.zensaza.avatarmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ui.widget.ProgressCircleView;
import com.zensaza.avatarmaker.ui.widget.layerview.LayerView;

/**
 * Binding for activity_avatar_editor: holds the root ConstraintLayout and one typed reference per
 * required child view, so callers skip findViewById and casts.
 */
public final class ActivityAvatarEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressCircleView circleView;

  @NonNull
  public final FrameLayout countDownCircleContainer;

  @NonNull
  public final FrameLayout guideLayer;

  @NonNull
  public final LayerView layerView;

  @NonNull
  public final FrameLayout panelContainer;

  /**
   * Nested binding for an included layout; bind() builds it from the included root, so its own
   * required ids must also be present.
   */
  @NonNull
  public final EditorPanelLoadingBinding panelLoading;

  @NonNull
  public final FrameLayout partPanel;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final EditorPreviewOverlayBinding previewOverlay;

  @NonNull
  public final ImageView starGuideLayer;

  @NonNull
  public final EditorToolbarBinding toolbar;

  private ActivityAvatarEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressCircleView circleView, @NonNull FrameLayout countDownCircleContainer,
      @NonNull FrameLayout guideLayer, @NonNull LayerView layerView,
      @NonNull FrameLayout panelContainer, @NonNull EditorPanelLoadingBinding panelLoading,
      @NonNull FrameLayout partPanel, @NonNull FrameLayout previewContainer,
      @NonNull EditorPreviewOverlayBinding previewOverlay, @NonNull ImageView starGuideLayer,
      @NonNull EditorToolbarBinding toolbar) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.countDownCircleContainer = countDownCircleContainer;
    this.guideLayer = guideLayer;
    this.layerView = layerView;
    this.panelContainer = panelContainer;
    this.panelLoading = panelLoading;
    this.partPanel = partPanel;
    this.previewContainer = previewContainer;
    this.previewOverlay = previewOverlay;
    this.starGuideLayer = starGuideLayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater does not attach; the root is added below only
    // when asked, which keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_avatar_editor, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here; callers passing true must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing, so a break out of this block leaves id set to the
    // first missing view and the error below can name it.
    missingId: {
      id = R.id.circle_view;
      ProgressCircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.count_down_circle_container;
      FrameLayout countDownCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownCircleContainer == null) {
        break missingId;
      }

      id = R.id.guide_layer;
      FrameLayout guideLayer = ViewBindings.findChildViewById(rootView, id);
      if (guideLayer == null) {
        break missingId;
      }

      id = R.id.layer_view;
      LayerView layerView = ViewBindings.findChildViewById(rootView, id);
      if (layerView == null) {
        break missingId;
      }

      id = R.id.panel_container;
      FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_loading;
      View panelLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelLoading == null) {
        break missingId;
      }
      // The included view is only bound after it is found, so a missing include is reported by its
      // own id rather than failing inside the nested bind.
      EditorPanelLoadingBinding binding_panelLoading = EditorPanelLoadingBinding.bind(panelLoading);

      id = R.id.part_panel;
      FrameLayout partPanel = ViewBindings.findChildViewById(rootView, id);
      if (partPanel == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_overlay;
      View previewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (previewOverlay == null) {
        break missingId;
      }
      EditorPreviewOverlayBinding binding_previewOverlay = EditorPreviewOverlayBinding.bind(previewOverlay);

      id = R.id.star_guide_layer;
      ImageView starGuideLayer = ViewBindings.findChildViewById(rootView, id);
      if (starGuideLayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EditorToolbarBinding binding_toolbar = EditorToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; binding any other view throws
      // ClassCastException here.
      return new ActivityAvatarEditorBinding((ConstraintLayout) rootView, circleView,
          countDownCircleContainer, guideLayer, layerView, panelContainer, binding_panelLoading,
          partPanel, previewContainer, binding_previewOverlay, starGuideLayer, binding_toolbar);
    }
    // Reached only by a break above; getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
