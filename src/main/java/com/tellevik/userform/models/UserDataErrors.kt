package com.tellevik.userform.models

import java.io.Serializable

/**
 * The server's complaints about each contact field, shown under the field; empty when the field
 * is fine.
 */
class UserDataErrors(
    val firstNameError: String,
    val phoneError: String,
    val lastNameError: String,
    val middleNameError: String,
    val emailError: String
) : Serializable
