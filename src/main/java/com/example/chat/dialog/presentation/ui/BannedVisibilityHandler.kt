/*
 * Passes each boolean it receives to setVisibility on the fragment's banned view, so it can serve
 * as an observer callback.
 */
package com.example.chat.dialog.presentation.ui

import android.view.View

import com.lanrivel.core_ui_ext.setVisibility
import com.example.chat.R

internal class BannedVisibilityHandler(private val fragment: DialogFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.view?.findViewById<View>(R.id.banned)!!.setVisibility(it)
    }

}
