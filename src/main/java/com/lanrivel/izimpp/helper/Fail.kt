/*
 * Failure state holding the error. Typed Nothing, so it fits any DataState.
 */
package com.lanrivel.izimpp.helper

class Fail(val error: Throwable) : DataState<Nothing>()
