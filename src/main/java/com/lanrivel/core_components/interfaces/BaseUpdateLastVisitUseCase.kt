/*
 * A suspending use case that is called like a function, takes no arguments and returns nothing.
 */
package com.lanrivel.core_components.interfaces

interface BaseUpdateLastVisitUseCase {
    suspend operator fun invoke()
}
