package com.zensaza.avatarmaker.utils.helper

import android.os.Bundle
import android.util.Log

import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

/**
 * Fragment 操作辅助类, 简化 Fragment 操作步骤
 */
class FragmentHelper private constructor(private var fragmentManager: FragmentManager?) {
    companion object {
        const val FRAGMENT_CUSTOM_ANIMATION = "FRAGMENT_CUSTOM_ANIMATION"

        @JvmStatic
        fun with(fragmentManager: FragmentManager?): FragmentHelper {
            return FragmentHelper(fragmentManager)
        }

        @JvmStatic
        fun simpleBuilder(
            @IdRes containerViewId: Int,
            fragment: Fragment
        ): Builder {
            return Builder(containerViewId).fragment(fragment)
        }

        @JvmStatic
        fun simpleBuilder(
            @IdRes containerViewId: Int,
            classLoader: ClassLoader,
            fragmentClass: Class<*>
        ): Builder {
            return Builder(containerViewId).fragment(classLoader, fragmentClass)
        }

        inline fun <reified T : Fragment> simpleBuilder(
            @IdRes containerViewId: Int,
            classLoader: ClassLoader
        ) = Builder(containerViewId).fragment(classLoader, T::class.java)
    }

    /**
     * Throws when the manager is null or its state is already saved. Every public operation
     * catches this and reports failure instead of touching the manager.
     */
    private val requireFragmentManager: FragmentManager
        get() {
            return if (fragmentManager?.isStateSaved == false) {
                fragmentManager!!
            } else {
                throw IllegalStateException("FragmentManager isStateSaved!")
            }
        }

    /**
     * Tag precedence: an explicit non-empty tag, then the instance's class name, then
     * fragmentClass's name. The same key is used for lookup, for the add and replace tag, and as
     * the back stack entry name.
     */
    private fun getFragmentTag(builder: Builder): String {
        if (!builder.tag.isNullOrEmpty()) {
            return builder.tag!!
        }
        if (builder.fragment != null) {
            return builder.fragment?.javaClass?.name!!
        }
        if (builder.fragmentClass != null) {
            return builder.fragmentClass?.name!!
        }
        throw NullPointerException("无法获取 tag")
    }

