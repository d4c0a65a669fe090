package com.example.iziapiclient

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.EmptyRequest
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.getResponse
import com.example.iziapiclient.models.CookiesResponse
import com.example.iziapiclient.models.feedback.AppFeedbackRequest
import com.example.iziapiclient.models.notifications.ESNotificationRequest
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.JsonParser
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

@Suppress("NAME_SHADOWING")
class IziApiClient @Inject constructor(
    requestInfo: RequestInfo,
    mapReqExtension: (() -> Map<String, String>?)?
) : BaseApiClient(
    requestInfo,
    mapReqExtension
) {

    private val retrofitClient: RetrofitClient = RetrofitClient()
    private val apolloClient: ApolloClient = ApolloClient.builder().build()

    // Feedback
    suspend fun sendAppFeedback(appFeedbackRequest: AppFeedbackRequest): Result<Any?> =
        getRestResponse {
            val result = retrofitClient.addAppFeedback(appFeedbackRequest).await()
            if (result.isSuccessful) {
                Logger.debug(
                    IZI_API_RESPONSE_BODY,
                    result.body()!!.toString()
                )
                // An HTTP success can still report failure through the boolean "success" field.
                val success = result.body()!!.get(SUCCESS).asBoolean
                // Only a failed call carries its "data" object back
                val data = if (success) "string"
                else result.body()!!.get(DATA)?.asJsonObject?.toString() ?: "string"
                IziResponse(success, data, String::class.java)
            } else {
                // OkHttp's string() consumes the error body, so it is read once and the same text
                // is both logged and parsed.
                val errorBody = result.errorBody()!!.string()
                Logger.debug(
                    IZI_API_RESPONSE_BODY_ERROR,
                    errorBody
                )
                // The error body must be a JSON object whose "data" member is itself an object, or
                // this line throws.
                val data = JsonParser().parse(errorBody).asJsonObject[DATA].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }

        }

    // Cookies
    suspend fun getCookies(): Result<String> = getRestResponse {
        val result = retrofitClient.getAuthCookies(EmptyRequest).await()
        if (result.isSuccessful) {
            Logger.debug(
                IZI_API_RESPONSE_BODY,
                result.body()!!.toString()
            )
            val success = result.body()!!.get(SUCCESS).asBoolean
            // Unlike feedback and profile removal, "data" is read even when "success" is true, so
            // every successful body must carry a "data" object.
            val data = result.body()!!.get(DATA).asJsonObject.toString()
            IziResponse(success, data, CookiesResponse::class.java)
        } else {
            val errorBody = result.errorBody()!!.string()
            Logger.debug(
                IZI_API_RESPONSE_BODY_ERROR,
                errorBody
            )
            val data = JsonParser().parse(errorBody).asJsonObject[DATA].asJsonObject.toString()
            IziResponse(false, data, CookiesResponse::class.java)
        }
    }[{ it.toString() }]

    suspend fun isServerAvailable(): Result<Any> = getRestResponse {
        val result = retrofitClient.isAvailable().await()
        // Only the HTTP status decides availability; the response body is never read.
        if (result.isSuccessful) {
            IziResponse(true, "String", String::class.java)
        } else {
            IziResponse(false, "String", String::class.java)
        }
    }



    suspend fun setESNotificationStatus(
        interactionId: String,
        date: String,
        fcmToken: String,
        status: String
    ): Result<Any?> = getRestResponse {
        // The interaction id is passed as a separate argument, apart from the token, status and
        // date in the request object.
        val result = retrofitClient.markESNotification(
            interactionId, ESNotificationRequest(
                pushToken = fcmToken,
                pushStatus = status,
                date = date
            )
        ).await()
        if (result.isSuccessful) {
            IziResponse(true, "String", String::class.java)
        } else {
            IziResponse(false, "String", String::class.java)
        }
    }

    // profile
    suspend fun removeProfile(): Result<Any?> = getRestResponse {
        val result = retrofitClient.removeProfile(EmptyRequest).await()

        if (result.isSuccessful) {
            Logger.debug(
                IZI_API_RESPONSE_BODY,
                result.body()!!.toString()
            )
            val success = result.body()!!.get(SUCCESS).asBoolean
            val data = if (success) "string"
            else result.body()!!.get(DATA)?.asJsonObject?.toString() ?: "string"
            IziResponse(success, data, String::class.java)
        } else {
            val errorBody = result.errorBody()!!.string()
            Logger.debug(
                IZI_API_RESPONSE_BODY_ERROR,
                errorBody
            )
            val data = JsonParser().parse(errorBody).asJsonObject[DATA].asJsonObject.toString()
            IziResponse(false, data, String::class.java)
        }
    }

    /**
     * suspendCoroutine is not cancellable: the caller stays suspended until the callback resumes
     * it, and cancelling the caller does not cancel the enqueued call.
     */
    suspend fun makeGetRequest(url: String): Result<Any?> = suspendCoroutine { continuation ->
        val request = Request.Builder().url(url).build()

        // Enqueuing through FirebasePerfOkHttpClient lets Firebase Performance Monitoring record
        // this request.
        FirebasePerfOkHttpClient.enqueue(
            OkHttpClient().newCall(request),
            makeGetRequestCallback(continuation)
        )
    }

    /**
     * With two arguments this call resolves to the imported top-level getResponse, not to this
     * member, so it does not recurse.
     */
    suspend fun <T : Operation.Data> getResponse(query: Query<T, T, Operation.Variables>): Result<T> =
        getResponse(apolloClient, query)

    /**
     * CONSTANTS
     */
    companion object {

        private const val IZI_API_RESPONSE_BODY = "IZI_API_RESPONSE_BODY"
        private const val IZI_API_RESPONSE_BODY_ERROR = "IZI_API_RESPONSE_BODY_ERROR"
        private const val SUCCESS = "success"
        private const val DATA = "data"

        // Codes 0, 1 and 2 map to fixed names; any other value, negative included, yields "none".
        private fun checkoutInitInfoName(type: Int) = when (type) {
            0 -> "pickup"
            1 -> "nova_poshta"
            2 -> "justin"
            else -> "none"
        }
    }

}
