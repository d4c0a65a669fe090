/*
 * Uploads files as one multipart form POST over OkHttp. It reports back only through the callbacks
 * given to invoke, and those run on OkHttp's background thread, not on the caller's.
 */
package com.example.chat.data

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * One file of a multipart upload, sent as the form part `name`.
 */
class MultipartFile(val body: File, val name: String)

/**
 * Posts files as multipart/form-data to `url` in the background. A successful answer's body is
 * turned into T by createSuccessData and handed to onSuccess; a failed call, an error status or
 * an unreadable answer goes to createFailure.
 */
class MultipartHelper<T>(
    private val url: String,
    private val client: OkHttpClient = OkHttpClient(),
) {
    operator fun invoke(
        files: List<MultipartFile>,
        createSuccessData: (String) -> T,
        createFailure: (Throwable) -> Unit,
        onSuccess: (T) -> Unit,
    ) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Every part is sent as image/jpeg with the file's own name as its filename; for
            // example, a part named photo for /tmp/a.jpg gets the filename a.jpg.
            files.forEach { addFormDataPart(it.name, it.body.name, RequestBody.create(MediaType.parse("image/jpeg"), it.body)) }
        }.build()
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = createFailure(e)

            override fun onResponse(call: Call, response: Response) {
                val data = try {
                    // An error status such as 500 becomes an IOException reading "Upload failed:
                    // HTTP 500" and goes to createFailure, and onSuccess is not called.
                    if (!response.isSuccessful) throw IOException("Upload failed: HTTP ${response.code()}")
                    createSuccessData(response.body()!!.string())
                } catch (e: Exception) {
                    // createFailure runs before the finally closes the response, and the response
                    // is closed on every path.
                    return createFailure(e)
                } finally {
                    response.close()
                }
                // This runs after the response is closed and outside the try, so an exception
                // thrown inside onSuccess is not handed to createFailure.
                onSuccess(data)
            }
        })
    }
}
