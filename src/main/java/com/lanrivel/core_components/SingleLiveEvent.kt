/*
 * A LiveData that delivers each value once. setValue and postValue raise a pending flag, and the
 * wrapper registered in observe forwards a value only if it clears that flag first, so with
 * several observers only the first to clear it is notified.
 */
package com.lanrivel.core_components

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        postValue(null)
    }

    @MainThread
    operator fun invoke() {
        call()
    }

    @MainThread
    override fun postValue(value: T?) {
        // The flag is raised before posting, so it is already true when the main thread dispatches
        // the value.
        mPending.set(true)
        super.postValue(value)
    }

    @MainThread
    operator fun invoke(value: T) {
        postValue(value)
    }

}
