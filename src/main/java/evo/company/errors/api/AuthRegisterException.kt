/*
 * Registration-form view of a validation failure, whose getters return the first message for the
 * phone, name and code fields, or null. The copy constructor rewraps any FormValidationException's
 * messages and reason.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class AuthRegisterException : FormValidationException {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    val phoneError: String? get() = getField("phone")
    val nameError: String? get() = getField("name")
    val codeError: String? get() = getField("code")
}
