/*
 * Request body pairing an upload session id with the ids of photos to delete.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class DeletePhotosRequest(
        @SerializedName("upload_session_id") val uploadSessionId: String,
        @SerializedName("photo_ids") val photoIds: List<Int>
)
