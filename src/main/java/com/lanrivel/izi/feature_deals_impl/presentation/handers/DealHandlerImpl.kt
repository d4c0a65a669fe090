/*
 * Handles taps on deals with an undoable delay. Rejecting a deal or marking it sold removes it
 * from the shared dealsValue list at once. The server call waits in a CountDownTimer, whose ticks
 * publish the seconds left through cancelDealState. cancelTimer undoes the removal by restoring
 * lastListState and dropping the timer. Starting a new countdown first runs the pending action.
 * Chat and product taps navigate through the router.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

import android.os.CountDownTimer
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.DealAccepted
import com.lanrivel.izi.analytics.DealRejected
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepository
import com.lanrivel.izi.feature_deals_impl.data.models.Deal
import com.lanrivel.izi.feature_deals_impl.presentation.models.CancelDealActionState
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.dialog.DialogScreen
import com.example.chat.dialog.models.DialogScreenData
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.ProductScreenProvider
import com.example.result.Value
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class DealHandlerImpl(
    private val coroutineScope: CoroutineScope,
    private val router: IziRouter,
    private val dealsDataRepository: DealsDataRepository,
    private val analyticsEventReceiver: AnalyticsEventReceiver,
    private val besidaWrapper: IBesidaWrapper,
    private val productScreenProvider: ProductScreenProvider,
    private val dealsValue: Value<List<Deal>>,
    private val onSold: () -> Unit
) : DealHandler {

    /**
     * Set before the room request and cleared only inside the withBuyerRoom callback, so chat taps
     * in between are dropped.
     */
    private var chatLoading: Boolean = false

    /**
     * The pending countdown, or null when no action waits; it is set inside startCountDown and
     * cleared by onFinish or cancelTimer.
     */
    private var timer: CountDownTimer? = null

    /**
     * Observed to show the undo prompt: None when nothing is pending, otherwise the Rejected or
     * Accepted state with timeLeft in seconds.
     */
    val cancelDealState: MutableStateFlow<CancelDealActionState> =
        MutableStateFlow(CancelDealActionState.None())

    /**
     * Snapshot taken before the latest removal, which cancelTimer writes back. Rejecting deal A
     * and then deal B stores a snapshot already without A, so undo brings back only B.
     */
    private var lastListState: List<Deal> = listOf()

    override fun onNoClicked(deal: Deal) {
        lastListState = dealsValue.value
        val list = lastListState
        // The decline runs only when the countdown ends or a new one supersedes it, and analytics
        // is sent only if the decline succeeds.
        startCountDown(CancelDealActionState.Rejected {
            coroutineScope.launch {
                dealsDataRepository.decline(deal.id)
                    .ifSuccess {
                        analyticsEventReceiver.send(DealRejected(deal.priceLocale))
                    }
            }
        })
        // The deal disappears immediately, while the snapshot still holds it for undo.
        dealsValue.value = list.filter { it.id != deal.id }

    }

    override fun onSoldClicked(deal: Deal) {
        val dealList = dealsValue.value
        lastListState = dealList
        startCountDown(CancelDealActionState.Accepted {
            coroutineScope.launch {
                dealsDataRepository.confirm(deal.id)
                    .ifSuccess {
                        analyticsEventReceiver.send(DealAccepted(deal.priceLocale))
                        onSold()
                    }
                    .ifError {
                        // If the confirm fails, the list captured at the click is restored,
                        // bringing the deal back.
                        dealsValue.value = dealList
                    }
            }
        })
        dealsValue.value = dealList.filter { it.id != deal.id }
    }

    override fun onChatClicked(userId: Int) {
        if (chatLoading) return

        chatLoading = true

        coroutineScope.launch {
            besidaWrapper.withBuyerRoom(userId) {
                chatLoading = false
                router.set(
                    DialogScreen(
                        DialogScreenData(
                            ident = id
                        )
                    )
                )
            }
        }
    }

    override fun onProductClicked(productId: Int) {
        router.navigateTo(productScreenProvider.getProductScreen(productId, true))
    }

    /**
     * Undo restores the snapshot and cancels the timer without calling onFinish, so the repository
     * call never runs.
     */
    fun cancelTimer() {
        dealsValue.value = lastListState
        timer?.cancel()
        timer = null
        cancelDealState.value = CancelDealActionState.None()
    }

    private fun startCountDown(cancelState: CancelDealActionState) {
        // Complete the pending action right away and stop its timer before starting a new countdown
        val timer = this.timer
        timer?.onFinish()
        timer?.cancel()
        // CountDownTimer is created on the Main dispatcher because it posts callbacks to the
        // creating thread's Looper; the field is assigned only within this launched block.
        coroutineScope.launch(Dispatchers.Main) {
            this@DealHandlerImpl.timer = object :
                CountDownTimer(COUNT_DOWN_DURATION, COUNT_DOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up, so 4300 ms left gives 4300 / 1000 = 4, plus 1 = 5 seconds shown.
                    cancelDealState.value = cancelState.copy(
                        timeLeft = millisUntilFinished.div(COUNT_DOWN_INTERVAL).toInt() + 1
                    )
                }

                override fun onFinish() {
                    // Runs the deferred repository call, hides the prompt and clears the field so
                    // a later countdown won't run it again.
                    cancelState.action()
                    cancelDealState.value = CancelDealActionState.None()
                    this@DealHandlerImpl.timer = null
                }
            }
            this@DealHandlerImpl.timer?.start()
        }
    }
}
