/*
 * Order-form view of a validation failure, left open so that OrderConfirmationException can add
 * fields. Each getter returns the first message for its field or null, and userErrors merges the
 * contact-related ones.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

open class OrderValidationError : FormValidationException {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    val cityError: String? get() = getField("city")
    val warehouseError: String? get() = getField("warehouse")
    val firstNameError: String? get() = getField("first_name")
    val lastNameError: String? get() = getField("last_name")
    val middleNameError: String? get() = getField("middle_name")
    val emailError: String? get() = getField("email")
    val phoneError: String? get() = getField("phone")
    val commentError: String? get() = getField("comment")

    /**
     * Joins the present first, last and middle name, email and phone messages with ", " in that
     * order; only email "E" and phone "P" give "E, P", and none gives an empty string.
     */
    val userErrors: String
        get() = listOfNotNull(
            firstNameError,
            lastNameError,
            middleNameError,
            emailError,
            phoneError
        ).joinToString()
}
