/*
 * isEmailVisible is fixed when the object is built: it is false for an empty or whitespace-only
 * email, since email never changes.
 */
package com.lanrivel.izi.pages.profile.preferences.general.models

/**
 * The e-mail and phone row; without an e-mail it offers to add one.
 */
class ProfileEmailPhone(
    val email: String,
    val phoneNumber: String?,
    val isEmailConfirmed: Boolean
) {
    val isEmailVisible: Boolean = email.isNotBlank()
}
