package com.zensaza.avatarmaker.ui.editor.component

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.zensaza.avatarmaker.databinding.IncludeShoppingCartStyle2Binding

/**
 * The cart's second look: the total in large, the parts behind a list button.
 */
class ShoppingCartStyle2Component(
    private val onClose: () -> Unit,
    private val onCartListClick: () -> Unit
) {
    private lateinit var binding: IncludeShoppingCartStyle2Binding

    fun onViewCreated(binding: IncludeShoppingCartStyle2Binding, owner: LifecycleOwner) {
        this.binding = binding
        binding.close.setOnClickListener { onClose() }
        binding.shopCartListMenuView.setOnClickListener { onCartListClick() }
    }

    /**
     * Must follow onViewCreated, which sets the binding.
     */
    fun bindView(totalCoins: Int, visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.largeTotalCoinsView.text = totalCoins.toString()
    }

    fun updateUI() {
        binding.userCoinsView.refresh()
    }

    /** When shown, the sheet is at least minHeight tall, the buttons included. */
    fun adjustHeight(minHeight: Int, buttonLayout: LinearLayout) {
        // A hidden sheet keeps its height.
        if (binding.root.visibility != View.VISIBLE) return
        // Posted so the buttons have been laid out; before layout their height reads 0. Example:
        // minHeight 800 with buttons 120 tall gives 680.
        buttonLayout.post { binding.root.minimumHeight = minHeight - buttonLayout.height }
    }
}
