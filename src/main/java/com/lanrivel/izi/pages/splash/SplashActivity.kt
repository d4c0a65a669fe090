/*
 * Shows the splash layout with a transparent status bar, then opens MainActivity after a fixed
 * delay, passing on the launch intent's data and extras. While the delay runs, onCreate enqueues a
 * one-time CheckCategoriesForUpdatesWorker through a WorkManager extension and resolves
 * IBesidaWrapper from Koin. The started flag makes sure the main screen is opened at most once.
 */
package com.lanrivel.izi.pages.splash

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.work.WorkManager
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.izi.R
import com.lanrivel.izi.global.categories.CheckCategoriesForUpdatesWorker
import com.lanrivel.izi.pages.main.presentation.ui.MainActivity
import com.lanrivel.localeapi.LocaleHelper
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.global.extensions.enqueueOneTimeWithNetwork
import com.example.logger.Logger
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin

/**
 * Delay in milliseconds before MainActivity is opened.
 */
private const val MAIN_PAGE_START_DELAY = 600L

internal class SplashActivity : BaseActivity() {

    /**
     * Set by startMainActivity on the main thread, since the callback is posted to mainLooper.
     */
    private var started = false

    @Suppress("DEPRECATION", "ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.debug("LOCALE", getKoin().get<LocaleHelper>().currentLocale.code)
        Logger.debug("LOCALE_D", getKoin().get<LocaleHelper>().systemDefaultLocale.code)
        Logger.debug("TIME_MEASURE", "SPLASH: ${System.currentTimeMillis()}")
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added.
        if (Build.VERSION.SDK_INT >= 21) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window.statusBarColor = Color.TRANSPARENT
        }
        setContentView(R.layout.activity_splash)
        setStatusBarColor(Color.TRANSPARENT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning this flag replaces the whole systemUiVisibility value, so the status bar
            // icons turn dark over the transparent bar.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // The launch waits out the delay whatever the state of the worker or the wrapper lookup.
        Handler(mainLooper).postDelayed({
            startMainActivity(intent)
        }, MAIN_PAGE_START_DELAY)
        checkForUpdates()

        // Resolve the chat wrapper early so it gets created at startup
        get<IBesidaWrapper>()
    }

    private fun checkForUpdates() {
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueOneTimeWithNetwork(CheckCategoriesForUpdatesWorker::class.java)
    }

    /**
     * Copies the data URI and all extras so that deep-link input reaches MainActivity, then
     * finishes so the splash leaves the back stack.
     */
    private fun startMainActivity(intent: Intent) {
        if (started) return
        started = true

        startActivity(
            Intent(this, MainActivity::class.java).apply {
                data = intent.data
                intent.extras?.let { putExtras(it) }
            }
        )
        finish()
    }
}
