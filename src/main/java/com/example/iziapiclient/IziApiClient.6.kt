package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.AuthUserQuery
import com.lanrivel.graph_schema.ReviewsCountQuery
import com.lanrivel.graph_schema.SellerRequestQuery
import com.example.iziapiclient.models.auth.PasswordRecoveryConfirmationRequest
import com.example.iziapiclient.models.product.AddProductResponse
import com.example.iziapiclient.models.user.ChangeGeneralInfoRequest
import com.example.iziapiclient.models.user.ChangePhoneRequest
import com.example.iziapiclient.models.user.PhoneResponse
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Wraps the REST calls in IziResponse through getRestResponse and the GraphQL queries through
 * getResponse. Every REST reply, successful or not, is logged in full at debug level before it is
 * parsed.
 */
class IziApiClient(private val retrofitClient: RetrofitClient): BaseApiClient() {

    suspend fun changePhone(phone: String, prefix: String, nonce: String): Result<Any?> {
        return getRestResponse {
            val response = retrofitClient.changePhone(ChangePhoneRequest(phone, prefix, nonce)).await()
            if (response.isSuccessful) {
                // A successful reply with no body throws here.
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                // A missing or non-boolean "success" field throws.
                val success = body["success"].asBoolean
                // On failure the server puts the error details under "data"
                val data = if (!success) body["data"]?.asJsonObject?.toString() ?: "string" else "string"
                IziResponse(success, data, String::class.java)
            } else {
                // string() reads the error body once. The text is kept in a local so that the same
                // copy can be both logged and parsed.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                // The error body must be a JSON object with an object under "data". Any other
                // shape, such as plain text or a missing "data", throws here instead of producing
                // a failed IziResponse.
                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    suspend fun validatePhoneChanging(
        phone: String,
        code: String
    ): Result<String?>? {
        return getRestResponse {
            val response =
                retrofitClient.changePhone(PasswordRecoveryConfirmationRequest(phone, code))
                    .await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                val success = body["success"].asBoolean
                // On success, or when a failure has no "data" object, data holds the fixed text
                // "string", so only a failed result carries details.
                val data = if (!success) body["data"]?.asJsonObject?.toString() ?: "string" else "string"

                IziResponse(success, data, String::class.java)
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    suspend fun getUserPhoneNumber(signedProductId: String): Result<PhoneResponse?> {
        return getRestResponse {
            val response = retrofitClient.getUserPhoneNumber(signedProductId).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                val success = body["success"].asBoolean
                // Unlike the change calls, "data" must be an object even when success is false.
                // Without it this line throws.
                val data = body["data"].asJsonObject.toString()

                IziResponse(success, data, PhoneResponse::class.java)
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, PhoneResponse::class.java)
            }
        }
    }

    suspend fun changeGeneralInfo(changeGeneralInfoRequest: ChangeGeneralInfoRequest): Result<Any?> {
        return getRestResponse {
            val response = retrofitClient.changeProfile(changeGeneralInfoRequest).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                val success = body["success"].asBoolean
                val data = if (!success) body["data"]?.asJsonObject?.toString() ?: "string" else "string"

                IziResponse(success, data, String::class.java)
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    suspend fun getCurrentUser(): Result<AuthUserQuery.Data?> = getResponse(AuthUserQuery())

    suspend fun getUser(id: Int): Result<SellerRequestQuery.Data?> = getResponse(SellerRequestQuery(id))

    /**
     * Only countReviews is kept from the query result.
     */
    suspend fun getUserReviewsCount(id: Int): Result<Int?> = getResponse(ReviewsCountQuery(id)).get { it.countReviews }

    suspend fun addProduct(addProductRequest: JsonObject): Result<AddProductResponse?> {
        return getRestResponse {
            val response = retrofitClient.addProduct(addProductRequest).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                val success = body["success"].asBoolean
                val data = body["data"].asJsonObject.toString()

                IziResponse(success, data, AddProductResponse::class.java)
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, AddProductResponse::class.java)
            }
        }
    }

    companion object
}
