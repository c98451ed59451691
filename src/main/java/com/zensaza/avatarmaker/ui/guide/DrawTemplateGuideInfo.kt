package com.zensaza.avatarmaker.ui.guide

import com.zensaza.avatarmaker.data.model.Template

/** The first template of the library, where it shows on the screen, for the first-run guide. */
data class DrawTemplateGuideInfo(val template: Template, val x: Int, val y: Int)
