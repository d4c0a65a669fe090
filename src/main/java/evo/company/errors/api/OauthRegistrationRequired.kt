/*
 * API error whose userInfo getter rereads the user_info extra entry on each call and gives an
 * empty string when the entry is absent.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class OauthRegistrationRequired(
    userMessages: List<UserMessage>,
    reason: String,
    extra: Map<String, String>
) : ApiException(userMessages, reason, extra) {
    val userInfo: String get() = extra["user_info"] ?: ""
}
