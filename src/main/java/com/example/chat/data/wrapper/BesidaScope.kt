/*
 * Coroutine scope on the default dispatcher under a supervisor job, so one failed child coroutine
 * leaves its siblings running.
 */
package com.example.chat.data.wrapper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class BesidaScope: CoroutineScope {
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.Default + job
}