    /**
     * A caller-supplied instance wins over classLoader plus fragmentClass. Its existing arguments
     * are kept, and builder.arguments (or an empty Bundle) fills them only when they are null.
     */
    private fun initializeFragment(
        fragmentManager: FragmentManager,
        builder: Builder
    ): Fragment = (builder.arguments ?: Bundle()).let { fragmentArguments ->
        builder.fragment?.also { fragment ->
            if (fragment.arguments == null) {
                fragment.arguments = fragmentArguments
            }
        } ?: (builder.classLoader ?: throw NullPointerException("没有传入 classLoader")).let { classLoader ->
            (builder.fragmentClass ?: throw NullPointerException("没有传入 fragmentClass")).let { fragmentClass ->
                fragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass.name).also { fragment ->
                    fragment.arguments = fragmentArguments
                }
            }
        }
    }

    /**
     * Shared setup for add, attach and replace. Animations must be set before the add or replace
     * call so they apply to that operation.
     */
    private fun createBuilderTransaction(
        fragmentManager: FragmentManager,
        fragment: Fragment?,
        fragmentTag: String?,
        builder: Builder
    ): FragmentTransaction {
        return fragmentManager.beginTransaction().also { transaction ->
            if (builder.animations != null) {
                // The array holds exactly 4 entries in enter, exit, popEnter, popExit order. Both
                // Builder.animations setters drop arrays of any other length, so these indexes
                // cannot overrun.
                transaction.setCustomAnimations(
                    builder.animations!![0],
                    builder.animations!![1],
                    builder.animations!![2],
                    builder.animations!![3]
                )
            }
            if(builder.primaryNavigation) {
                transaction.setPrimaryNavigationFragment(fragment)
            }
            if (builder.addToBackStack) {
                // The back stack entry is named after the fragment tag.
                // popBackStack(fragmentClass) can find it only when the tag is the class name,
                // meaning no custom tag was set.
                transaction.addToBackStack(fragmentTag)
            }
        }
    }

    /** add()
     * fragment_animations: optional 进入动画 退出动画 弹入 弹出。
     *
     * bundle: optional Fragment Argument
     *
     * fragmentClass: 必须有 mod 为 public 的空构造函数 或 fragmentFactory
     * fragmentFactory: Java 和 Kotlin 优先调用 fragmentFactory.instantiate() 创建 Fragment 实例
     *
     */
    fun add(builder: Builder): Boolean {
        // Any failure, including a saved state, a missing classLoader or fragmentClass, or a
        // factory error, is caught and turns into a false return.
        try {
            requireFragmentManager.run manager@{
                getFragmentTag(builder).run {
                    // With unique set, an existing fragment under this tag is re-attached instead
                    // of adding a second one. That transaction has no animations and no back stack
                    // entry.
                    if (builder.unique) {
                        findFragmentByTag(this)?.also { fragment ->
                            beginTransaction().also { transaction ->
                                transaction.attach(fragment)
                                if (builder.maxLifecycleState != null) {
                                    transaction.setMaxLifecycle(fragment, builder.maxLifecycleState!!)
                                }
                                // State-loss commits let these calls run late in the lifecycle.
                                // They are only reached while isStateSaved is false, since
                                // requireFragmentManager checks first.
                                transaction.commitAllowingStateLoss()
                            }
                            Log.w("javaClass", "add()  unique == TRUE, fragment exist! Attach")
                            return true
                        }
                    }

                    builder.containerViewId.let { containerViewId ->
                        initializeFragment(this@manager, builder).also { fragment ->
                            createBuilderTransaction(this@manager, fragment, this@run, builder).apply {
                                add(containerViewId, fragment, this@run)
                                if (builder.maxLifecycleState != null) {
                                    setMaxLifecycle(fragment, builder.maxLifecycleState!!)
                                }
                                commitAllowingStateLoss()
                            }
                        }
                    }
                    // Returns true as soon as the commit is scheduled. The transaction runs
                    // asynchronously, so findFragmentByTag may not see the fragment right away.
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /** attach()
     * bundle: optional Fragment Argument
     *
     * fragmentFactory: Java 和 Kotlin 优先调用 fragmentFactory.instantiate() 创建 Fragment 实例
     *
     */
    fun attach(builder: Builder): Boolean {
        try {
            requireFragmentManager.run manager@{
                getFragmentTag(builder).run {
                    // Unlike add(), this re-attaches an existing fragment whether or not unique is
                    // set. A new instance is created only when no fragment has this tag.
                    findFragmentByTag(this)?.also { fragment ->
                        beginTransaction().also { transaction ->
                            transaction.attach(fragment)
                            if (builder.maxLifecycleState != null) {
                                transaction.setMaxLifecycle(fragment, builder.maxLifecycleState!!)
                            }
                            transaction.commitAllowingStateLoss()
                        }
                        Log.w("javaClass", "attach() fragment exist! Attach!")
                        return true
                    } ?: builder.containerViewId.let { containerViewId ->
                        initializeFragment(this@manager, builder).also { fragment ->
                            createBuilderTransaction(this@manager, fragment, this@run, builder).apply {
                                add(containerViewId, fragment, this@run)
                                if (builder.maxLifecycleState != null) {
                                    setMaxLifecycle(fragment, builder.maxLifecycleState!!)
                                }
                                commitAllowingStateLoss()
                            }
                        }
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /** replace() remove(), 然后 add()
     * fragment_animations: optional 进入动画 退出动画 弹入 弹出。
     *
     * bundle: optional Fragment Argument
     *
     * fragmentClass: 必须有 mod 为 public 的空构造函数 或 fragmentFactory
     * fragmentFactory: Java 和 Kotlin 优先调用 fragmentFactory.instantiate() 创建 Fragment 实例
     *
     */
    fun replace(builder: Builder): Boolean {
        try {
            requireFragmentManager.run {
                val fragmentTag = getFragmentTag(builder)
                ((if (builder.unique) {
                    findFragmentByTag(fragmentTag)
                } else {
                    null
                }) ?: initializeFragment(this, builder)).also { fragment ->
                    createBuilderTransaction(this, fragment, fragmentTag, builder).apply {
                        // Removes every fragment currently in containerViewId, then adds this one
                        // under fragmentTag.
                        replace(builder.containerViewId, fragment, fragmentTag)
                        builder.maxLifecycleState?.let { state ->
                            setMaxLifecycle(fragment, state)
                        }
                        commitAllowingStateLoss()
                    }
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun remove(fragmentClass: Class<*>) = remove(fragmentClass.name)

    /**
     * 移除 Fragment，不会出现任何动画效果，同时回退栈也不会产生相应的变化
     */
    inline fun <reified T : Fragment> remove() = remove(T::class.java)

    /**
     * 移除 Fragment，不会出现任何动画效果，同时回退栈也不会产生相应的变化
     */
    fun remove(fragmentTagName: String): Boolean {
        try {
            requireFragmentManager.run {
                // A missing fragment still counts as success, because the goal of having nothing
                // under that tag already holds. Only an exception returns false.
                findFragmentByTag(fragmentTagName)?.let { fragment ->
                    beginTransaction().run {
                        // A plain remove with no animations and no addToBackStack, so Back cannot
                        // restore the fragment.
                        remove(fragment)
                        commitAllowingStateLoss()
                    }
                    return true
                } ?: return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 移除 Fragment，不会出现任何动画效果，同时回退栈也不会产生相应的变化
     */
    fun remove(@IdRes containerViewId: Int): Boolean {
        try {
            requireFragmentManager.run {
                // findFragmentById returns the fragment shown in that container. A missing
                // fragment returns true, the same as removal by tag.
                findFragmentById(containerViewId)?.let { fragment ->
                    beginTransaction().run {
                        remove(fragment)
                        commitAllowingStateLoss()
                    }
                    return true
                } ?: return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun removeAll() {
        try {
            // Passing a null name with the inclusive flag pops every back stack entry. Fragments
            // added without addToBackStack stay in place.
            requireFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun detach(fragmentClass: Class<*>) = detach(fragmentClass.name)

    inline fun <reified T : Fragment> detach() = detach(T::class.java)

    /**
     * 使之前 attach() 的 Fragment 实例分离，显示在界面上的部分会消失；脱离 Fragment 的生命周期，不会执行 onDestroy()
     */
    fun detach(fragmentTagName: String): Boolean {
        try {
            requireFragmentManager.run {
                findFragmentByTag(fragmentTagName)?.let { fragment ->
                    beginTransaction().run {
                        // Detach tears down the view but keeps the instance in the manager.
                        // attach() with the same tag can bring it back.
                        detach(fragment)
                        commitAllowingStateLoss()
                    }
                    return true
                } ?: return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 使之前 attach() 的 Fragment 实例分离，显示在界面上的部分会消失；脱离 Fragment 的生命周期，不会执行 onDestroy()
     */
    fun detach(@IdRes containerViewId: Int): Boolean {
        try {
            requireFragmentManager.run {
                findFragmentById(containerViewId)?.let { fragment ->
                    beginTransaction().run {
                        detach(fragment)
                        commitAllowingStateLoss()
                    }
                    return true
                } ?: return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // pops all fragments until the one with the given fragmentClass
    fun popBackStack(fragmentClass: Class<*>, includeSelf: Boolean = true) {
        try {
            // Pops back to the newest entry named fragmentClass.name. includeSelf also pops that
            // entry. If no entry has that name, nothing is popped.
            requireFragmentManager.popBackStack(
                fragmentClass.name,
                if(includeSelf) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // pops all fragments until the one with the given fragmentClass
    inline fun <reified T : Fragment> popBackStack(includeSelf: Boolean = true) =
        popBackStack(T::class.java, includeSelf)

    // pops all fragments until the one with the given fragmentClass
    fun popBackStackImmediate(fragmentClass: Class<*>, includeSelf: Boolean = true) {
        try {
            // Same as popBackStack(fragmentClass) but runs synchronously. The FragmentManager
            // throws if it is called during a pending transaction, and that exception is caught
            // here.
            requireFragmentManager.popBackStackImmediate(
                fragmentClass.name,
                if(includeSelf) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // pops all fragments until the one with the given fragmentClass
    inline fun <reified T : Fragment> popBackStackImmediate(includeSelf: Boolean = true) =
        popBackStackImmediate(T::class.java, includeSelf)

    // pops the last fragment transition from the manager's fragment back stack.
    fun popBackStack() {
        try {
            // A null name with flags 0 pops only the top entry.
            requireFragmentManager.popBackStack(
                null,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // pops the last fragment transition from the manager's fragment back stack.
    fun popBackStackImmediate() {
        try {
            requireFragmentManager.popBackStackImmediate(
                null,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun popBackStackAll() {
        try {
            requireFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // pops all fragments on the back stack immediately
    fun popBackStackAllImmediate() {
        try {
            requireFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Sets the maximum lifecycle Lifecycle.State this fragment can achieve. The Fragment will never go above this state in its lifecycle
    fun setMaxLifecycle(fragmentClass: Class<*>, @NonNull state: Lifecycle.State): Boolean {
        return setMaxLifecycle(fragmentClass.name, state)
    }

    // Sets the maximum lifecycle Lifecycle.State this fragment can achieve. The Fragment will never go above this state in its lifecycle
    inline fun <reified T : Fragment> setMaxLifecycle(@NonNull state: Lifecycle.State): Boolean {
        return setMaxLifecycle(T::class.java, state)
    }

    // 需在 executePendingTransactions() 后更新完成
    // Sets the maximum lifecycle Lifecycle.State this fragment can achieve. The Fragment will never go above this state in its lifecycle
    fun setMaxLifecycle(fragmentTagName: String, @NonNull state: Lifecycle.State): Boolean {
        // Unlike remove and detach, a missing fragment returns false here because nothing could be
        // limited.
        try {
            requireFragmentManager.run {
                findFragmentByTag(fragmentTagName)?.let { fragment ->
                    beginTransaction().run {
                        setMaxLifecycle(fragment, state)
                        commitAllowingStateLoss()
                    }
                    return true
                } ?: return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // Sets the maximum lifecycle Lifecycle.State this fragment can achieve. The Fragment will never go above this state in its lifecycle
    fun setMaxLifecycle(@IdRes containerViewId: Int, @NonNull state: Lifecycle.State): Boolean {
        try {
            requireFragmentManager.run {
                // The limit applies to whatever fragment currently occupies the container, not to
                // a particular class.
                findFragmentById(containerViewId)?.let { fragment ->
                    beginTransaction().run {
                        setMaxLifecycle(fragment, state)
                        commitAllowingStateLoss()
                    }
                    return true
                } ?: return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 容器中没有 Fragment 或获取失败时返回 true
     */
    fun isEmpty(@IdRes containerViewId: Int) = try {
        requireFragmentManager.run {
            findFragmentById(containerViewId) == null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        true
    }

    /**
     * Fragment 的 tag 可以为 null
     * 1.如果同时使用 add() 和 replace(), 建议为 Fragment 添加 tag
     * 2.后面统一使用 tag 获取 Fragment 实例
     */
    class Builder(
        @IdRes val containerViewId: Int
    ) {
        internal var tag: String? = null
        /**
         * A non-empty tag overrides the class-name key. Fragments added with a custom tag must be
         * removed, detached or looked up by that tag, not by class.
         */
        fun tag(tag: String): Builder =
            this.apply {
                this.tag = tag
            }

        internal var classLoader: ClassLoader? = null
        internal var fragmentClass: Class<*>? = null
        // Java 和 Kotlin 优先调用 fragmentFactory.instantiate() 创建 Fragment 实例
        fun fragment(classLoader: ClassLoader, fragmentClass: Class<*>): Builder =
            this.apply {
                this.classLoader = classLoader
                this.fragmentClass = fragmentClass
            }

        internal var fragment: Fragment? = null
        // 优先级 高于 classLoader + clazz
        fun fragment(fragment: Fragment): Builder =
            this.apply {
                this.fragment = fragment
            }

        internal var arguments: Bundle? = null
        fun arguments(arguments: Bundle?): Builder =
            this.apply {
                this.arguments = arguments
            }

        internal var addToBackStack = false
        fun addToBackStack(): Builder =
            this.apply {
                this.addToBackStack = true
            }

        internal var unique = false
        // add() 且 Fragment 第一次创建时无效
        fun unique(): Builder =
            this.apply {
                this.unique = true
            }

        internal var animations: IntArray? = null
        // 必须为 4 个值，enter/exit/popEnter/popExit
        fun animations(animations: IntArray): Builder =
            this.apply {
                // An array of any other length is ignored silently and any earlier animations stay
                // in effect, so a bad array fails without error.
                if(animations.size == 4)
                    this.animations = animations
            }

        // 必须携带 key 为 FRAGMENT_CUSTOM_ANIMATION 的键值对
        fun animations(animationBundle: Bundle): Builder =
            this.apply {
                // A missing key or an array that is not 4 long leaves the animations unchanged.
                animationBundle.getIntArray(FRAGMENT_CUSTOM_ANIMATION)?.takeIf {
                    it.size == 4
                }?.let { intArrayAnimations ->
                    this.animations = intArrayAnimations
                }
            }

        internal var primaryNavigation = false
        /**
         * The primary navigation fragment receives back presses before its siblings. The added or
         * replaced fragment becomes primary.
         */
        fun primaryNavigation() =
            this.apply {
                primaryNavigation = true
            }

        internal var maxLifecycleState: Lifecycle.State? = null
        /**
         * Capped in the same transaction that adds, attaches or replaces the fragment. Passing
         * STARTED, for example, keeps it from reaching RESUMED.
         */
        fun maxLifecycle(maxLifecycleState: Lifecycle.State): Builder =
            this.apply {
                this.maxLifecycleState = maxLifecycleState
            }
    }
}
