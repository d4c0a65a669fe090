/*
 * Request body sending a single code under the JSON key code.
 */
package com.example.iziapiclient.models.auth

class OAuthLoginRequestGoogle(
    val code: String
)
