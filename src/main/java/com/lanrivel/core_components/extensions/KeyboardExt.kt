package com.lanrivel.core_components.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

private val Context.inputMethodManager: InputMethodManager?
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

/**
 * Hides the keyboard from the focused view; with force, from the window even when nothing has
 * focus.
 */
fun Activity.hideKeyboard(force: Boolean = false) {
    val view = currentFocus ?: if (force) window.decorView else return
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun Context.hideKeyboardFrom(view: View) {
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hides the keyboard whoever showed it.
 */
@Suppress("DEPRECATION")
fun Context.forceHideKeyboard() {
    inputMethodManager?.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
}

@Suppress("DEPRECATION")
fun Context.showKeyboard() {
    inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}
