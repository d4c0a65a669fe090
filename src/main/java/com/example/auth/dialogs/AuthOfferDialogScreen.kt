/*
 * Builds the login offer sheet for a dialog navigation command.
 */
package com.example.auth.dialogs

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

/**
 * Opens the login offer. data (also given as callbackId) is the ViewModelDataProvider key of the
 * action to run once the user has signed in.
 */
class AuthOfferDialogScreen(
    private val data: String? = null,
    private val callbackId: String? = data,
) : AndroidXAppDialogScreen() {

    /**
     * callbackId takes priority when both are given; it defaults to data, so a single argument
     * fills both.
     */
    override fun getFragment(): DialogFragment = AuthOfferBottomDialog.newInstance(callbackId ?: data)
}
