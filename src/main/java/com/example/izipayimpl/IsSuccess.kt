/*
 * Predicate that is true only when its argument is a Success.
 */
package com.example.izipayimpl

import com.example.result.Success

object IsSuccess : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean = it is Success<*>
}
