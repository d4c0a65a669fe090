package com.lanrivel.feature_search_impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Emits the source's latest value only after it has stayed unchanged for the given duration
fun <T> LiveData<T>.debounce(duration: Long = 300L, coroutineScope: CoroutineScope): LiveData<T> {
    return MediatorLiveData<T>().also { mld ->
        var job: Job? = null
        mld.addSource(this) {
            // Cancelling the pending job restarts the wait, so a burst of changes emits only once.
            job?.cancel()
            job = coroutineScope.launch {
                delay(duration)
                // Posting allows the coroutine to run off the main thread, and it reads the
                // source's current value, not the one that triggered it.
                mld.postValue(value)
            }
        }
    }
}
