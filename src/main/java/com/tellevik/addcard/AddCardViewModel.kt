/*
 * Runs the add-card flow: saveCard submits the card details through iziPayClient and keeps the
 * returned lookup in currentCard. It then either emits a verification URL or starts polling for
 * confirmation. checkCardStatus reads that stored lookup, so it does nothing until an addCard call
 * has succeeded. A confirmed card goes back to the previous screen through the router, under the
 * "cardKey" bundle entry.
 */
package com.tellevik.addcard

import android.os.Bundle

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.liveevent.LiveToggle
import com.example.izipay.CardLookUp
import com.example.izipay.IziPayClient
import com.example.izipay.models.Card
import com.example.izipay.models.CardFullInfo
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts retries after the first status check, so one polling run makes at most six isConfirmed
 * calls.
 */
private const val RETRY_COUNT = 5

private const val RETRY_DELAY = 5000L

internal class AddCardViewModel(
    private val router: IziRouter,
    private val iziPayClient: IziPayClient
) : BaseViewModel() {

    /**
     * Reset to zero only when the limit is reached, so a run that ends on confirmation or error
     * leaves its count for the next run.
     */
    private var retryTries = 0
    private var currentCard: CardLookUp? = null

    val loading = LiveToggle()
    val showVerification = SingleLiveEvent<String>()

    fun saveCard(card: CardFullInfo) {
        launch {
            loading.enable()

            iziPayClient
                .addCard(card)
                .ifSuccess { result ->
                    loading.disable()
                    currentCard = result
                    // With a URL, polling waits for an explicit checkCardStatus call; without one,
                    // polling starts at once.
                    if (result.confirmationUrl.isNotBlank()) {
                        showVerification.invoke(result.confirmationUrl)
                    } else {
                        checkCardStatus()
                    }
                }
                .ifError { error ->
                    loading.disable()
                    sendError(error)
                }
        }
    }

    private fun onCardAdded(card: Card) {
        launch(Dispatchers.Main) {
            router.exitWithResult(
                Bundle().apply {
                    putSerializable(
                        "cardKey",
                        AddCardResult(
                            card = card
                        )
                    )
                }
            )
        }
    }

    fun checkCardStatus() {
        launch {
            currentCard
                ?.let { card ->
                    loading.enable()
                    onProcessingFinished(card)
                    // Runs only after the whole polling sequence returns, because
                    // onProcessingFinished suspends through every delay.
                    loading.disable()
                }
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    // Polls the confirmation status, retrying with a delay until the retry limit is reached.
    private suspend fun onProcessingFinished(currentCard: CardLookUp) {
        iziPayClient
            .isConfirmed(currentCard.card.id)
            .ifSuccessSuspend { isConfirmed ->
                if (isConfirmed) {
                    onCardAdded(currentCard.card)
                    return@ifSuccessSuspend
                }

                // With checks at 0, 5, 10, 15, 20 and 25 s, a sixth unconfirmed answer ends
                // polling without any error being sent.
                if (retryTries >= RETRY_COUNT) {
                    retryTries = 0
                } else {
                    delay(RETRY_DELAY)
                    retryTries++
                    onProcessingFinished(currentCard)
                }
            }
            .ifError { error ->
                sendError(error)
            }
    }
}
