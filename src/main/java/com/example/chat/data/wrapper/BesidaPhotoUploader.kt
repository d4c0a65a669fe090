/*
 * Uploads a local photo as a compressed multipart file, then sends the returned uid to the Besida
 * client as a context and waits for the server to deliver it. The response body is parsed into a
 * uid, and the client sends it with a new temporary id. The result callback gets the delivered
 * message id by matching that temporary id in messageDelivery.
 */
package com.example.chat.data.wrapper

import androidx.lifecycle.LiveData

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.extensions.filter
import com.lanrivel.core_components.extensions.observeOnce
import com.example.chat.data.MultipartFile
import com.example.chat.data.MultipartHelper
import com.example.chat.data.logic.TemporaryIdGenerator
import com.example.chat.data.models.KomoraResponse
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.google.gson.GsonBuilder

import evo.besida.BesidaClient
import evo.besida.model.ContextMessageModel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BesidaPhotoUploader(
    private val fileUploader: MultipartHelper<String>,
    private val contextProxy: ContextProxy,
    val messageDelivery: LiveData<Pair<ContextMessageModel, String>>,
    private val client: BesidaClient
) {

    /**
     * If the upload fails, onResult gets Failure. Otherwise it is called only after a delivered
     * message with the same temporary id arrives.
     */
    fun uploadPhoto(path: String, ident: String, onResult: (Result<Int>) -> Unit) {
        fileUploader.invoke(
            files = listOf(
                MultipartFile(
                    body = contextProxy.compress(contextProxy.getFile(path)),
                    name = "file"
                )
            ),
            createSuccessData = { response: String -> parseKomoraResponse(response).uid },
            createFailure = { _: Throwable -> onResult(Failure()) },
            onSuccess = { uid: String ->
                Logger.debug("SEND_IMAGE", "UID: $uid")
                val temporaryId = TemporaryIdGenerator().get()
                client.sendContext(uid, ident, temporaryId)
                MainScope().launch {
                    // Reports the id of the first delivered message carrying this temporary id
                    val serverResponse = messageDelivery.filter { pair -> pair.first.temporaryId == temporaryId }
                    serverResponse.observeOnce { pair -> onResult(Success(pair.first.id)) }
                }
            }
        )
    }

    private fun parseKomoraResponse(response: String): KomoraResponse.UID {
        val komoraResponse = GsonBuilder().create().fromJson(response, KomoraResponse::class.java)
        // Only the first metadata entry is used. An empty list makes first() throw
        // NoSuchElementException.
        return komoraResponse.metadata.first()
    }
}
