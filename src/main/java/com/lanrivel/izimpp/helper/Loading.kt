/*
 * Singleton in-progress state. Typed Nothing, so it fits any DataState.
 */
package com.lanrivel.izimpp.helper

object Loading : DataState<Nothing>()
