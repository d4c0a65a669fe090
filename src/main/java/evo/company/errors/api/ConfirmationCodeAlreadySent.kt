/*
 * API error exposing the next_datetime extra entry as finalDate, read once at construction, or
 * empty when the entry is absent.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class ConfirmationCodeAlreadySent(
    userMessages: List<UserMessage>,
    reason: String,
    extra: Map<String, String>,
) : ApiException(userMessages, reason, extra) {
    val finalDate = extra["next_datetime"] ?: ""
}
