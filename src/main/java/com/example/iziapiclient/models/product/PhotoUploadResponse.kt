/*
 * Decodes an uploaded photo's id, full image url and thumbnail url.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class PhotoUploadResponse(
        val id: Int,
        val url: String,
        @SerializedName("thumbnail_url") val thumbnailUrl: String
)
