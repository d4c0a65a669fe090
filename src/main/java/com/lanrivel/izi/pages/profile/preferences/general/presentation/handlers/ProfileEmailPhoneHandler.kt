/*
 * Click callbacks for email and phone actions; only the email change receives an email string.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers

interface ProfileEmailPhoneHandler {

    fun onVerifyEmailClicked()

    fun onAddEmailClicked()

    fun onChangePhoneClicked()

    fun onChangeEmailClicked(email: String)
}
