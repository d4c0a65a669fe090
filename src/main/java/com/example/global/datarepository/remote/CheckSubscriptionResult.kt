package com.example.global.datarepository.remote

import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.RemoveRequest
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import evo.company.errors.api.NoSuchSubscriptionException

/**
 * Преобразует запрос на удаление подписки в [Result]: без идентификатора подписки возвращает
 * [Failure] с [NoSuchSubscriptionException].
 */
internal object CheckSubscriptionResult: (RemoveRequest) -> Result<Int> {
    override operator fun invoke(request: RemoveRequest): Result<Int> =
        if (request.subscriptionId == null)
            Failure(NoSuchSubscriptionException())
        else
            Success(request.subscriptionId!!)
}
