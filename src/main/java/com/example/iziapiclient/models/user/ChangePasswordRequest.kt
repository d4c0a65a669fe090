/*
 * Password change body; if no confirmation is passed, it defaults to the new password.
 */
package com.example.iziapiclient.models.user

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
        @SerializedName("current_password")
        val currentPassword: String,
        @SerializedName("new_password")
        val newPassword: String,
        @SerializedName("new_password_confirmation")
        val newPasswordConfirmation: String = newPassword,
)
