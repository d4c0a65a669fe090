package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.example.iziapiclient.models.auth.IsUserExistRequest
import com.example.iziapiclient.models.auth.IsUserExistResponse
import com.example.iziapiclient.models.auth.RegisterPhoneConfirmRequest
import com.example.iziapiclient.models.auth.Token
import com.example.iziapiclient.models.user.ChangeEmailRequest
import com.example.iziapiclient.models.user.UploadAvatarResponse
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonParser
import evo.company.errors.NoInternetConnectionException
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IziApiClient(
        internal val retrofitClient: RetrofitClient,
        private val getFile: (String) -> File
) : BaseApiClient() {

    /**
     * Exchanges the phone confirmation code for a token and returns only the token string.
     * deviceId is sent alongside the request body.
     */
    suspend fun registerConfirmPhone(phone: String, name: String, code: String, deviceId: String): Result<String> = try {
        retrofitClient.registerConfirmPhoneAsync(registerPhoneConfirmRequest = RegisterPhoneConfirmRequest(name, phone, code), deviceId = deviceId).await()
                .run {
                    when (this.isSuccessful) {
                        // A successful reply with no body throws here, so an empty 2xx reply
                        // counts as a failure.
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            // "data" is passed on re-serialised as a JSON string, paired with the
                            // reply's own "success" flag, so a 2xx reply can still carry success =
                            // false.
                            IziResponse<Token>(it.get("success").asBoolean, it.get("data").asJsonObject.toString())
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            // The error body must be a JSON object with a "data" object inside.
                            // Any other shape throws, and the catch below turns it into a failure.
                            IziResponse<Token>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
                .run { this.data.get { token: Token -> token.token } }
    } catch (e: Exception) {
        // Every exception in the block, including a null body, a missing "data" field or malformed
        // JSON, ends up here and is reported as NoInternetConnectionException.
        Failure(NoInternetConnectionException())
    }

    /**
     * Reduces the reply to its isExists flag.
     */
    suspend fun isUserExist(phone: String): Result<Boolean> = getRestResponse<IsUserExistResponse> {
        retrofitClient.isUserExist(isUserExistRequest = IsUserExistRequest(phone)).await()
                .run {
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            IziResponse<IsUserExistResponse>(it.get("success").asBoolean, it.get("data").asJsonObject.toString())
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            // Non-2xx replies always produce success = false, whatever the body
                            // says.
                            IziResponse<IsUserExistResponse>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }.get { response: IsUserExistResponse -> response.isExists }

    suspend fun changeEmail(newEmail: String): Result<Any> = getRestResponse<String> {
        retrofitClient.changeEmail(changeEmailRequest = ChangeEmailRequest(newEmail)).await()
                .run {
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            val success = it.get("success").asBoolean
                            // Only a failed reply passes its data on; otherwise a placeholder string
                            IziResponse<String>(success, if (success) "string" else it.get("data")?.asJsonObject?.toString() ?: "string")
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            IziResponse<String>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }

    suspend fun sendConfirmEmail(): Result<Any> = getRestResponse<String> {
        retrofitClient.sendEmail().await()
                .run {
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            val success = it.get("success").asBoolean
                            // Only a failed reply passes its data on; otherwise a placeholder string
                            IziResponse<String>(success, if (success) "string" else it.get("data")?.asJsonObject?.toString() ?: "string")
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            IziResponse<String>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }

    suspend fun uploadAvatar(photoPath: String): Result<UploadAvatarResponse> = getRestResponse<UploadAvatarResponse> {
        // photoPath is resolved through the injected getFile function rather than opened directly.
        val photoFile: File = getFile(photoPath)
        // The file is always labelled image/png, whatever its actual format.
        val photoFileBody = RequestBody.create(MediaType.parse("image/png"), photoFile)
        // The file is sent under the form field "photo", keeping its local file name.
        val photoFilePart = MultipartBody.Part.createFormData("photo", photoFile.getName(), photoFileBody)

        retrofitClient.uploadAvatar(photoFilePart).await()
                .run {
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            IziResponse<UploadAvatarResponse>(it.get("success").asBoolean, it.get("data").asJsonObject.toString())
                        }
                        false -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            IziResponse<UploadAvatarResponse>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }

    companion object
}
