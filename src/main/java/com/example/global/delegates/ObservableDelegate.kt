/*
 * Keeps a delegated property's value inside a data-binding ObservableField, so every read and
 * write goes through the field and bound views see each change.
 */
package com.example.global.delegates

import androidx.databinding.ObservableField
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in an observable field, so the views bound to the field follow it; the field
 * gets the initial value at once.
 */
class ObservableDelegate<T>(private val field: ObservableField<T>, initial: T) : ReadWriteProperty<Any?, T> {

    init {
        field.set(initial)
    }

    /**
     * The cast turns the field's nullable result into T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = field.get() as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = field.set(value)
}
