package com.zensaza.avatarmaker.data.model

/** A tab of the template library: its title and the tag whose templates it lists. */
data class TemplateTab(val title: String, val tag: String)
