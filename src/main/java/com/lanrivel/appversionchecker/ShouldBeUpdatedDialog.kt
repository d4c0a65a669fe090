/*
 * Shows a dialog that can be closed. Its update button calls ContextProxy.openMarket(), and
 * "remind later" dismisses it. Both onCancel and onDismiss invoke dismissListener, so the caller's
 * continuation runs once the user leaves the dialog.
 */
package com.lanrivel.appversionchecker

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrivel.contextproxyapi.ContextProxy
import com.example.views.SimplePrimaryButton
import org.koin.android.ext.android.inject

class ShouldBeUpdatedDialog : DialogFragment() {

    /**
     * Defaults to a no-op. It is set in code and not saved, so a fragment recreated by the system
     * gets the no-op again.
     */
    var dismissListener: () -> Unit = {}

    private val contextProxy: ContextProxy by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.dialog_should_be_updated, container, false)
        val d = dialog
        if (d != null && d.window != null) {
            d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Same order rule as in MustBeUpdatedDialog: the feature request must come before the
            // content view is attached.
            d.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() leads to onDismiss, which runs dismissListener.
        requireView().findViewById<TextView>(R.id.remindLater).setOnClickListener { dismiss() }
        // Opening the market leaves the dialog up, so dismissListener waits until the user closes
        // it.
        requireView().findViewById<SimplePrimaryButton>(R.id.update).setOnClickListener { contextProxy.openMarket() }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The listener runs before the base class handles the cancel.
        dismissListener()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener()
        super.onDismiss(dialog)
    }
}
