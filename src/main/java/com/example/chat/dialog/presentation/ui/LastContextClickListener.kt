/*
 * Forwards a click on any view to the view model's onLastContextClicked. The clicked view itself
 * is ignored.
 */
package com.example.chat.dialog.presentation.ui

import android.view.View

internal class LastContextClickListener(private val fragment: DialogFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.viewModel.onLastContextClicked()
    }

}
