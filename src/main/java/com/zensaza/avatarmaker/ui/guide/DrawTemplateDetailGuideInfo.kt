package com.zensaza.avatarmaker.ui.guide

/** Where the template detail's create button is on the screen. */
data class DrawTemplateDetailGuideInfo(val x: Int, val y: Int)
