package com.zensaza.avatarmaker.ui.editor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrolin.common.lang.ObjectStore;
import com.zensaza.avatarmaker.data.config.ConfigLoader;
import com.zensaza.avatarmaker.data.model.AvatarLayer;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.databinding.ItemAvatarPartBinding;
import com.zensaza.avatarmaker.databinding.ItemAvatarPartHeaderBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AvatarPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_HEADER = 0;
  private static final int VIEW_ITEM = 1;

  private OnItemClickListener onItemClickListener;
  private OnHeaderClickListener onHeaderClickListener;

  private final AvatarLayer layer;
  private final boolean skipSingleStarPay = ConfigLoader.getInstance().skipSingleStarPay();

  private final List<AvatarPart> selectedParts = new ArrayList<>();

  public AvatarPartAdapter(AvatarLayer layer) {
    this.layer = layer;
  }

  public void setSelectedParts(List<AvatarPart> selectedParts) {
    // Copies into the adapter's own list, so later changes to the caller's list are not seen; null
    // clears the selection.
    this.selectedParts.clear();
    if (selectedParts != null) {
      this.selectedParts.addAll(selectedParts);
    }
    updateAll();
  }

  private void updateAll() {
    for (int i = 0; i < getItemCount(); i++) {
      notifyItemChanged(i);
    }
  }

  public List<AvatarPart> getSelectedParts() {
    // Returns the live internal list, so callers that modify it change what is drawn on the next
    // bind.
    return selectedParts;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == VIEW_HEADER) {
      ItemAvatarPartHeaderBinding binding =
          ItemAvatarPartHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new HeaderViewHolder(binding);
    } else {
      ItemAvatarPartBinding binding =
          ItemAvatarPartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ItemViewHolder(binding);
    }
  }

  public List<String> getUnlockedWaterLayers() {
    List<String> result = new ArrayList<>();
    try {
      String unlockedValues = (String) ObjectStore.get("unlocked_watermark_layers");
      if (unlockedValues != null) {
        // Stored value is a comma-joined id list, e.g. "a,b" gives [a, b]; ids containing a comma
        // would split wrongly. Any failure reading it yields an empty list.
        result.addAll(Arrays.asList(unlockedValues.split(",")));
      }
    } catch (Exception ignored) {
    }
    return result;
  }

  public void unlockWaterLayer(String layerId) {
    try {
      List<String> unlockedLayers = getUnlockedWaterLayers();
      // Duplicates are not filtered, so unlocking the same id twice stores it twice.
      unlockedLayers.add(layerId);
      ObjectStore.add("unlocked_watermark_layers", TextUtils.join(",", unlockedLayers));
      // Refreshes every row because the header badge depends on the stored unlock list.
      notifyDataSetChanged();
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof HeaderViewHolder) {
      HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
      // The header is selected exactly when no part is selected, so it acts as the "none" choice.
      holder.itemView.setSelected(selectedParts.isEmpty());

      // The badge stays visible until this layer's id appears in the comma-joined list under
      // "unlocked_watermark_layers".
      holder.binding.badge.setVisibility(layer.isWatermarkLayer() && !getUnlockedWaterLayers().contains(layer.id) ? View.VISIBLE : View.GONE);
      holder.itemView.setOnClickListener(v -> {
        if (onHeaderClickListener != null) {
          onHeaderClickListener.onHeaderClick();
        }
      });
    } else if (viewHolder instanceof ItemViewHolder) {
      ItemViewHolder holder = (ItemViewHolder) viewHolder;
      AvatarPart part = getItem(position);

      holder.binding.pro.setVisibility(part.isPro() && !part.isParent() ? View.VISIBLE : View.GONE);
      holder.binding.lock.setVisibility(part.isPro() && !part.isUnlocked() ? View.VISIBLE : View.GONE);
      // When skipSingleStarPay is on, the label shows the part's pro value instead of the fixed
      // text.
      holder.binding.proTv.setText(skipSingleStarPay ? part.pro + "" : "PRO");

      int subPartCount = part.subParts == null ? 0 : part.subParts.size();
      holder.binding.badge.setVisibility(subPartCount != 0 ? View.VISIBLE : View.GONE);
      holder.binding.badge.setText(String.valueOf(subPartCount));
      AvatarPart selectedSubPart = findSelectedSubPart(part);
      String coverUrl = selectedSubPart == null ? part.getCoverUrl() : selectedSubPart.getCoverUrl();
      Glide.with(holder.itemView).load(coverUrl).into(holder.binding.cover);
      holder.itemView.setSelected(selectedSubPart != null || selectedParts.contains(part));

      holder.itemView.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          // Uses the holder's current position rather than the bound one, since rows may move
          // after binding.
          onItemClickListener.onItemClick(part, holder.getAdapterPosition(), holder.itemView);
        }
      });
    }
  }

  @Nullable
  private AvatarPart findSelectedSubPart(AvatarPart part) {
    List<AvatarPart> subParts = part.subParts;
    if (subParts == null || subParts.isEmpty()) return null;
    // A parent part counts as selected when any of its sub-parts is in the selection; the first
    // match supplies the cover shown instead of the parent's own.
    return selectedParts.stream().filter(subParts::contains).findFirst().orElse(null);
  }

  @Override
  public int getItemCount() {
    int count = layer.components == null ? 0 : layer.components.size();
    // One extra row for the header when the layer is optional; a null component list counts as
    // zero parts.
    return hasHeader() ? count + 1 : count;
  }

  @Override
  public int getItemViewType(int position) {
    if (isHeader(position)) {
      return VIEW_HEADER;
    }
    return VIEW_ITEM;
  }

  private AvatarPart getItem(int position) {
    // With a header, adapter position 0 is the header, so components are shifted by one: position
    // 3 maps to components index 2.
    return layer.components.get(hasHeader() ? position - 1 : position);
  }

  private boolean isHeader(int position) {
    return hasHeader() && position == 0;
  }

  private boolean hasHeader() {
    return layer.isOpt();
  }

  public interface OnItemClickListener {
    void onItemClick(AvatarPart item, int position, View view);
  }

  private static class ItemViewHolder extends RecyclerView.ViewHolder {

    ItemAvatarPartBinding binding;

    public ItemViewHolder(ItemAvatarPartBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private static class HeaderViewHolder extends RecyclerView.ViewHolder {

    ItemAvatarPartHeaderBinding binding;

    public HeaderViewHolder(ItemAvatarPartHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnHeaderClickListener {
    void onHeaderClick();
  }

  public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
    this.onHeaderClickListener = onHeaderClickListener;
  }
}
