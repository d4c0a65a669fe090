/*
 * Sealed base for the loading, success and failure states of a value.
 */
package com.lanrivel.izimpp.helper

sealed class DataState<out T : Any>
