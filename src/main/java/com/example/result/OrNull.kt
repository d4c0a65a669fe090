package com.example.result

/**
 * The value of a success, null for a failure.
 */
val <T> Result<T>.orNull: T? get() = getOrNull()
