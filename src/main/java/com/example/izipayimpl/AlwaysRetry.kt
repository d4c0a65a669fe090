/*
 * Retry predicate that accepts any input and always answers true.
 */
package com.example.izipayimpl

object AlwaysRetry : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean = true
}
