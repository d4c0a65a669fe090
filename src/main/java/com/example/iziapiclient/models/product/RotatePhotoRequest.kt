/*
 * Request body naming an upload session and one photo id; annotations target the backing fields.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class RotatePhotoRequest(
    @field:SerializedName("upload_session_id") val uploadSessionId: String,
    @field:SerializedName("photo_id") val photoId: Int,
)
