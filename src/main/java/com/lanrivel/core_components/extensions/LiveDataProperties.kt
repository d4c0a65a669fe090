package com.lanrivel.core_components.extensions

import androidx.lifecycle.LiveData

/**
 * The value, for LiveData that always holds one.
 */
val <T> LiveData<T>.safeValue: T get() = getSafeValue()
