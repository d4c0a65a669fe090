/*
 * Reads the product-form errors of a validation failure, with one getter per request field key.
 * Each getter returns the first message whose field equals that key, or null if there is none. An
 * instance can be built directly, or rewrapped from any FormValidationException and share its
 * message list and reason.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class AddProductValidationException : FormValidationException {
    constructor(userMessages: List<UserMessage>, reason: String) : super(userMessages, reason)

    constructor(exception: FormValidationException) : this(
        exception.userMessages,
        exception.reason
    )

    val nameError: String? get() = getField("name")
    val descError: String? get() = getField("description")
    val privacyError: String? get() = getField("is_terms_accepted")
    val currencyError: String? get() = getField("currency")
    val priceError: String? get() = getField("price")
    val categoryError: String? get() = getField("category_id")
    val sessionIdError: String? get() = getField("upload_session_id")
    val addressRegionIdError: String? get() = getField("address_region_id")

    // Pairs each "attr..." field error with the number taken from the digits of its field name
    val attrsErrors: List<Pair<Int, String>>
        get() = userMessages.filter {
            // A null field fails the == true check, so the message is skipped.
            it.field?.startsWith("attr") == true
        }.map {
            // All digits are concatenated, so "attr12_3" yields 123; a field name with no digits
            // makes toInt throw NumberFormatException.
            it.field!!.filter { it.isDigit() }.toInt() to it.message
        }
}
