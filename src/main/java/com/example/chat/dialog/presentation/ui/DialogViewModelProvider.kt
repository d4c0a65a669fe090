/*
 * Supplies the dialog's view model through Koin. Each call looks up the DialogViewModel for the
 * given lifecycle owner, using the optional qualifier and parameters.
 */
package com.example.chat.dialog.presentation.ui

import androidx.lifecycle.LifecycleOwner

import com.example.chat.dialog.presentation.DialogViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DialogViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> DialogViewModel {

    /**
     * Koin's getViewModel returns the instance already stored for this owner, so repeated calls
     * share one view model.
     */
    override fun invoke(): DialogViewModel =
        owner.getViewModel(qualifier, function)

}
