/*
 * Request body carrying email under the key of the same name.
 */
package com.example.iziapiclient.models.user

class ChangeEmailRequest(
    val email: String
)
