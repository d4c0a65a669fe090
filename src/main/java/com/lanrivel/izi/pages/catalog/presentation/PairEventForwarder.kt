/*
 * Callback that passes each received pair of ints straight to the wrapped SingleLiveEvent.
 */
package com.lanrivel.izi.pages.catalog.presentation

import com.lanrivel.core_components.SingleLiveEvent

internal class PairEventForwarder(private val event: SingleLiveEvent<Pair<Int, Int>>) :
    (Pair<Int, Int>) -> Unit {
    override fun invoke(p1: Pair<Int, Int>) {
        event(p1)
    }
}
