// Stand-in for KeyboardVisibilityEvent (net.yslibrary.android.keyboardvisibilityevent), which no registry here serves: only the members this app calls.
package net.yslibrary.android.keyboardvisibilityevent

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver

object KeyboardVisibilityEvent {

    /** The keyboard counts as open when it covers more than this share of the root view. */
    private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15f

    /**
     * Watches the layouts of the activity's window: when the visible part of the window is
     * shorter than the root by more than 15 % of it, the keyboard is open. The listener hears each
     * change, and is dropped when the activity is destroyed.
     */
    @JvmStatic
    fun setEventListener(activity: Activity, listener: KeyboardVisibilityEventListener) {
        val root = activity.window.decorView
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private val visible = Rect()
            private var wasOpen = false

            override fun onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible)
                val isOpen = root.height - visible.height() > root.height * KEYBOARD_MIN_HEIGHT_RATIO
                if (isOpen != wasOpen) {
                    wasOpen = isOpen
                    listener.onVisibilityChanged(isOpen)
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(a: Activity) = Unit
            override fun onActivityResumed(a: Activity) = Unit
            override fun onActivityPaused(a: Activity) = Unit
            override fun onActivityStopped(a: Activity) = Unit
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) = Unit
        })
    }
}
