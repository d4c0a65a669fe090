package com.lanrivel.core_components.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The value, for LiveData that always holds one.
 */
fun <T> LiveData<T>.getSafeValue(): T = value!!

fun <T> LiveData<T?>.filterNotNull(): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.addSource(this) { if (it != null) result.value = it }
}

fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.addSource(this) { if (predicate(it)) result.value = it }
}

/**
 * Each value mapped to another as it comes.
 */
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> Y): LiveData<Y> = MediatorLiveData<Y>().also { result ->
    result.addSource(this) { result.value = transform(it) }
}

/**
 * Each value mapped by a suspending block run in scope; results are posted as they finish.
 */
fun <X, Y> LiveData<X>.suspendMap(
    scope: CoroutineScope = GlobalScope,
    transform: suspend (X) -> Y
): MutableLiveData<Y> = object : MediatorLiveData<Y>() {}.also { result ->
    result.addSource(this) { value -> scope.launch { result.postValue(transform(value)) } }
}

/**
 * Runs block for the next value only, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(block: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            block(value)
        }
    })
}

/**
 * Only the values set from now on: the value held now, if any, is skipped count times when an
 * observer first gets it.
 */
fun <T> LiveData<T>.skipIfValueNotNull(count: Int = 1): LiveData<T> {
    var toSkip = if (value != null) count else 0
    return MediatorLiveData<T>().also { result ->
        result.addSource(this) {
            if (toSkip > 0) toSkip-- else result.value = it
        }
    }
}

operator fun <T> MutableLiveData<T>.invoke(value: T) = postValue(value)
