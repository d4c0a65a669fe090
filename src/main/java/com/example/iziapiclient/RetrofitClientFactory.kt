/*
 * Wires the shared HTTP stack: a lazily built OkHttp client and a build method that puts Retrofit,
 * Gson and the coroutine adapter on top of it. Host, token and language come from lambdas that are
 * read on every request, so changes take effect on the next call without rebuilding the client.
 */
package com.example.iziapiclient

import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.iziapiclient.useragent.UserAgentInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val HEADER_AUTHORIZATION_NAME = "Authorization"
const val HEADER_APP_VERSION_NAME = "X-App-Version"
const val HEADER_APP_LANGUAGE_NAME = "X-Language"
const val HEADER_APP_PLATFORM_NAME = "X-App-Platform"
const val HEADER_APP_PLATFORM = "android"

/**
 * Builds the one OkHttp client that every REST and GraphQL call goes through, and the Retrofit
 * services on it. Each request is sent to the host [externalUrlToReBuildUrl] gives at that moment
 * (Config.BASE_HOST, which the debug drawer edits), with the user's token, app version, language
 * and platform headers.
 */
class RetrofitClientFactory(
    private val baseHost: String,
    private val httpSafe: Boolean,
    private val networkConnectivity: NetworkConnectivity,
    private val responseErrorInterceptor: () -> ResponseErrorInterceptor,
    private val versionName: String,
    private val userAgent: UserAgentBuilder,
    private val tokenProvider: () -> String,
    private val localeCodeProvider: () -> String,
    private val externalUrlToReBuildUrl: () -> String
) {

    /**
     * The client is created once on first use and shared by getClient and every build call.
     * Interceptors run in the order they are added: NetworkConnectionInterceptor, user agent, then
     * the host and header rewrite, and finally the responseErrorInterceptor lambda, which is
     * invoked per request and sees the rewritten request.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(NetworkConnectionInterceptor(networkConnectivity))
            .addInterceptor(UserAgentInterceptor(userAgent.build()))
            .addInterceptor { chain -> chain.proceed(rebuild(chain.request())) }
            .addInterceptor { chain -> responseErrorInterceptor().intercept(chain) }
            .build()
    }

    fun getClient(): OkHttpClient = okHttpClient

    fun <T> build(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseHost)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(service)

    private fun rebuild(request: Request): Request {
        val host = HttpUrl.parse(externalUrlToReBuildUrl())
        val url = if (host == null) request.url() else request.url().newBuilder()
            .scheme(host.scheme()).host(host.host()).port(host.port()).build()
        val builder = request.newBuilder().url(url)
            .header(HEADER_APP_VERSION_NAME, versionName)
            .header(HEADER_APP_LANGUAGE_NAME, localeCodeProvider())
            .header(HEADER_APP_PLATFORM_NAME, HEADER_APP_PLATFORM)
        // header() replaces any existing value, and a blank token adds no Authorization header.
        val token = tokenProvider()
        if (token.isNotBlank()) builder.header(HEADER_AUTHORIZATION_NAME, "Bearer $token")
        return builder.build()
    }
}
