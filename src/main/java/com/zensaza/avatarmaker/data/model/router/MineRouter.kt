package com.zensaza.avatarmaker.data.model.router

/** A page of the Mine tab. */
sealed class MineRouter {
    /**
     * An object, since the Draft page carries no parameters.
     */
    object Draft : MineRouter()
}
