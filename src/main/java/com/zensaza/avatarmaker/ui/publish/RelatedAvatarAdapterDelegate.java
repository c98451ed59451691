package com.zensaza.avatarmaker.ui.publish;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.data.model.Avatar;
import com.zensaza.avatarmaker.databinding.ItemRelatedAvatarBinding;
import com.zensaza.avatarmaker.ui.base.adapter.CommonAdapterDelegate;

import java.util.List;

/**
 * Shows items that are Avatar instances as cover images and passes taps to an optional click
 * listener.
 */
public class RelatedAvatarAdapterDelegate
    extends CommonAdapterDelegate<Avatar, RelatedAvatarAdapterDelegate.RelatedAvatarViewHolder> {

  /**
   * May be null; clicks are then ignored.
   */
  private final OnAvatarClickListener onAvatarClickListener;

  public RelatedAvatarAdapterDelegate(OnAvatarClickListener onAvatarClickListener) {
    this.onAvatarClickListener = onAvatarClickListener;
  }

  @Override
  protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
    return item instanceof Avatar;
  }

  @NonNull
  @Override
  protected RelatedAvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return RelatedAvatarViewHolder.create(parent);
  }

  @Override
  protected void onBindViewHolder(@NonNull Avatar item, @NonNull RelatedAvatarViewHolder holder,
      @NonNull List<Object> payloads) {
    holder.bind(item);
    // A new listener is set on each bind, so a reused holder always reports the avatar it
    // currently shows.
    holder.itemView.setOnClickListener(v -> {
      if (onAvatarClickListener != null) {
        onAvatarClickListener.onAvatarClick(item);
      }
    });
  }

  static class RelatedAvatarViewHolder extends RecyclerView.ViewHolder {

    private final ItemRelatedAvatarBinding binding;

    private RelatedAvatarViewHolder(ItemRelatedAvatarBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Inflated with the parent for layout params but not attached, as RecyclerView attaches the
     * item itself.
     */
    public static RelatedAvatarViewHolder create(ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemRelatedAvatarBinding binding =
          ItemRelatedAvatarBinding.inflate(inflater, parent, false);
      return new RelatedAvatarViewHolder(binding);
    }

    public void bind(Avatar avatar) {
      // Glide is tied to the item view, so the load stops if that view is detached.
      Glide.with(itemView)
          .load(avatar.url)
          .into(binding.cover);
    }
  }

  public interface OnAvatarClickListener {

    void onAvatarClick(Avatar avatar);
  }
}
