/*
 * Response body echoing the registered name and phone, plus an action string.
 */
package com.example.iziapiclient.models.auth

class RegisterResponse (
    val name: String,
    val phone: String,
    val action: String
)
