// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk

/** The outcome of an SDK call: a value, or the error that stopped it. */
class TrzResult<out T> private constructor(private val value: T?, private val error: TrzError?) {

    val isSuccessful: Boolean
        get() = error == null

    fun valueOrNull(): T? = value

    fun errorOrNull(): TrzError? = error

    companion object {
        fun <T> success(value: T): TrzResult<T> = TrzResult(value, null)

        fun <T> failure(cause: Throwable): TrzResult<T> = TrzResult(null, TrzError(cause))
    }
}
