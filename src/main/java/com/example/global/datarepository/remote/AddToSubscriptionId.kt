/*
 * Turns a subscription add response into its subscription id; the object itself is the mapping
 * function.
 */
package com.example.global.datarepository.remote

import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.AddResponse

/**
 * Получает идентификатор подписки из ответа.
 */
internal object AddToSubscriptionId: (AddResponse) -> Int {
    override operator fun invoke(response: AddResponse): Int = response.id
}
