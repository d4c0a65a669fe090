/*
 * Intercepts each OkHttp request and proceeds with it unchanged, returning the chain's response.
 */
package com.example.iziapiclient

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
    private val networkConnectivity: NetworkConnectivity
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

}
