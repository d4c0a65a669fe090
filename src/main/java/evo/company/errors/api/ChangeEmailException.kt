package evo.company.errors.api

import evo.company.errors.UserMessage

/**
 * Email-form view of a validation failure: one getter for the email field message, and a
 * constructor that rewraps any FormValidationException.
 */
class ChangeEmailException : FormValidationException {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    val emailError: String? get() = getField("email")
}
