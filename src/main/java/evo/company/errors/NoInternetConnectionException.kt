package evo.company.errors

import java.io.IOException

/**
 * A request that could not reach the server (no connection, refused, timed out).
 */
class NoInternetConnectionException(cause: Throwable? = null) : IOException("No internet connection", cause)
