package com.example.global.extensions

import evo.company.errors.NoInternetConnectionException
import java.io.IOException

/**
 * Whether the failure came from the network being unreachable rather than from the server.
 */
fun Throwable.isNetworkError(): Boolean = this is NoInternetConnectionException || this is IOException
