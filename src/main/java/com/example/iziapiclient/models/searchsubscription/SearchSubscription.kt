/*
 * Request and response bodies for adding, removing and linking saved search subscriptions. The
 * JSON names are set with Gson annotations.
 */
package com.example.iziapiclient.models.searchsubscription

import com.lanrivel.core_remote.type.FilterInput
import com.google.gson.annotations.SerializedName

/**
 * Acts only as a namespace; the models are nested in its companion object.
 */
class SearchSubscription {
    companion object {
        /**
         * Search term, category and smartcat may each be null, but the filters list is required.
         */
        class AddRequest(
            @SerializedName("search_term")
            val searchTerm: String?,
            @SerializedName("category_id")
            val categoryId: Int?,
            @SerializedName("smartcat_id")
            val smartcatId: Int?,
            val filters: List<FilterInput>,
        )

        /**
         * A name and value pair of strings.
         */
        class Filter(
            val name: String,
            val value: String,
        )

        class AddResponse(
            val id: Int,
        )

        /**
         * Identifies the subscription to remove; the id is nullable.
         */
        class RemoveRequest(
            @SerializedName("subscription_id")
            val subscriptionId: Int?,
        )

        /**
         * The URL is null when the response omits it.
         */
        class UrlResponse(
            @SerializedName("smartcat_url")
            val smartcatUrl: String?,
        )
    }
}
