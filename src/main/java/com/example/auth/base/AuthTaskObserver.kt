/*
 * Lets callers hand over an auth task as a no-argument callback.
 */
package com.example.auth.base

interface AuthTaskObserver {
    fun addOnAuthTask(task: () -> Unit): Unit
}
