// Stand-in for KeyboardVisibilityEvent (net.yslibrary.android.keyboardvisibilityevent), which no registry here serves: only the members this app calls.
package net.yslibrary.android.keyboardvisibilityevent

fun interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
