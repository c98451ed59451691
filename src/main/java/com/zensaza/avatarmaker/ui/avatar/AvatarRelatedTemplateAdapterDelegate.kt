package com.zensaza.avatarmaker.ui.avatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zensaza.avatarmaker.data.model.Template
import com.zensaza.avatarmaker.databinding.ItemRelatedTemplateBinding
import com.zensaza.avatarmaker.ui.base.adapter.CommonAdapterDelegate

/**
 * Templates related to an avatar: the cover, the name and how often it was painted; a tap opens
 * the template.
 */
class AvatarRelatedTemplateAdapterDelegate(
    private val uiStyle: Int,
    private val onClick: (Template) -> Unit
) : CommonAdapterDelegate<Template, AvatarRelatedTemplateAdapterDelegate.ViewHolder>() {

    class ViewHolder(val binding: ItemRelatedTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is Template

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(ItemRelatedTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: Template, holder: ViewHolder, payloads: MutableList<Any>) {
        // Tying Glide to the item view ends the load with the view, and a rebind replaces the
        // earlier load into the same cover.
        Glide.with(holder.itemView).load(item.cover).into(holder.binding.cover)
        holder.binding.title.text = item.name
        // The name shows only in uiStyle 2; every other style shows the cover and count without
        // it.
        holder.binding.title.visibility = if (uiStyle == 2) View.VISIBLE else View.GONE
        holder.binding.paintSum.text = item.reCreateCount.toString()
        // The badge shows only for templates that have a level, whatever its value.
        holder.binding.levelBadge.visibility = if (item.level != null) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled holder opens the template it now
        // shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
