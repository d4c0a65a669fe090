/*
 * Property form of isNetworkError: true for NoInternetConnectionException or any IOException.
 */
package com.example.global.extensions

val Throwable.isNetworkError: Boolean get() = isNetworkError()
