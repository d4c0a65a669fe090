/*
 * Request body carrying only a phone number, under the key phone.
 */
package com.example.iziapiclient.models.auth

class IsUserExistRequest(
    val phone: String
)
