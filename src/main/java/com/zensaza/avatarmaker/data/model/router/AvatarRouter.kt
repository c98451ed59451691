package com.zensaza.avatarmaker.data.model.router

/** The Show tab's page of an avatar list. */
data class AvatarRouter(val tag: String)
