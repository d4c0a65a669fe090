/*
 * Static logging facade that forwards every call to a swappable backend, which does nothing until
 * initialize installs a real one.
 */
package com.example.logger

class Logger {
    /**
     * Every method has an empty default body, so backends override only what they need.
     */
    interface Backend {
        fun debug(tag: String = "Logger", message: String) {}
        fun log(log: String) {}
        fun logRemote(exception: Throwable) {}
        fun throwable(t: Throwable) {}
    }

    companion object {
        // No-op backend until initialize() is called
        private var logger: Backend = object : Backend {}

        fun throwable(t: Throwable) {
            logger.throwable(t)
        }

        fun debug(tag: String = "Logger", message: String?) {
            logger.debug(tag, message ?: "")
        }

        @Suppress("unused")
        fun debug(tag: String = "Logger", e: Exception) {
            logger.debug(tag, e.message ?: "")
        }

        @Suppress("unused")
        fun debugError(tag: String = "Logger", e: Exception) {
            // The message is embedded as is, so a null exception message gives "ERROR_null".
            logger.debug(tag, "ERROR_${e.message}")
        }

        fun debug(tag: String = "Logger", message: String?, e: Exception) {
            // A message of "Load failed: " with the exception message "timeout" becomes "Load
            // failed: timeout".
            logger.debug(tag, (message ?: "") + e.message)
        }

        fun log(log: String) {
            logger.log(log)
        }

        fun logRemote(exception: Throwable) {
            logger.logRemote(exception)
        }

        fun initialize(l: Backend) {
            logger = l
        }
    }
}
