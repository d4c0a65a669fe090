/*
 * Shows a dialog that the user cannot cancel. Its update button calls ContextProxy.openMarket(),
 * and ContextProxy is injected lazily through Koin. No action is offered that closes the dialog.
 */
package com.lanrivel.appversionchecker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lanrivel.contextproxyapi.ContextProxy
import com.example.views.SimplePrimaryButton
import org.koin.android.ext.android.inject

class MustBeUpdatedDialog : DialogFragment() {

    private val contextProxy: ContextProxy by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Turning off cancellation stops the back press and outside touches from closing the
        // dialog.
        isCancelable = false
        val v: View = inflater.inflate(R.layout.dialog_must_be_updated, container, false)
        // dialog is null when the fragment is not shown as a dialog, so the window styling is
        // skipped then.
        val d = dialog
        if (d != null && d.window != null) {
            // A transparent window background lets the layout draw its own shape without a framed
            // backdrop.
            d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before the dialog's content view is set, which happens after
            // onCreateView returns.
            d.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button never dismisses the dialog, so the user stays blocked after returning from
        // the market.
        requireView().findViewById<SimplePrimaryButton>(R.id.update).setOnClickListener { contextProxy.openMarket() }
    }

}
