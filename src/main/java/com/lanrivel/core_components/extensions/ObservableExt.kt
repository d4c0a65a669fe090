package com.lanrivel.core_components.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Calls back with the observable itself each time it changes.
 */
fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
    object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = callback(this@addOnPropertyChanged)
    }.also { addOnPropertyChangedCallback(it) }

/**
 * Calls back with each new value.
 */
fun <T> ObservableField<T>.listen(block: (T?) -> Unit): Observable.OnPropertyChangedCallback =
    addOnPropertyChanged { block(it.get()) }

/**
 * A field that follows this one through transform.
 */
fun <T, R> ObservableField<T>.map(transform: (T) -> R): ObservableField<R> =
    object : ObservableField<R>(this) {
        @Suppress("UNCHECKED_CAST")
        override fun get(): R = transform(this@map.get() as T)
    }

fun <T> ObservableField<T>.setUnique(value: T) {
    if (get() != value) set(value)
}

val ObservableField<String>.safe: String get() = get().orEmpty()
