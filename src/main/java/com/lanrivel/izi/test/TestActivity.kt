/*
 * Sets up a Cicerone router: onCreate inflates the layout, attaches an AndroidXAppNavigator to the
 * navigator holder and sets WalletScreen as the root. Back calls router.exit, and setLoading shows
 * or dismisses one shared LoadingDialog.
 */
package com.lanrivel.izi.test

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.lanrivel.cardmanagement.container.WalletScreen
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.navigator.AndroidXAppNavigator
import com.lanrivel.izi.R
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.RouterProvider
import com.example.global.dialogs.LoadingDialog
import com.example.global.loading.LoadingScreen
import com.example.logger.Logger
import ru.terrakok.cicerone.Cicerone

class TestActivity : BaseActivity(), RouterProvider, LoadingScreen {

  /**
   * Mirrors whether the dialog is shown. It changes only after show or dismiss returns without
   * throwing, so after a failure the next call retries.
   */
  private var loadingVisible = false

  private val cicerone = Cicerone.create(IziRouter())
  override val router: IziRouter get() = cicerone.router
  private val loadingDialog = LoadingDialog()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_simple)
    // Router commands are applied inside the container view, using this id.
    cicerone.navigatorHolder.setNavigator(AndroidXAppNavigator(this, com.lanrivel.izi.cu.R.id.container))
    findViewById<FrameLayout>(R.id.container).getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Unregisters first, so initStatusBarHeight runs only once, after the first layout pass.
        findViewById<FrameLayout>(R.id.container).getViewTreeObserver().removeOnGlobalLayoutListener(this)
        initStatusBarHeight()
      }
    })
    router.set(WalletScreen())
  }

  override fun onBackPressed() {
    router.exit()
  }

  override fun setLoading(loading: Boolean) {
    // A repeated call with the current value does nothing, so show is never called twice in a row.
    if (loading == loadingVisible) return
    try {
      if (loading) loadingDialog.show(supportFragmentManager, "Loading")
      else loadingDialog.dismiss()
        loadingVisible = loading
    } catch (e: Exception) {
      Logger.throwable(e)
    }
  }

}
