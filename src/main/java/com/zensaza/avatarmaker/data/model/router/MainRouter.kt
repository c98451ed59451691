package com.zensaza.avatarmaker.data.model.router

/** Where the main screen is asked to go: a tab, and in it a page. */
sealed class MainRouter {
    class Library @JvmOverloads constructor(val tag: String? = null) : MainRouter()
    class Avatar(val tag: String?) : MainRouter()
    class PK(val param: Any? = null) : MainRouter()
    object Task : MainRouter()
    class Mine(val mineRouter: MineRouter?) : MainRouter()
}
