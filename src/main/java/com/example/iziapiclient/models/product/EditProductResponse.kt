/*
 * Decodes the reply to an edit, reporting only whether premoderation applies.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class EditProductResponse(
        @SerializedName("is_sent_to_premoderation") val isSentToModeration: Boolean
)
