/*
 * Success state holding the non-null loaded value of type T.
 */
package com.lanrivel.izimpp.helper

class Success<out T : Any>(val value: T) : DataState<T>()
