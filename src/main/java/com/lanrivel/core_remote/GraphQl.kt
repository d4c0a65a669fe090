/*
 * Wraps Apollo GraphQL calls in the app's Result type and retries calls that failed with an
 * IOException. getResponse awaits the query and maps errors or missing data to Failure and network
 * failures to NoInternetConnectionException. The JvmName variant gives Java callers a static form
 * of the same call. retryIOResult re-runs any block that returns a Result.
 */
@file:JvmName("GraphQl")

package com.lanrivel.core_remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloNetworkException
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import evo.company.errors.NoInternetConnectionException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs one GraphQL query; a reply with errors or without data is a Failure, a failed connection a
 * NoInternetConnectionException.
 */
suspend fun <T : Operation.Data> ApolloClient.getResponse(query: Query<T, T, Operation.Variables>): Result<T> = try {
    val response = query(query).toDeferred().await()
    val data = response.data
    when {
        // Errors win over data: a reply that carries both is still a Failure, and its message
        // joins the error messages with commas.
        response.hasErrors() -> Failure(response.errors!!.joinToString { it.message })
        data == null -> Failure(NullPointerException(query.name().name()))
        else -> Success(data)
    }
} catch (e: CancellationException) {
    // Rethrown so that cancelling the calling coroutine is not swallowed by the general catch
    // below and turned into a Failure.
    throw e
} catch (e: ApolloNetworkException) {
    Failure(NoInternetConnectionException(e))
} catch (e: Exception) {
    Failure(e)
}

@JvmName("getResponseOf")
suspend fun <T : Operation.Data> getResponse(apolloClient: ApolloClient, query: Query<T, T, Operation.Variables>): Result<T> =
    apolloClient.getResponse(query)

/**
 * Runs [block] up to [times] times while it fails for want of a connection.
 */
suspend fun <T> retryIOResult(times: Int, delayMillis: Long = 1000, block: suspend () -> Result<T>): Result<T> {
    var result = block()
    repeat(times - 1) {
        val error = (result as? Failure)?.message
        // Stops at the first success or non-IO failure. Example: with times = 3 the block runs at
        // most three times, with a wait of delayMillis before each retry; with times of 1 or less
        // it runs once.
        if (error !is IOException) return result
        delay(delayMillis)
        result = block()
    }
    return result
}
