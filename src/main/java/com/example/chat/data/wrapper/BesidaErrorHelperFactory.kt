/*
 * Singleton factory that returns a new BesidaErrorHelper on each invoke.
 */
package com.example.chat.data.wrapper

object BesidaErrorHelperFactory : () -> BesidaErrorHelper {
    override fun invoke(): BesidaErrorHelper {
        return BesidaErrorHelper()
    }
}
