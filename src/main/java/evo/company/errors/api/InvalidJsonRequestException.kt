/*
 * ApiException subtype with no added members; it is identified by type.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class InvalidJsonRequestException(
    userMessages: List<UserMessage>,
    reason: String
) : ApiException(userMessages, reason)
