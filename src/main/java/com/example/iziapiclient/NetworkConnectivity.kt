/*
 * Reports whether a network connection is available; supplied to NetworkConnectionInterceptor.
 */
package com.example.iziapiclient

interface NetworkConnectivity {
    fun isConnected(): Boolean
}
