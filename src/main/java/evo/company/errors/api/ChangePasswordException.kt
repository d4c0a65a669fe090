/*
 * Password-change view of a validation failure, with getters for the current, new and confirmation
 * password fields. It can rewrap any FormValidationException and keep its messages and reason.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class ChangePasswordException : FormValidationException {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    /**
     * These getters return error messages for the fields, not password values.
     */
    val currentPassword: String? get() = getField("current_password")
    val newPassword: String? get() = getField("new_password")
    val newPasswordConfirmation: String? get() = getField("new_password_confirmation")
}
