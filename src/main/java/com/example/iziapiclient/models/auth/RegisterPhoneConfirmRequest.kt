/*
 * Request body that confirms a name-and-phone registration with a code.
 */
package com.example.iziapiclient.models.auth

class RegisterPhoneConfirmRequest (
    val name: String,
    val phone: String,
    val code: String
)
