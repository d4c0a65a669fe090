/*
 * Extensions to chain, transform and inspect Result values. map, get, suspendMap and flatMap catch
 * any Exception the block throws and return it as Failure, while switchMap and switchMapSuspend do
 * not catch. Every transform returns a Failure receiver unchanged, since Result<Nothing> already
 * fits any target type. The side-effect hooks (ifSuccess, ifError, ifNetworkError and their
 * suspend forms) run their block and return the same receiver, so calls can be chained.
 */
@file:JvmName("ResultKt")

package com.example.result

import evo.company.errors.NoInternetConnectionException

/**
 * A null receiver gives Failure(NullPointerException) and a non-null one gives Success.
 */
inline fun <T: Any> T?.toResult(): Result<T> =
    this?.let { Success(this) } ?: Failure(NullPointerException())

/**
 * On null, the Failure holds a plain Exception carrying errorMessage.
 */
inline fun <T: Any> T?.toResult(errorMessage : String): Result<T> =
    this?.let { Success(it) } ?: Failure(Exception(errorMessage))

inline fun <T> Result<T>.ifSuccess(block: (T) -> Unit): Result<T> {
    if (this is Success) block(value)
    return this
}

inline infix fun <T, S : Any> Result<T>.map(block: (T) -> S): Result<S> = when (this) {
    is Success -> try {
        Success(block(value))
    } catch (e: Exception) {
        Failure(e)
    }
    is Failure -> this
}

/**
 * Unlike switchMapSuspend, an exception thrown by block is caught into Failure.
 */
suspend inline fun <T, S : Any> Result<T>.flatMap(block: suspend (T) -> Result<S>): Result<S> = when (this) {
    is Success -> try {
        block(value)
    } catch (e: Exception) {
        Failure(e)
    }
    is Failure -> this
}

inline fun <T> Result<T>.getOrNull(): T? = when (this) {
    is Success -> value
    is Failure -> null
}

inline fun <T> Result<T>.getFailOrNull(): Throwable? = when (this) {
    is Success -> null
    is Failure -> message
}

fun <T, S : Any> Result<T>.switchMap(block: (T) -> Result<S>): Result<S> = when (this) {
    is Success -> block(value)
    is Failure -> this
}

suspend infix fun <T, S : Any> Result<T>.switchMapSuspend(block: suspend (T) -> Result<S>): Result<S> = when (this) {
    is Success -> block(value)
    is Failure -> this
}

suspend inline infix fun <T, S : Any> Result<T>.suspendMap(block: suspend (T) -> S): Result<S> = when (this) {
    is Success -> try {
        Success(block(value))
    } catch (e: Exception) {
        Failure(e)
    }
    is Failure -> this
}

inline fun <T, S : Any> Result<T>.get(block: (T) -> S): Result<S> = when (this) {
    is Success -> try {
        Success(block(value))
    } catch (e: Exception) {
        Failure(e)
    }
    is Failure -> this
}

/**
 * Runs block only on Success, through ifSuccess.
 */
inline fun <T> Result<T>.change(block: (T) -> Unit): Result<T> {
    ifSuccess( block)
    return this
}

inline fun <T> Result<T>.ifError(block: (Throwable) -> Unit): Result<T> {
    if (this is Failure) block(message)
    return this
}

suspend fun <T> Result<T>.ifErrorSuspend(block: suspend (Throwable) -> Unit): Result<T> {
    if (this is Failure) block(message)
    return this
}

suspend fun <T> Result<T>.ifSuccessSuspend(block: suspend (T) -> Unit): Result<T> {
    if (this is Success) block(value)
    return this
}

inline fun <T> Result<T>.ifNetworkError(block: (Exception) -> Unit): Result<T> {
    if (this is Failure) {
        // Only a NoInternetConnectionException runs block, and any other Failure is skipped.
        when (message) {
            is NoInternetConnectionException -> block(message as NoInternetConnectionException)
        }
    }

    return this
}

/**
 * Wraps func's return in Success, and a thrown Exception becomes Failure.
 */
inline fun <T : Any> tryResult(func: () -> T): Result<T> {
    return try {
        Success(func())
    } catch (e: Exception) {
        Failure(e)
    }
}
