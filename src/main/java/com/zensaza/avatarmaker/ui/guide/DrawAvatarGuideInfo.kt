package com.zensaza.avatarmaker.ui.guide

import com.zensaza.avatarmaker.data.model.Avatar

/** The first avatar of a list, where it shows on the screen, for the first-run guide. */
data class DrawAvatarGuideInfo(val avatar: Avatar, val x: Int, val y: Int)
