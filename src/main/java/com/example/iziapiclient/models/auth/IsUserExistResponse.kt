/*
 * Response body carrying a single flag that tells whether a user exists.
 */
package com.example.iziapiclient.models.auth

class IsUserExistResponse (
    val exists: Boolean
)
