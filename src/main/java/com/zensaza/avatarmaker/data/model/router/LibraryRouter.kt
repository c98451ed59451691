package com.zensaza.avatarmaker.data.model.router

/** The Library tab's page of a template tag. */
data class LibraryRouter(val tag: String)
