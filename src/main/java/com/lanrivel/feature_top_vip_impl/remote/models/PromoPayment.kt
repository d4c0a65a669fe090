/*
 * The request nests a card whose id and mask keep their property names as JSON keys, and the
 * response yields confirmation_url.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.google.gson.annotations.SerializedName

internal class PromoPayment {
    companion object {
        class Request(val card: Card)

        class Card(
            val id: String,
            val mask: String
        )

        class Response(
            @SerializedName("confirmation_url") val confirmationUrl: String
        )
    }
}
