package com.lanrivel.core_remote

import com.example.result.Failure
import com.example.result.Result
import com.example.result.get
import evo.company.errors.NoInternetConnectionException
import evo.company.errors.api.AuthBadTokenException
import java.io.IOException

/**
 * Base of the REST clients: runs one call, turns its IziResponse into a Result, reports a refused
 * token to [on401Handler] and a failed connection as NoInternetConnectionException.
 */
abstract class BaseApiClient {

    abstract val on401Handler: On401Handler

    suspend fun <T> getRestResponse(block: suspend () -> IziResponse<T>): Result<T> {
        val result = try {
            block().data
        } catch (e: NoInternetConnectionException) {
            Failure(e)
        } catch (e: IOException) {
            Failure(NoInternetConnectionException(e))
        } catch (e: Exception) {
            Failure(e)
        }
        if (result is Failure && result.message is AuthBadTokenException) on401Handler()
        return result
    }

    protected fun <T, S : Any> get(result: Result<T>, block: (T) -> S): Result<S> = result.get(block)
}
