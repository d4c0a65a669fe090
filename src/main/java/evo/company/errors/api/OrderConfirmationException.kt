/*
 * Order-confirmation view that adds card and product weight errors to the order getters. It
 * gathers the messages in two ways: every present one as a list, and the delivery-related ones
 * joined into one string.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class OrderConfirmationException : OrderValidationError {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    val productWeightError: String? get() = getField("product_weight")
    val cardError: String? get() = getField("card")

    /**
     * Fixed order: city, warehouse, the personal fields, card, then weight; absent messages are
     * dropped.
     */
    val errorMessages: List<String>
        get() = listOfNotNull(
            cityError,
            warehouseError,
            firstNameError,
            lastNameError,
            middleNameError,
            emailError,
            phoneError,
            cardError,
            productWeightError,
        )

    /**
     * With only city "A" and weight "B" present, the result is "A, B"; with none present, it is an
     * empty string.
     */
    val deliveryErrors: String
        get() = listOfNotNull(
            cityError,
            warehouseError,
            productWeightError,
        ).joinToString()
}
