/*
 * Boolean LiveData used as a one-shot signal: call posts true, and each wrapped observer ignores
 * false values.
 */
package com.example.global.liveevent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.example.logger.Logger

class MutableEvent : MutableLiveData<Boolean>() {

    fun call() {
        Logger.debug(tag = "MUTABLE_EVENT", "CALL")
        postValue(true)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        super.observe(owner, Observer {
            Logger.debug(tag = "MUTABLE_EVENT_OBSERVE", it.toString())
            if (it) {
                observer.onChanged(it)
                // Resetting to false means a later observer or re-attach gets false, which the
                // check above drops instead of firing again.
                super.postValue(false)
            }
        })
    }
}
