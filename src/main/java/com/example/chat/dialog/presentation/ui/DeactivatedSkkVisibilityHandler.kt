/*
 * Passes each boolean it receives to setVisibility on the fragment's deactivatedSkk view, so it
 * can serve as an observer callback.
 */
package com.example.chat.dialog.presentation.ui

import android.view.View

import com.lanrivel.core_ui_ext.setVisibility
import com.example.chat.R

internal class DeactivatedSkkVisibilityHandler(private val fragment: DialogFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.view?.findViewById<View>(R.id.deactivatedSkk)!!.setVisibility(it)
    }

}
