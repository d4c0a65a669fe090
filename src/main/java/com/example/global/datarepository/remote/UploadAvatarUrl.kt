/*
 * Maps an avatar upload response to its url string for callers needing only that.
 */
package com.example.global.datarepository.remote

import com.example.iziapiclient.models.user.UploadAvatarResponse

internal object UploadAvatarUrl : (UploadAvatarResponse) -> String {
    override fun invoke(response: UploadAvatarResponse): String = response.url
}
