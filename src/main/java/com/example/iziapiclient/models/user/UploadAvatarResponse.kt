/*
 * The answer to an avatar upload, holding the image's url.
 */
package com.example.iziapiclient.models.user

class UploadAvatarResponse(
    val url: String
)
