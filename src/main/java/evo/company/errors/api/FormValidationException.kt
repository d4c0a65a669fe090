/*
 * Generic field-validation failure that can be re-viewed as a form-specific subclass through its
 * getters. Each getter builds a new wrapper on every read, passing along this exception's message
 * list and reason.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

open class FormValidationException(
    userMessages: List<UserMessage>,
    reason: String
) : ApiException(userMessages, reason) {
    /**
     * The wrapper is a separate exception with its own stack trace and no cause.
     */
    val changeEmailException: ChangeEmailException get() = ChangeEmailException(this)
    val registerException: AuthRegisterException get() = AuthRegisterException(this)
    val addProductException: AddProductValidationException get() = AddProductValidationException(this)
    val profileUpdatingException: ProfileUpdatingException get() = ProfileUpdatingException(this)
    val passwordChangeException: ChangePasswordException get() = ChangePasswordException(this)
    val orderValidationError: OrderValidationError get() = OrderValidationError(this)
    val orderPaymentError: OrderPaymentError get() = OrderPaymentError(this)
    /**
     * OrderConfirmationException extends OrderValidationError, so this view also has the order
     * getters.
     */
    val orderConfirmationException: OrderConfirmationException get() = OrderConfirmationException(this)
}
