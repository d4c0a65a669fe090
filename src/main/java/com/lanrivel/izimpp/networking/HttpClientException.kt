/*
 * Exception with an optional status code, kind and action besides the message.
 */
package com.lanrivel.izimpp.networking

class HttpClientException(
    message: String? = null,
    val code: Int? = 0,
    val kind: String? = "",
    val action: String? = "",
) : Exception(message)
