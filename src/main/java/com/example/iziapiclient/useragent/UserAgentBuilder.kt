package com.example.iziapiclient.useragent

/**
 * System property key under which the JVM and Android expose the default HTTP agent.
 */
private const val HTTP_AGENT = "http.agent"

/**
 * The User-Agent of every request: the app's name and version, then the platform's HTTP agent.
 */
class UserAgentBuilder(
    private val appName: String,
    private val applicationVersion: String
) {
    fun build(): String = "$appName/$applicationVersion ${System.getProperty(HTTP_AGENT).orEmpty()}".trim()
}
