/*
 * Provides a bottom-sheet dialog fragment base that inflates a fixed layout, routes back presses
 * and sheet hiding to dismiss, and reports both cancel and dismiss to one listener. onCreateDialog
 * builds the dialog and passes it to setupDialog. onCreateView inflates through getView and hands
 * the view to setupView. The observe helpers bind LiveData, Flow and Channel collection to the
 * fragment or its view lifecycle.
 */
package com.lanrivel.core_components.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.lanrivel.core_components.Config
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_ui_ext.setBottomPadding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior as MaterialBottomSheetBehavior

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

abstract class BaseBottomSheetDialogFragment(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {

    var dismissListener: () -> Unit = {}

    open fun setupDialog(dialog: Dialog) {}

    /**
     * Runs from onCreateView on the newly inflated view, so overrides should call super to keep
     * the edge-to-edge padding.
     */
    protected open fun setupView(view: View) {

        if (Config.EDGE_2_EDGE) {
            makeEdge2Edge(view)
        }
    }

    open fun onBackPressed() {
        dismiss()
    }

    protected fun makeEdge2Edge(view: View?) {
        makeTransparentNavigationBar(this)
        // Padding equal to the navigation bar height keeps content above the transparent bar.
        // Below API 23, or with no view, only the bar change applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
            view.setBottomPadding(BaseActivity.navBarHeight)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached. Back presses go to this fragment's
        // onBackPressed, which dismisses by default.
        val dialog = object : BottomSheetDialog(activity!!, theme) {
            override fun onBackPressed() {
                this@BaseBottomSheetDialogFragment.onBackPressed()
            }
        }
        setupDialog(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getView(inflater, container, layoutId).also { view ->
        setupView(view)
    }

    protected open fun getView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutId: Int
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissListener.invoke()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.invoke()
        super.onDismiss(dialog)
    }

    protected fun MaterialBottomSheetBehavior<*>.setSlideCallback(block: (slideOffset: Float) -> Unit) {
        setBottomSheetCallback(object : MaterialBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet dragged fully away also dismisses the fragment, so no hidden dialog
                // stays open.
                if (newState == MaterialBottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                block.invoke(slideOffset)
            }
        })
    }

    /**
     * The owner is the fragment, not its view, so the observer lives until the fragment is
     * destroyed.
     */
    protected fun <T> LiveData<T>.observe(block: (value: T) -> Unit) =
        observe(this@BaseBottomSheetDialogFragment, Observer { block.invoke(it) })

    /**
     * The extension above compiles to the same JVM signature (LiveData, Function1), so this one
     * needs a different JVM name.
     */
    @JvmName("observeData")
    protected fun <T> observe(liveData: LiveData<T>, block: (value: T) -> Unit) = liveData.observe(block)

    // Registers the given view as the nested scrolling child of the sheet's own behavior.

    fun setScrollable(view: View) {
        (this.view?.parent as? View)?.let { bottomSheet ->
            (bottomSheet.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
                (layoutParams.behavior as? BottomSheetBehavior<*>)?.apply {
                    this.setNestedScrollingChildRef(view)
                }
            }
        }
    }

    protected fun <T> Flow<T>.observe(block: (value: T) -> Unit) {
        // viewLifecycleOwner throws while no view exists, so the fragment scope is used before
        // onCreateView. With a view, collection stops when the view is destroyed.
        val scope = if (view != null) viewLifecycleOwner.lifecycleScope else lifecycleScope
        scope.launchWhenCreated { collect { block.invoke(it) } }
    }

    protected fun <T> Channel<T>.observe(block: (value: T) -> Unit) {
        val scope = if (view != null) viewLifecycleOwner.lifecycleScope else lifecycleScope
        // consumeEach cancels the channel when the loop ends, including on scope cancellation, so
        // it cannot be read afterwards.
        scope.launchWhenCreated { consumeEach { block.invoke(it) } }
    }
}
