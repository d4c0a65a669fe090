/*
 * A base activity that applies LocaleHelper's locale before creation, wraps the AppCompat delegate
 * with that helper, and re-initialises Colors on every resume. initStatusBarHeight stores window
 * measurements in companion fields shared by all instances. onCreate passes any launch-intent
 * extras to sendNotificationOpenedEvent, which subclasses may override.
 */
package com.lanrivel.core_components.base

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import com.lanrivel.contextproxyapi.ColorProvider
import com.lanrivel.core_components.extensions.setLocale
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.auth_observer.AuthObserver
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.localeapi.LocaleHelper
import java.util.Locale
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Process-wide values, 0 until initStatusBarHeight runs and then holding only its last
         * measurement.
         */
        var statusBarHeight = 0
        var navBarHeight = 0
        var viewportWidth = 0
        var viewportHeight = 0
    }

    private val localeHelper: LocaleHelper by lazy {
        getKoin().get()
    }

    open val currentFragment: BaseFragment? = null

    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    /**
     * The wrapper is built once and cached; AppCompatActivity may call this from
     * attachBaseContext, before onCreate.
     */
    override fun getDelegate(): AppCompatDelegate {
        if (baseContextWrappingDelegate == null) {
            baseContextWrappingDelegate = BaseContextWrappingDelegate(super.getDelegate(), localeHelper)
        }
        return baseContextWrappingDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val code = localeHelper.currentLocale.code
        // The results are discarded; the calls only make Koin resolve these objects before
        // super.onCreate.
        getKoin().get<AuthObserver>()
        getKoin().get<Config>()
        setCurrentLocale(Locale(code))
        intent?.let { trackNotificationOpen(it) }
        super.onCreate(savedInstanceState)
    }

    fun restartInLocale(locale: Locale) {
        setLocale(locale)
        recreate()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so Colors uses a provider built for the activity now in the
        // foreground.
        Colors.init(getKoin().get<ColorProvider> { parametersOf(this@BaseActivity) })
    }

    protected fun initStatusBarHeight() {
        val rect = Rect()
        findViewById<View>(android.R.id.content).getWindowVisibleDisplayFrame(rect)
        viewportHeight = rect.height()
        viewportWidth = rect.width()

        // Example: a frame with top 63 and bottom 2280 on a real display 2400 pixels tall gives
        // statusBarHeight 63 and navBarHeight 120.
        statusBarHeight = rect.top

        with (windowManager.defaultDisplay) {
            val size = Point()
            getRealSize(size)
            navBarHeight = size.y - rect.bottom
        }
    }

    private fun trackNotificationOpen(intent: Intent) {
        val extras = intent.extras ?: return
        sendNotificationOpenedEvent(extras)
    }

    open fun sendNotificationOpenedEvent(bundle: Bundle) {
    }

    private fun setCurrentLocale(localeToSwitchTo: Locale) {
        val applicationContext = applicationContext
        val resources = applicationContext.resources
        val configuration = resources.configuration
        Locale.setDefault(localeToSwitchTo)
        configuration.setLocale(localeToSwitchTo)
        val localeUpdatedContext: Context =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                applicationContext.applicationContext.createConfigurationContext(configuration)
                    .createConfigurationContext(configuration)
            } else {
                applicationContext
            }

        @Suppress("DEPRECATION")
        localeUpdatedContext.resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
    }
}
