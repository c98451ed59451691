package com.zensaza.avatarmaker.ui.editor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zensaza.avatarmaker.data.model.AvatarPart;
import com.zensaza.avatarmaker.databinding.DialogShoppingCartListBinding;
import com.zensaza.avatarmaker.databinding.ItemShoppingCartListBinding;
import com.zensaza.avatarmaker.ui.base.BaseDialogFragment;
import com.zensaza.avatarmaker.utils.AppPrefs;

import java.io.Serializable;
import java.util.List;

/**
 * The cart's pro parts one a line with their prices, the total and the user's coins.
 */
public class ShoppingCartListDialogFragment extends BaseDialogFragment {

    public static ShoppingCartListDialogFragment newInstance(List<AvatarPart> parts) {
        Bundle args = new Bundle();
        // The list itself must be a Serializable kind such as ArrayList, or this cast throws; its
        // parts must serialize for the state to be saved.
        args.putSerializable("parts", (Serializable) parts);
        ShoppingCartListDialogFragment fragment = new ShoppingCartListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogShoppingCartListBinding binding = DialogShoppingCartListBinding.inflate(inflater, container, false);
        // The list is read from the arguments, which survive recreation of the dialog.
        List<AvatarPart> parts = (List<AvatarPart>) requireArguments().getSerializable("parts");
        binding.closeView.setOnClickListener(v -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new PartAdapter(parts));
        // The total is the sum of pro over every part given. Example: prices 10, 20 and 0 give 30.
        binding.totalCoinCountView.setText(String.valueOf(parts.stream().mapToInt(part -> part.pro).sum()));
        // The coins are read once when the view is made and are not refreshed while the dialog is
        // open.
        binding.myCoinCountView.setText(String.valueOf(AppPrefs.getUserCoins()));
        return binding.getRoot();
    }

    private static class PartAdapter extends RecyclerView.Adapter<PartAdapter.ViewHolder> {
        private final List<AvatarPart> parts;

        PartAdapter(List<AvatarPart> parts) {
            this.parts = parts;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemShoppingCartListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AvatarPart part = parts.get(position);
            Glide.with(holder.itemView).load(part.getCoverUrl()).into(holder.binding.imageView);
            holder.binding.priceView.setText(String.valueOf(part.pro));
        }

        @Override
        public int getItemCount() {
            // The list is not null here; the total above has already streamed it.
            return parts.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemShoppingCartListBinding binding;

            ViewHolder(ItemShoppingCartListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
