/*
 * Every response, 5xx or not, is passed on unchanged. onServerError runs on the calling thread
 * before the response returns, for example on a 503 but not on a 404.
 */
package com.example.iziapiclient

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Runs [onServerError] (the server-unavailable check) when the server answers with a 5xx status.
 */
class ResponseErrorInterceptor(private val onServerError: () -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() >= 500) onServerError()
        return response
    }
}
