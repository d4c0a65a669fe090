package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.example.iziapiclient.models.auth.OAuthLoginRequestFacebook
import com.example.iziapiclient.models.auth.OAuthLoginRequestGoogle
import com.example.iziapiclient.models.auth.OAuthRegisterPhoneConfirmationRequest
import com.example.iziapiclient.models.auth.OAuthRegisterRequest
import com.example.iziapiclient.models.auth.RegisterRequest
import com.example.iziapiclient.models.auth.RegisterResponse
import com.example.iziapiclient.models.auth.Token
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonParser
import evo.company.errors.NoInternetConnectionException

/**
 * The constructor is internal, so only code in this module can supply the RetrofitClient.
 */
class IziApiClient internal constructor(
        private val retrofitClient: RetrofitClient
) : BaseApiClient() {

    companion object

    suspend fun register(
            phone: String,
            name: String,
            prefix: String,
            nonce: String
    ) = getRestResponse {
        val data = retrofitClient.registerAsync(
                RegisterRequest(
                        phone,
                        name,
                        prefix,
                        nonce
                )
        ).await()
        if (data.isSuccessful) {
            val body = data.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            IziResponse(
                    body.get("success").asBoolean,
                    body.get("data").asJsonObject.toString(),
                    RegisterResponse::class.java
            )
        } else {
            val body = data.errorBody()!!
            // As with every error branch, the body text is read once and reused, since it cannot
            // be read a second time.
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            // A non-2xx reply is always reported as unsuccessful, whatever its body says; "data"
            // is still parsed for the error details.
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    RegisterResponse::class.java
            )
        }
    }

    suspend fun loginViaFacebook(
            token: String,
            deviceId: String
    ): Result<String> = try {
        val data = retrofitClient.loginFacebook(OAuthLoginRequestFacebook(token), deviceId).await()
        val response = if (data.isSuccessful) {
            // A successful response with no body fails this assertion, and the catch below turns
            // that into a Failure.
            val body = data.body()!!
            // The body carries the auth token, so only the flag is logged
            Logger.debug("IZI_API_RESPONSE_BODY", "success=${body.get("success")}")
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    body.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        } else {
            val body = data.errorBody()!!
            // An OkHttp error body can be read only once, so its text is kept in one value and
            // reused for both logging and parsing.
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            // The error body must be a JSON object whose "data" member is an object; anything else
            // throws, and the catch below returns that as a Failure.
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        }
        get(response.data) { token: Token -> token.accessToken }
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun loginViaGoogle(
            code: String,
            deviceId: String
    ): Result<String> = try {
        val data = retrofitClient.loginGoogle(OAuthLoginRequestGoogle(code), deviceId).await()
        val response = if (data.isSuccessful) {
            val body = data.body()!!
            // The body carries the auth token, so only the flag is logged
            Logger.debug("IZI_API_RESPONSE_BODY", "success=${body.get("success")}")
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    body.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        } else {
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        }
        get(response.data) { token: Token -> token.accessToken }
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun oauthRegister(
            userInfo: String,
            phone: String,
            prefix: String,
            nonce: String
    ): Result<String> = try {
        val data = retrofitClient.oauthRegister(
                OAuthRegisterRequest(
                        userInfo,
                        phone,
                        prefix,
                        nonce
                )
        ).await()
        val response = if (data.isSuccessful) {
            val body = data.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    if (!body.get("success").asBoolean) body.get("data")
                            ?.asJsonObject?.toString() ?: "string" else "string",
                    String::class.java
            )
        } else {
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    String::class.java
            )
        }
        response.data
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun oauthConfirmPhone(
            userInfo: String,
            phone: String,
            code: String,
            deviceId: String
    ): Result<String> = try {
        // Unlike oauthRegister, this confirmation call also sends the device id, and on success
        // returns an access token rather than a plain string.
        val data = retrofitClient.oauthRegisterPhoneConfirmation(
                OAuthRegisterPhoneConfirmationRequest(
                        userInfo,
                        phone,
                        code
                ),
                deviceId
        ).await()
        val response = if (data.isSuccessful) {
            val body = data.body()!!
            // The body carries the auth token, so only the flag is logged
            Logger.debug("IZI_API_RESPONSE_BODY", "success=${body.get("success")}")
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    body.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        } else {
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        }
        get(response.data) { token: Token -> token.accessToken }
    } catch (e: Exception) {
        // Every exception here, whatever its cause (HTTP, JSON shape or token mapping), is
        // reported as NoInternetConnectionException; the other login methods wrap the original
        // exception instead.
        Failure(NoInternetConnectionException())
    }
}
