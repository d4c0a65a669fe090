/*
 * OkHttp interceptor that stamps a fixed User-Agent on every request. Because header() replaces
 * any existing value, this one always wins.
 */
package com.example.iziapiclient.useragent

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

private const val USER_AGENT = "User-Agent"

class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestWithUserAgent: Request =
                chain.request().newBuilder().header(USER_AGENT, userAgent).build()
        return chain.proceed(requestWithUserAgent)
    }
}
