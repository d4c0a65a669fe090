/*
 * Request body pairing an upload session id with a list of photo ids under snake_case JSON keys.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class UpdatePhotosRequest(
    @SerializedName("upload_session_id") val uploadSessionId: String,
    @SerializedName("photo_ids") val photoIds: List<Int>
)
