package com.lanrivel.izi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import androidx.startup.AppInitializer
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.example.core_navigation.common.ScreenTag
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.Config
import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.productcard.presentation.adapters.ProductDescriptionCompositeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.terrakok.cicerone.Screen
import stubs.server.BackendServer
import java.time.Duration

/**
 * Base of the job tests: runs the backend stand-in on this machine and points the app at it,
 * starts the app from its launcher and reaches the main screen; helpers open a tab or a screen
 * through the app's own router and wait for the work the app does in the background.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    protected val server = BackendServer()

    protected val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The main screens this test started. */
    private val mainScreens = mutableListOf<ActivityController<out FragmentActivity>>()

    /** A Koin singleton of the running app, e.g. a repository. */
    protected inline fun <reified T : Any> koinGet(): T = GlobalContext.get().koin.get()

    @Before
    fun startServer() {
        server.start()
        Config.BASE_HOST = server.url
        Config.CHAT_HOST = server.chatUrl
        Config.FILE_HOST = server.fileUrl
        // A device has an ANDROID_ID (the app sends it with the push token); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // A device creates the manifest's content providers as the app's process starts; Robolectric
        // only when one is asked for. androidx.startup's starts WorkManager (the categories worker),
        // Facebook's its SDK (the sign-in offers of the tabs), Firebase's the default FirebaseApp (the
        // links that start the app).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stopApp() {
        // The main screens end as the user's leaving them would: their fragments stop, and none of
        // them lays out, animates or recreates (a theme change) against the next test's app.
        mainScreens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        // ProductDescriptionCompositeUnit, an object, holds its ContextProxy in a lazy bound to the
        // Koin that ran when the object was first touched (here, if no screen touched it); the next
        // test's app resolves it in its own.
        ProductDescriptionCompositeUnit::class.java.getDeclaredField("contextProxy\$delegate").apply { isAccessible = true }.get(null).let { lazy ->
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { ProductDescriptionCompositeUnit.get<ContextProxy>() })
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        }
        stopKoin()
        server.stop()
        // WorkManager keeps its instance for the process, and androidx.startup its record of the
        // initializers it ran; the next test's app starts its own of both.
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Firebase keeps its apps for the process too.
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * Starts the app as its launcher icon does, or with [intent] (a link or a notification's
     * extras) delivered to the launcher activity, and returns the main screen (MainActivity, the
     * activity the launcher opens) once its first tab shows.
     */
    protected fun startApp(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): FragmentActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!
        @Suppress("UNCHECKED_CAST")
        val splash = Class.forName(launcher.className) as Class<Activity>
        Robolectric.buildActivity(splash, intent.setComponent(launcher)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SPLASH_DELAY))
        val next = shadowOf(app).nextStartedActivity ?: throw AssertionError("the launcher opened nothing")
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(next.component!!.className) as Class<FragmentActivity>
        val main = Robolectric.buildActivity(mainClass, next).also { mainScreens += it }.setup().get()
        // A device tells a network callback of the network that is up as it registers; Robolectric doesn't.
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        waitFor { main.currentTab != null }
        return main
    }

    /**
     * Runs the main thread, letting the app's background work (the stand-in's answers, coroutines)
     * come back to it, until [condition] holds; fails after [timeoutMs].
     */
    protected fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(10)
        }
    }

    /**
     * WorkManager runs work only in the app's own process, which a device names after the package
     * (Robolectric's application info names none), once a network is connected and validated, as a
     * device's is (Robolectric's is connected but has no capabilities).
     */
    protected fun runWorkAsADeviceDoes() {
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        val network = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, capabilities)
    }

    /** Lets pending work on the main thread run for [ms] of app time. */
    protected fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The device turns: the main screen is made anew from its saved state; returns the new one. */
    protected fun FragmentActivity.turn(): FragmentActivity {
        var made: Activity? = null
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { made = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        app.registerActivityLifecycleCallbacks(callbacks)
        recreate()
        idle()
        app.unregisterActivityLifecycleCallbacks(callbacks)
        return made as FragmentActivity
    }

    /** The container of the bottom tab that shows now. */
    protected val FragmentActivity.currentTab: BaseTabContainerFragment?
        get() = supportFragmentManager.fragments.filterIsInstance<BaseTabContainerFragment>().firstOrNull { it.isVisible }

    /** Opens a bottom tab (a TabScreenTags value) by a tap on its item in the bar. */
    protected fun FragmentActivity.openTab(tab: ScreenTag) = tapTab(
        when (tab) {
            TabScreenTags.FAVORITE_TAB -> R.id.favorites
            TabScreenTags.CHAT_TAB -> R.id.chat
            TabScreenTags.PROFILE_TAB -> R.id.profile
            else -> R.id.home
        }
    )

    /** Taps the bottom bar's item [id] (R.id.home, favorites, chat, profile) as a user opens a tab. */
    protected fun FragmentActivity.tapTab(id: Int) = findViewById<View>(R.id.bottomNavigationView).findViewById<View>(id).tap()

    /** Opens [screen] on the current tab through the app's router. */
    protected fun FragmentActivity.open(screen: Screen) {
        (this as CurrentTabRouterProvider).currentTabRouter!!.navigateTo(screen)
        idle()
    }

    /** The added fragment of this type, searched through every fragment manager of the screen. */
    protected fun <T : Fragment> FragmentActivity.shown(type: Class<T>): T? = find(supportFragmentManager, type)

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (fragment in fm.fragments) {
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The first view in this tree, this one included, that [match] accepts. */
    protected fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }

    /** The shown text view in this tree that reads [value]. */
    protected fun View.text(value: String): View? = find { it is TextView && it.isShown && it.text.toString() == value }

    /**
     * Taps this view as a user does, then lets the app answer: waits, within [waitFor]'s limit, as a
     * user waits for it, until a user can see it (shown, with a size), read or see what it does (its
     * words, a hint, an image, or a child that shows them) and it is enabled; fails if it doesn't come
     * to that, and unless the tap reaches the app (a click listener, or a box's tick).
     */
    protected fun View.tap() {
        val what = "${javaClass.simpleName} ${runCatching { resources.getResourceEntryName(id) }.getOrDefault("$id")}"
        if (!showsSomething() || !isEnabled) runCatching { waitFor { showsSomething() && isEnabled } }
        assertTrue("not shown: $what", isShown)
        assertTrue("0 px: $what", width > 0 && height > 0)
        assertTrue("shows no word or image: $what", showsSomething())
        assertTrue("disabled: $what", isEnabled)
        assertTrue("takes no tap: $what", performClick() || this is CompoundButton)
        idle()
    }

    private fun View.showsSomething(): Boolean = isShown && width > 0 && height > 0 && when (this) {
        is CompoundButton -> text.isNotBlank() || buttonDrawable != null
        is TextView -> text.isNotBlank() || !hint.isNullOrBlank() || compoundDrawables.any { it != null }
        is ImageView -> drawable != null
        is ViewGroup -> (0 until childCount).any { getChildAt(it).showsSomething() }
        else -> background != null
    }

    /** The nearest clickable view around this one (a list row). */
    protected fun View.clickableRow(): View = if (isClickable) this else (parent as View).clickableRow()

    private companion object {
        const val SPLASH_DELAY = 600L
    }
}
