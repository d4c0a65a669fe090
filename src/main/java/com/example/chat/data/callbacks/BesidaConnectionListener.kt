/*
 * Implements the besida ConnectionListener so that each of the four callbacks only writes a line
 * through Logger. The class is open, so subclasses can override individual callbacks.
 */
package com.example.chat.data.callbacks

import evo.besida.ConnectionListener
import evo.besida.util.Logger
import okhttp3.Response

open class BesidaConnectionListener : ConnectionListener {
    override fun connected(response: Response?) {
        Logger.log("Besida Callback: connected")
    }

    override fun disconnected(code: Int, reason: String?) {
        // The code is not logged, and a null reason appears as "null".
        Logger.log("Besida Callback: disconnected $reason")
    }

    override fun message(message: String?) {
        Logger.log("Besida Callback: message $message")
    }

    override fun error(throwable: Throwable?, response: Response?) {
        Logger.log("Besida Callback: error $throwable")
    }
}
