/*
 * Fetches notification settings and the user's email state through Apollo GraphQL queries, and
 * saves settings through a Retrofit call. The GraphQL reads go through the private getResponse
 * helper, which turns any thrown error into a Failure. The save goes through getRestResponse from
 * BaseApiClient, which receives an IziResponse built from the JSON reply. Each result is then
 * mapped into the feature's own models.
 */
package com.lanrivel.feature_notifications_impl.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.toDeferred
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_notifications_impl.models.NotificartionSaveConfig
import com.lanrivel.feature_notifications_impl.models.NotificationConfig
import com.lanrivel.feature_notifications_impl.models.UserEmailData
import com.lanrivel.graph_schema.NotificationsConfigQuery
import com.lanrivel.graph_schema.UserEmailStateQuery
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.map
import com.example.result.toResult
import com.google.gson.JsonParser

class RemoteNotificationsDataRepository(
    private val apolloClient: ApolloClient,
    private val retrofitApi: NotificationsRetrofitApi,
    override val on401Handler: On401Handler
): BaseApiClient(), NotificationsDataRepository {

    override suspend fun getConfig(): Result<List<NotificationConfig>> {
        return getResponse(
            query = NotificationsConfigQuery()
        ).map {
            // Null entries in the settings list are dropped, and each remaining item becomes one
            // NotificationConfig field by field.
            it.authUser!!.notificationSettingsList.filterNotNull().map { item ->
                NotificationConfig(item.fieldName, item.title, item.subTitle, item.email, item.phone)
            }
        }
    }

    override suspend fun save(config: Map<String, NotificartionSaveConfig>): Result<Any> {
        return getRestResponse {
            val response = retrofitApi.save(config).await()
            if (response.isSuccessful) {
                // A successful HTTP status is taken to carry a body; its "success" flag, not the
                // status code, decides the IziResponse result.
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                val success = body.get("success").asBoolean
                // The "data" payload is only passed on when the server reports a failure
                val data = if (!success) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"
                IziResponse(success, data, String::class.java)
            } else {
                // On a non-success status the error body is read as text, and its "data" object is
                // passed on as the failure payload.
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                val data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    override suspend fun getUserEmailState(): Result<UserEmailData> {
        return getResponse(UserEmailStateQuery()).map {
            val user = it.authUser!!
            // A missing email becomes an empty string, and an unknown verification flag counts as
            // not verified.
            UserEmailData(
                email = user.email ?: "",
                verified = user.isEmailVerified ?: false,
            )
        }
    }

    private suspend fun <T : Operation.Data> getResponse(query: Query<T, T, Operation.Variables>): Result<T> {
        // Anything thrown here, including network errors and a null data field, is wrapped in an
        // Exception and returned as Failure.
        return try {
            apolloClient.query(query).toDeferred().await().data!!.toResult()
        } catch (e: Throwable) {
            Failure(Exception(e))
        }
    }
}
