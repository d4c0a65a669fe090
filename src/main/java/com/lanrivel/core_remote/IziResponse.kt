/*
 * Turns a REST answer's text into a Result. Success text is read by Gson into the requested class,
 * and refusal text goes to apiError, which picks an exception by the refusal's reason. The reified
 * IziResponse function only supplies the Class from its type argument.
 */
package com.lanrivel.core_remote

import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import evo.company.errors.UserMessage
import evo.company.errors.api.ApiException
import evo.company.errors.api.AuthAlreadyHasTokenException
import evo.company.errors.api.AuthBadTokenException
import evo.company.errors.api.AuthRegistrationFailedException
import evo.company.errors.api.AuthUserBlockedException
import evo.company.errors.api.BadRequestException
import evo.company.errors.api.ConfirmationCodeAlreadySent
import evo.company.errors.api.FormValidationException
import evo.company.errors.api.InvalidJsonRequestException
import evo.company.errors.api.OauthAlreadyRegistered
import evo.company.errors.api.OauthRegistrationRequired
import evo.company.errors.api.OauthServiceError

/**
 * One REST answer: on success [data] holds the envelope's "data" text read as [dataClass]; on
 * failure it holds the app's error read from the refusal's {"reason", "user_messages", "extra"}.
 */
class IziResponse<T>(success: Boolean, data: String, dataClass: Class<T>) {

    /**
     * Computed once at construction; Gson exceptions on the success path become a Failure instead
     * of being thrown.
     */
    val data: Result<T> = if (success) {
        try {
            // Gson gives null for text such as "null", which becomes a Failure holding a
            // NullPointerException with dataClass's name.
            Gson().fromJson(data, dataClass)?.let { Success(it) } ?: Failure(NullPointerException(dataClass.name))
        } catch (e: Exception) {
            Failure(e)
        }
    } else {
        Failure(apiError(data))
    }
}

/**
 * The same answer for a type the caller names: IziResponse<Token>(success, data).
 */
inline fun <reified T> IziResponse(success: Boolean, data: String): IziResponse<T> =
    IziResponse(success, data, T::class.java)

/**
 * Turns a refusal's "data" object into the exception its reason names; an unknown reason gives ApiException.
 */
fun apiError(data: String): Exception {
    val json = try {
        JsonParser.parseString(data).asJsonObject
    } catch (e: Exception) {
        // Text that is not a JSON object, such as malformed text or an array, yields an
        // ApiException with no messages and the raw text in the reason's place.
        return ApiException(emptyList(), data)
    }
    val reason = json.text("reason") ?: ""
    // A missing or non-array user_messages gives no messages; non-object items are dropped, and a
    // message without text becomes empty.
    val messages = (json.get("user_messages")?.takeIf { it.isJsonArray }?.asJsonArray ?: emptyList())
        .filter { it.isJsonObject }
        .map { it.asJsonObject }
        .map { UserMessage(it.text("field"), it.text("message") ?: "") }
    // Only primitive extra values are kept, as strings: {"a":60,"b":{}} gives a to "60".
    val extra = json.get("extra")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
        ?.filter { it.value.isJsonPrimitive }?.associate { it.key to it.value.asString } ?: emptyMap()
    // auth_required and auth_bad_token both map to AuthBadTokenException; only two named cases and
    // the fallback receive extra.
    return when (reason) {
        "form_validation" -> FormValidationException(messages, reason)
        "bad_request" -> BadRequestException(messages, reason)
        "invalid_json" -> InvalidJsonRequestException(messages, reason)
        "auth_required", "auth_bad_token" -> AuthBadTokenException(messages, reason)
        "auth_already_has_token" -> AuthAlreadyHasTokenException(messages, reason)
        "auth_user_blocked" -> AuthUserBlockedException(messages, reason)
        "auth_registration_failed" -> AuthRegistrationFailedException(messages, reason)
        "confirmation_code_already_sent" -> ConfirmationCodeAlreadySent(messages, reason, extra)
        "oauth_registration_required" -> OauthRegistrationRequired(messages, reason, extra)
        "oauth_already_registered" -> OauthAlreadyRegistered(messages, reason)
        "oauth_service_error" -> OauthServiceError(messages, reason)
        else -> ApiException(messages, reason, extra)
    }
}

/**
 * Absent, JSON null, array or object members give null; a number comes back as its text.
 */
private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
