/*
 * A base fragment that inflates the layout it is given, passes its screen name to Firebase once
 * the view exists, and reapplies the status bar color on every resume. It looks up a router on the
 * parent fragment first and on the activity second, and shows or hides a bottom bar only when the
 * activity is a BottomBarHolder. Its observe helpers tie LiveData and Flow collection to the view
 * lifecycle while a view exists, and to the fragment otherwise. Network and back-result callbacks
 * are empty hooks for subclasses.
 */
package com.lanrivel.core_components.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_components.interfaces.BottomBarHolder
import com.lanrivel.core_components.interfaces.FragmentBackResultListener
import com.lanrivel.core_components.interfaces.NeedBottomBar
import com.lanrivel.core_components.interfaces.NetworkListener
import com.lanrivel.core_ui.Colors
import com.lanrivel.firebase.Firebase
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.RouterProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject

abstract class BaseFragment(@LayoutRes protected val layoutId: Int) : Fragment(),
    NeedBottomBar, NetworkListener, FragmentBackResultListener {

    override var hasConnection = true

    val contextProxy: ContextProxy by inject()

    override val needBottomBar: Boolean = true

    val uiHandler = Handler(Looper.getMainLooper())

    override fun setNetworkState(connected: Boolean) {
        super.setNetworkState(connected)
    }

    // The getter always yields the default color; the setter applies a color to the screen
    open var statusBarColor: Int
        get() = Colors.BACKGROUND
        set(@ColorInt value) {
            setStatusBarColor(value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen restores its color; the getter yields
        // Colors.BACKGROUND unless a subclass overrides it.
        setStatusBarColor(statusBarColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendAnalyticsCurrentScreen()
    }

    val viewLifecycleScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    protected open fun getScreenName(): String {
        return javaClass.simpleName
    }

    open fun sendAnalyticsCurrentScreen() {
        // The non-null assertion throws if the fragment has no activity; the call from
        // onViewCreated happens while it is attached.
        Firebase.setCurrentScreen(activity!!, getScreenName())
    }

    fun hideBottomBar() {
        (activity as? BottomBarHolder)?.barVisible = false
    }

    fun showBottomBar() {
        (activity as? BottomBarHolder)?.barVisible = true
    }

    /**
     * The parent is checked first so a nested screen uses its container's router; the fallback
     * cast throws if the activity is not a RouterProvider.
     */
    open fun getIziRouter(): IziRouter? {
        return (parentFragment as? RouterProvider)?.router
            ?: (activity as RouterProvider).router
    }

    /**
     * The router of the stack this screen stands in; throws when there is none.
     */
    @get:JvmName("requireIziRouter")
    val iziRouter: IziRouter
        get() = getIziRouter()!!

    fun getParentBaseFragment(): BaseFragment? {
        return if (parentFragment is BaseFragment) (parentFragment as BaseFragment) else null
    }

    /**
     * The getter is renamed because its default JVM name would clash with getParentBaseFragment().
     */
    @get:JvmName("parentBaseFragment")
    val parentBaseFragment: BaseFragment?
        get() = getParentBaseFragment()

    /**
     * Reading viewLifecycleOwner throws when there is no view, so the fragment's own scope is used
     * then.
     */
    protected val coroutineScope: LifecycleCoroutineScope
        get() = if (view != null) viewLifecycleScope else lifecycleScope

    /**
     * With a view, the observer is removed when the view is destroyed, so a recreated view does
     * not collect duplicate observers.
     */
    protected fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        if (view != null) observe(viewLifecycleOwner, { block.invoke(it) })
        else observe(this@BaseFragment, { block.invoke(it) })
    }

    /**
     * The JVM name avoids a signature clash with the LiveData extension, which compiles to
     * observe(LiveData, Function1).
     */
    @JvmName("observeLiveData")
    protected fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) = liveData.observe(block)

    @JvmName("observeFlow")
    protected fun <T> observe(flow: Flow<T>, block: (T) -> Unit) = flow.observe(block)

    protected fun <T> Flow<T>.observe(block: (T) -> Unit) {
        // Collection runs only while the lifecycle is at least CREATED and is cancelled when the
        // scope's lifecycle is destroyed.
        coroutineScope.launchWhenCreated {
            collect { block.invoke(it) }
        }
    }

    override fun onInternetConnected() {
    }

    override fun onInternetDisconnected() {
    }

    override fun onFragmentResult(bundle: Bundle) {
        //override me
    }
}
