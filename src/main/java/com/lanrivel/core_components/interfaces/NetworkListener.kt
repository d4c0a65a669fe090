/*
 * Tracks connection state and reacts to changes through two callbacks.
 */
package com.lanrivel.core_components.interfaces

interface NetworkListener {
    var hasConnection: Boolean

    fun onInternetConnected()

    fun onInternetDisconnected()

    /**
     * Stores the flag before calling a callback, so each handler already reads the new
     * hasConnection.
     */
    fun setNetworkState(connection: Boolean) {
        hasConnection = connection
        if (hasConnection) onInternetConnected() else onInternetDisconnected()
    }
}
