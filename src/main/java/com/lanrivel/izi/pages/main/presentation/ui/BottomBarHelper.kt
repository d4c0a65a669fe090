/*
 * Both views always move together. The visibility state is published as LiveData, and barVisible
 * is a property view over show and hide. Each change cancels any running slide before starting the
 * new one.
 */
package com.lanrivel.izi.pages.main.presentation.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView

private const val SLIDE_DURATION = 200L

/**
 * Shows and hides the bottom bar together with the centre add-product button, sliding them out of
 * the screen's bottom edge.
 */
internal class BottomBarHelper(
    private val bottomNavigationView: BottomNavigationView,
    private val addProductButton: View,
) {
    /**
     * Starts as visible. This value is what barVisible reads and what slide compares against to
     * skip repeated calls.
     */
    private val _barVisibility = MutableLiveData(true)
    val barVisibility: LiveData<Boolean> = _barVisibility

    var barVisible: Boolean
        get() = _barVisibility.value ?: true
        set(value) = if (value) show() else hide()

    fun show() = slide(true)

    fun hide() = slide(false)

    private fun slide(visible: Boolean) {
        // Repeated show or hide calls return early, so an animation already running is not
        // restarted.
        if (_barVisibility.value == visible) return
        _barVisibility.value = visible
        listOf(bottomNavigationView, addProductButton).forEach { view ->
            view.animate().cancel()
            if (visible) {
                // A GONE view is not drawn, so it is made visible before it slides up.
                view.visibility = View.VISIBLE
                view.animate().translationY(0f).setDuration(SLIDE_DURATION).start()
            } else {
                // Slides down by the view's own height, then becomes GONE. Example: a bar 56 px
                // high moves to translationY 56. A view with height 0 does not move.
                view.animate().translationY(view.height.toFloat()).setDuration(SLIDE_DURATION)
                    .withEndAction { view.visibility = View.GONE }.start()
            }
        }
    }
}
