/*
 * Validation failure with no getters of its own; it inherits the form-specific rewrapping getters.
 */
package evo.company.errors.api

import evo.company.errors.UserMessage

class AuthRegistrationFailedException(
    userMessages: List<UserMessage>,
    reason: String
) : FormValidationException(userMessages, reason)
