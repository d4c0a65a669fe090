/*
 * Checks whether a fixed external host and a fixed internal host can be reached, by resolving each
 * name and probing it with a one-second timeout.
 */
package com.lanrivel.core_remote.connectivity

import java.io.IOException
import java.net.InetAddress

private const val EXTERNAL_SERVICE_URL = "google.com"

private const val INTERNAL_SERVICE_URL = "www.shop.example"

class ConnectivityChecker {
    @get:Throws(IOException::class)
    val isExternalAvailable: Boolean
        get() = isReachable(EXTERNAL_SERVICE_URL)

    @get:Throws(IOException::class)
    val isInternalAvailable: Boolean
        get() = isReachable(INTERNAL_SERVICE_URL)

    @Throws(IOException::class)
    private fun isReachable(host: String): Boolean {
        val inetAddress = InetAddress.getByName(host)
        // The timeout is in milliseconds; name lookup above may throw before any probe is made.
        return inetAddress.isReachable(1000)
    }
}
