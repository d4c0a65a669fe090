/*
 * Failure state carrying a message; as State<Nothing> it fits any State<T>.
 */
package com.example.global.state

data class ErrorState(val message: String) : State<Nothing>()
