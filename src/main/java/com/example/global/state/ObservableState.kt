/*
 * LiveData of State<T> whose helpers post loading, error or success; postValue lets any thread
 * call them, with delivery on the main thread.
 */
package com.example.global.state

import androidx.lifecycle.LiveData

class ObservableState<T : Any> : LiveData<State<T>>() {

    fun loading() {
        postValue(LoadingState)
    }

    fun error(message: String) {
        postValue(ErrorState(message))
    }

    fun success(value: T) {
        postValue(SuccessState(value))
    }
}
