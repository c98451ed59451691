package com.zensaza.avatarmaker.ui.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.databinding.ItemShoppingCartBinding;

import java.util.List;

/**
 * The parts in the cart, each with its cover and its price in coins.
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
    private final List<AvatarPart> parts;

    public ShoppingCartAdapter(List<AvatarPart> parts) {
        this.parts = parts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShoppingCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AvatarPart part = parts.get(position);
        // Glide clears the earlier load into a reused image view before loading this cover.
        Glide.with(holder.itemView).load(part.getCoverUrl()).into(holder.binding.cover);
        // The price text is set for every part, but only pro parts show it; the others show the
        // zero view.
        holder.binding.coins.setText(String.valueOf(part.pro));
        holder.binding.coins.setVisibility(part.isPro() ? View.VISIBLE : View.GONE);
        holder.binding.coinsZero.setVisibility(part.isPro() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty cart.
        return parts == null ? 0 : parts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemShoppingCartBinding binding;

        ViewHolder(ItemShoppingCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
