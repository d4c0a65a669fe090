/*
 * Hosts a screen in one container with its own Cicerone router, which serves as both the page
 * router and the current tab router. onCreate attaches the navigator, passes any intent URI to
 * DeepLinkHelper with that router, and sets the status bar height once the container is first laid
 * out. Back presses exit through the router, and setLoading drives one loading dialog.
 */
package com.lanrivel.izi.global.simplepage

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.navigator.AndroidXAppNavigator
import com.lanrivel.izi.R
import com.lanrivel.izi.global.deeplinks.DeepLinkHelper
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.example.core_navigation.common.RouterProvider
import com.example.global.dialogs.LoadingDialog
import com.example.global.loading.LoadingScreen
import com.example.logger.Logger

import org.koin.android.ext.android.getKoin

import ru.terrakok.cicerone.Cicerone

class SimplePageActivity : BaseActivity(), RouterProvider, LoadingScreen, CurrentTabRouterProvider {
    private var loadingVisible = false
    private val cicerone: Cicerone<IziRouter> = Cicerone.create(IziRouter())
    override val router: IziRouter
        get() = cicerone.router

    override val currentTabRouter: IziRouter
        get() = this.router

    private val loadingDialog = LoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple)
        cicerone.navigatorHolder.setNavigator(AndroidXAppNavigator(this, com.lanrivel.izi.cu.R.id.container))

        // Runs only when the intent carries a URI, and the four helper dependencies are resolved
        // from Koin's root scope by DeepLinkHelper's parameter types.
        intent.data?.let { uri ->
            lifecycleScope.launchWhenCreated {
                DeepLinkHelper(
                    getKoin().rootScope.get(),
                    getKoin().rootScope.get(),
                    getKoin().rootScope.get(),
                    getKoin().rootScope.get()
                ).perform(
                    supportFragmentManager = supportFragmentManager,
                    router = cicerone.router,
                    uri = uri
                )
            }
        }

        findViewById<FrameLayout>(R.id.container).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes initStatusBarHeight run only once, after the
                // container's first layout pass, not on every later layout.
                findViewById<FrameLayout>(R.id.container).viewTreeObserver.removeOnGlobalLayoutListener(this)
                initStatusBarHeight()
            }
        })
    }

    override fun onBackPressed() {
        // Back is handed to the router rather than to the default activity behavior.
        router.exit()
    }

    override fun setLoading(isLoading: Boolean) {
        // Repeated calls with the same state do nothing, so the one dialog instance is not shown
        // or dismissed twice in a row.
        if (isLoading == loadingVisible) return

        try {
            if (isLoading) {
                loadingDialog.show(supportFragmentManager, "Loading")
            } else {
                loadingDialog.dismiss()
            }
            // Updated only after show or dismiss succeeds, so on an exception the flag keeps its
            // old value and the next call with the same state retries.
            loadingVisible = isLoading
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }
}
