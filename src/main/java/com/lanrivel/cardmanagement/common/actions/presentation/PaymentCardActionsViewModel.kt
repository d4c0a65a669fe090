/*
 * Runs the delete and make-primary repository calls for one card in coroutines. Each success is
 * reported through a single shared one-shot event: true after a delete, false after a
 * make-primary. A failed call posts nothing, so observers only ever hear of success.
 */
package com.lanrivel.cardmanagement.common.actions.presentation

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.cardmanagement.common.actions.models.CardActionsData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

internal class PaymentCardActionsViewModel(
    private val cardActionsData: CardActionsData,
    private val cardManagementDataRepository: CardManagementDataRepository
) : BaseViewModel() {

    val success = SingleLiveEvent<Boolean>()

    fun remove() {
        launch {
            cardManagementDataRepository.delete(cardActionsData.id).ifSuccess {
                success.postValue(true)
            }
        }
    }

    fun makePrimary() {
        launch {
            cardManagementDataRepository.makePrimary(cardActionsData.id).ifSuccess {
                success.postValue(false)
            }
        }
    }
}
