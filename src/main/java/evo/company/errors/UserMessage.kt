/*
 * One error message tied to a field name; a null field counts as a global error in ApiException.
 */
package evo.company.errors

class UserMessage(
    val field: String?,
    val message: String
)
