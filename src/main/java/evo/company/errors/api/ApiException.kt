/*
 * Base API error holding per-field messages, a reason that also becomes the exception message, and
 * extra string data.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

open class ApiException(
    val userMessages: List<UserMessage>,
    val reason: String,
    val extra: Map<String, String> = emptyMap(),
) : Exception(reason) {
    val globalError: String? get() = userMessages.find { it.field == null }?.message
    /**
     * The first message for the field wins, and the result is null when no message has that field.
     */
    protected fun getField(name: String) = userMessages.find { it.field == name }?.message
}
