/*
 * Boolean LiveData whose setters post, so calls from any thread reach the main thread later; rapid
 * calls may deliver only the last value.
 */
package com.example.global.liveevent

import androidx.lifecycle.MutableLiveData

/**
 * A flag (loading, a button shown) that can be switched from any thread.
 */
class LiveToggle(initial: Boolean = false) : MutableLiveData<Boolean>(initial) {

    fun enable() = postValue(true)

    fun disable() = postValue(false)

    fun setState(state: Boolean) = postValue(state)
}
