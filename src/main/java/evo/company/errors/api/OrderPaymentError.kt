/*
 * Payment-form view of a validation failure whose only getter returns the first card message, or
 * null; it can rewrap any FormValidationException.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class OrderPaymentError : FormValidationException {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    val cardError: String? get() = getField("card")
}
