/*
 * Base view model for a payment-cards screen. It fetches the page data through the injected
 * loadData lambda and publishes it via pageData, starting as soon as the object is constructed.
 * Card actions (make main, remove, SMS verification) call makePrimary or the repository and then
 * reload through updateData. Subclasses supply makePrimary and the data for the actions dialog.
 * Verification progress is reported by setting flags on the UnverifiedCard itself rather than
 * through LiveData.
 */
package com.lanrivel.cardmanagement.common.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.cardmanagement.common.actions.models.CardActionsData
import com.lanrivel.cardmanagement.common.handler.AddCardHandler
import com.lanrivel.cardmanagement.common.handler.PaymentCardHandler
import com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler
import com.lanrivel.cardmanagement.common.models.PaymentCardUI
import com.lanrivel.cardmanagement.common.models.UnverifiedCard
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.isNetworkError
import com.example.izipay.models.PaymentCardsData
import com.example.result.Result
import com.example.result.Success
import com.example.result.ifError
import com.example.result.ifSuccess

import evo.company.errors.api.FormValidationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.inject

abstract class BasePaymentCardsViewModel(
    protected val router: IziRouter,
    private val loadData: suspend () -> Result<PaymentCardsData>,
) : BaseViewModel(), PaymentCardHandler, AddCardHandler, UnverifiedCardHandler {

    /**
     * Resolved lazily from Koin and used for the delete and verify calls.
     */
    internal val cardManagementDataRepository: CardManagementDataRepository by inject()

    private val _pageData = MutableLiveData<PaymentCardsData>()

    /**
     * All page data
     */
    val pageData: LiveData<PaymentCardsData> = _pageData

    private val _showActionsDialog = SingleLiveEvent<CardActionsData>()

    /**
     * Params for showing actions dialog
     */
    val showActionsDialog: LiveData<CardActionsData> = _showActionsDialog

    /**
     * Network error
     */
    val showNetworkError = SingleLiveEvent<Boolean>()

    init {
        updateData()
    }

    /**
     * Loads all page data, retrying every 2 seconds until it succeeds
     */
    fun updateData() {
        launch {
            var result = loadData()
            // Any non-Success result is retried with no attempt limit. Only network errors are
            // surfaced, once per failed attempt, and other errors are retried silently.
            while (result !is Success) {
                result.ifError {
                    if (it.isNetworkError()) {
                        showNetworkError.invoke(true)
                    }
                }
                delay(2_000L)
                result = loadData()
            }
            // postValue is used because this coroutine is not tied to the main thread.
            result.ifSuccess { _pageData.postValue(it) }
        }
    }

    /**
     * Preparing data for actions dialog
     */
    abstract fun PaymentCardUI.getCardActionData(): CardActionsData

    /**
     * Callers here ignore the returned result and always reload with updateData afterwards.
     */
    abstract suspend fun makePrimary(cardId: String): Result<*>

    fun setFirstCardPrimary(cardIdToExclude: String) {
        launch {
            // This reads the last published list, which may still contain the card being excluded.
            // For example, with cards [A, B] and A excluded, B is chosen. If pageData is unset or
            // no other card exists, no card is promoted, but the page is still reloaded.
            val candidateForPrimary =
                pageData.value?.cards?.firstOrNull { it.id != cardIdToExclude }
            candidateForPrimary?.let { makePrimary(it.id) }
            updateData()
        }
    }

    /**
     * Callback when card was selected to become main
     */
    override fun onMakeMainClicked(card: PaymentCardUI) {
        // A card that is already main needs no request.
        if (!card.isMain) {
            launch {
                makePrimary(card.id)
                updateData()
            }
        }
    }

    /**
     * Callback when linked card was selected for removal
     */
    override fun onRemoveClicked(card: PaymentCardUI) {
        launch {
            cardManagementDataRepository.delete(card.id).ifSuccess {
                // Removing the main card promotes another card first, and setFirstCardPrimary then
                // reloads the page itself.
                if (card.isMain) {
                    setFirstCardPrimary(card.id)
                } else {
                    updateData()
                }
            }.handleErrors()
        }
    }

    /**
     * Callback when unverified card was selected
     */
    override fun onAddCardClicked(unverifiedCard: UnverifiedCard) {
        launch {
            // The flag is cleared after the call whether it succeeded or failed.
            unverifiedCard.loading.set(true)
            // The success value is the code's expiry time in milliseconds, which starts the
            // countdown.
            cardManagementDataRepository.verify(unverifiedCard.card.id).ifSuccess {
                onSmsSent(unverifiedCard, it)
            }.handleErrors()
            unverifiedCard.loading.set(false)
        }
    }

    /**
     * Callback when ok button was selected in unverified card
     */
    override fun onOkPressed(unverifiedCard: UnverifiedCard) {
        launch {
            unverifiedCard.loading.set(true)
            // A missing SMS code is sent as an empty string.
            cardManagementDataRepository.verify(
                unverifiedCard.card.id,
                unverifiedCard.smsCode.get().orEmpty(),
            ).ifSuccess {
                updateData()
            }.ifError {
                // Validation errors show the server's codeError, if one is present. Every other
                // error goes to the generic error handler.
                if (it is FormValidationException) {
                    it.registerException.codeError?.let { error -> sendMessage(error) }
                } else {
                    sendError(it)
                }
            }
            unverifiedCard.loading.set(false)
        }
    }

    /**
     * Callback when on settings button pressed for linked card
     */
    override fun onMoreClicked(card: PaymentCardUI) {
        _showActionsDialog.invoke(card.getCardActionData())
    }

    /**
     * Running timer after sending verification sms
     */
    internal fun onSmsSent(card: UnverifiedCard, expiresAt: Long) {
        card.resendVisible.set(false)
        card.codeSent.set(true)
        // Worked example: expiresAt 1_000_090_500 ms gives 1_000_090 s. With the clock at
        // 1_000_000_000 ms (1_000_000 s), 90 seconds remain.
        val endTimestamp = expiresAt / 1000 // from ms
        launch {
            var secondsLeft = endTimestamp - System.currentTimeMillis() / 1000
            // The remaining time is recomputed from the clock on each tick, so delay drift does
            // not build up. If the expiry has already passed, the loop is skipped and resend
            // becomes visible at once.
            while (secondsLeft > 0) {
                card.timeLeft.set("$secondsLeft")
                delay(1000L)
                secondsLeft = endTimestamp - System.currentTimeMillis() / 1000
            }
            card.resendVisible.set(true)
        }
    }
}
