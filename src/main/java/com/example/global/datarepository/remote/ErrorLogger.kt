/*
 * Logs any thrown error through Logger.throwable, usable as a function value.
 */
package com.example.global.datarepository.remote

import com.example.logger.Logger

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) = Logger.throwable(it)
}
