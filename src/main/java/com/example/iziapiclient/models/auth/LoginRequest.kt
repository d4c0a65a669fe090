/*
 * Request body holding the login and password sent to sign a user in.
 */
package com.example.iziapiclient.models.auth

class LoginRequest (
    val login: String,
    val password: String,
)
