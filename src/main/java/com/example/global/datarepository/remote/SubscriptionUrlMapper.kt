/*
 * Extracts the subscription's smartcatUrl from the URL response, or an empty string when it is
 * null.
 */
package com.example.global.datarepository.remote

import com.example.iziapiclient.models.searchsubscription.SearchSubscription

object SubscriptionUrlMapper : (SearchSubscription.Companion.UrlResponse) -> String {

    override fun invoke(response: SearchSubscription.Companion.UrlResponse) = response.smartcatUrl ?: ""
}
