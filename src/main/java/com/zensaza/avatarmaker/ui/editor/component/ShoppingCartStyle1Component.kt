package com.zensaza.avatarmaker.ui.editor.component

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensaza.avatarmaker.data.model.AvatarPart
import com.zensaza.avatarmaker.databinding.IncludeShoppingCartStyle1Binding
import com.zensaza.avatarmaker.ui.editor.adapter.ShoppingCartAdapter
import com.zensaza.avatarmaker.utils.AppPrefs

/**
 * The cart's first look: every chosen part in a row, with the total below.
 */
class ShoppingCartStyle1Component(private val onClose: () -> Unit) {
    private lateinit var binding: IncludeShoppingCartStyle1Binding
    /**
     * The total is kept so that updateUI can compare it with the coins later.
     */
    private var totalCoins = 0

    fun onViewCreated(binding: IncludeShoppingCartStyle1Binding, owner: LifecycleOwner) {
        this.binding = binding
        binding.close.setOnClickListener { onClose() }
    }

    /**
     * Must follow onViewCreated, which sets the binding. Each call builds a new layout manager and
     * adapter.
     */
    fun bindView(parts: List<AvatarPart>?, totalCoins: Int, visible: Boolean) {
        this.totalCoins = totalCoins
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerview.adapter = ShoppingCartAdapter(parts)
        binding.totalCoins.text = totalCoins.toString()
    }

    /** The total shows grey while the coins do not cover it. */
    fun updateUI() {
        binding.userCoinsView.refresh()
        // Equal coins are enough. Example: 100 coins against a total of 100 shows black.
        binding.totalCoins.setTextColor(if (AppPrefs.getUserCoins() >= totalCoins) Color.BLACK else Color.parseColor("#993C3C43"))
    }
}
