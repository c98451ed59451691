package com.zensaza.avatarmaker.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calrolin.common.litecache.LiteCache
import com.zensaza.avatarmaker.R
import com.zensaza.avatarmaker.ui.ContentOpener
import java.util.function.Consumer

/**
 * Draws the first-run guides over a screen: a light on the spot to tap. A tap on the light does
 * what the spot does; a tap elsewhere just closes the guide.
 */
object DrawTemplateGuideHelper {

    /**
     * The three detail guides differ only in their layout.
     */
    fun drawTemplateDetailGuide(container: FrameLayout, info: DrawTemplateDetailGuideInfo, onTap: () -> Unit) =
        draw(container, R.layout.view_guide_draw_template_detail, info, onTap)

    fun drawAvatarDetailGuide(container: FrameLayout, info: DrawTemplateDetailGuideInfo, onTap: () -> Unit) =
        draw(container, R.layout.view_guide_draw_avatar_detail, info, onTap)

    fun drawAvatarDetailPKGuide(container: FrameLayout, info: DrawTemplateDetailGuideInfo, onTap: () -> Unit) =
        draw(container, R.layout.view_guide_draw_avatar_detail_pk, info, onTap)

    /** The library's guide: once shown, the main popup may follow ("template_guide_showed"). */
    fun drawTemplateGuideInfo(container: FrameLayout, info: DrawTemplateGuideInfo) {
        // Recorded before drawing, so the guide counts as shown even if it is closed without a
        // tap.
        LiteCache.getInstance().set("template_guide_showed", true)
        draw(container, R.layout.view_guide_draw_template_1, DrawTemplateDetailGuideInfo(info.x, info.y)) {
            ContentOpener.openTemplateDetail(container.context, "guide", info.template)
        }
        // Must follow draw: the cover view is part of the guide layout that draw adds.
        Glide.with(container).load(info.template.cover).into(container.findViewById(R.id.cover))
    }

    fun drawAvatarGuideInfo(container: FrameLayout, info: DrawAvatarGuideInfo) {
        draw(container, R.layout.view_guide_draw_avatar, DrawTemplateDetailGuideInfo(info.x, info.y)) {
            ContentOpener.openAvatarDetail(container.context, "guide", info.avatar)
        }
        Glide.with(container).load(info.avatar.url).into(container.findViewById(R.id.cover))
    }

    /** Once the list has laid out its first cell: where that cell is on the screen (x, y). */
    fun onFirstCellLaidOut(list: RecyclerView, onLaidOut: Consumer<IntArray>) {
        list.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Keeps listening until cell 0 exists, then removes itself so the callback runs
                // once. It needs a layout manager, and an empty list never calls back.
                val cell = list.layoutManager!!.findViewByPosition(0) ?: return
                list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                // Screen coordinates, the same frame draw subtracts the container's origin from.
                cell.getLocationOnScreen(location)
                onLaidOut.accept(location)
            }
        })
    }

    private fun draw(container: FrameLayout, @LayoutRes layout: Int, info: DrawTemplateDetailGuideInfo, onTap: () -> Unit) {
        val guide = LayoutInflater.from(container.context).inflate(layout, container, false)
        val light = guide.findViewById<View>(R.id.guide_light_container)
        val origin = IntArray(2)
        container.getLocationOnScreen(origin)
        // The point is moved from screen to container coordinates. Example: a cell at (300, 900)
        // with the container at (0, 200) moves the light by (300, 700).
        light.translationX = (info.x - origin[0]).toFloat()
        light.translationY = (info.y - origin[1]).toFloat()
        // Only one guide at a time; any earlier guide is dropped.
        container.removeAllViews()
        container.addView(guide)
        container.visibility = View.VISIBLE
        val close = {
            container.removeAllViews()
            container.visibility = View.GONE
        }
        guide.setOnClickListener { close() }
        light.setOnClickListener {
            // The guide closes before onTap, so a guide that onTap draws into the same container
            // is not wiped.
            close()
            onTap()
        }
    }
}
