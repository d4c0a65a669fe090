/*
 * Turns on the translucent navigation flag on the host window while this fragment's view exists,
 * but only when Config.EDGE_2_EDGE is set. After that it lets subclasses adjust their layout.
 */
package com.example.global.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.lanrivel.core_components.Config
import com.lanrivel.core_components.base.BaseFragment

/**
 * A screen drawn edge to edge, under translucent status and navigation bars (when the app runs
 * edge to edge); onTranslucentNavigationApplied then moves what must stay clear of the bars.
 */
abstract class BaseTranslucentNavigationFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    abstract fun onTranslucentNavigationApplied()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With edge to edge off, nothing is flagged and onTranslucentNavigationApplied is never
        // called.
        if (!Config.EDGE_2_EDGE) return
        @Suppress("DEPRECATION")
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        onTranslucentNavigationApplied()
    }

    override fun onDestroyView() {
        @Suppress("DEPRECATION")
        if (Config.EDGE_2_EDGE) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        super.onDestroyView()
    }
}
