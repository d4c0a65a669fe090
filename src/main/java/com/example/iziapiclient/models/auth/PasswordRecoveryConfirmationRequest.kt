/*
 * Request body carrying phone and code under keys of the same names.
 */
package com.example.iziapiclient.models.auth

class PasswordRecoveryConfirmationRequest(
    val phone: String,
    val code: String
)
