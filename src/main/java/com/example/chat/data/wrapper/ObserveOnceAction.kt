/*
 * Action that, when run, hands the live data's value to the block through the observeOnce
 * extension; the scope it is given goes unused.
 */
package com.example.chat.data.wrapper

import androidx.lifecycle.LiveData

import com.lanrivel.core_components.extensions.observeOnce

import kotlinx.coroutines.CoroutineScope

class ObserveOnceAction<T>(
    private val liveData: LiveData<T>,
    private val block: (T) -> Unit
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        liveData.observeOnce { block(it) }
    }
}
