/*
 * Loaded state holding a non-null value of type T.
 */
package com.example.global.state

data class SuccessState<T : Any>(val value: T) : State<T>()
