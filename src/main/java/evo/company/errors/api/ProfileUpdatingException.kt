/*
 * Profile-form view of a validation failure whose getters read the first_name, last_name and
 * username messages and return the first match or null.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class ProfileUpdatingException : FormValidationException {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    /**
     * The getter names differ from the field keys they read.
     */
    val nameError: String? get() = getField("first_name")
    val surnameError: String? get() = getField("last_name")
    val usernameError: String? get() = getField("username")
}
