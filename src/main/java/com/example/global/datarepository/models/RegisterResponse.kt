/*
 * Holds the fields of a registration reply; isRegistered is true only when action is exactly
 * "login".
 */
package com.example.global.datarepository.models

class RegisterResponse(
        val name: String,
        val phone: String,
        val action: String
) {
    val isRegistered = action.equals("login")
}
