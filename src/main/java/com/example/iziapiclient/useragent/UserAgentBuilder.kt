package com.example.iziapiclient.useragent

/**
 * System property key under which the JVM and Android expose the default HTTP agent.
 */
private const val HTTP_AGENT = "http.agent"
