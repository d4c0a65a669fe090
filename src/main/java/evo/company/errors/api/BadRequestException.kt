/*
 * ApiException subtype carrying only messages and a reason, with no extras.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class BadRequestException(
    userMessages: List<UserMessage>,
    reason: String
) : ApiException(userMessages, reason)
