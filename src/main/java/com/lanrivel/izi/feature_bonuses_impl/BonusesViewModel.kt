/*
 * Holds the bonuses screen state as one Compose-observed BonusesPageModel and fills it from
 * BonusDataRepository. loadInitData starts the balance request and a page request in separate
 * coroutines, and loadNewPage appends later pages. Together, hasNextPage and isPageLoading stop
 * extra or overlapping page requests. Details clicks open the QA popup, and order taps navigate to
 * the seller order screen.
 */
package com.lanrivel.izi.feature_bonuses_impl

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.feature_bonuses_api.BonusDataRepository
import com.lanrivel.izi.feature_bonuses_impl.data.BonusesPageModel
import com.lanrivel.izi.feature_qa_popup_api.QaPopupStarter
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifSuccess
import com.tellevik.OrderScreenProvider
import kotlinx.coroutines.launch
import org.koin.core.get

class BonusesViewModel(
    private val router: IziRouter,
    private val dataRepository: BonusDataRepository,
    private val orderScreenProvider: OrderScreenProvider,
) : BaseViewModel() {

    var pageModel: BonusesPageModel by mutableStateOf(BonusesPageModel.DEFAULT)

    val pageScrollState = LazyListState()

    fun loadInitData() {
        launch {
            dataRepository.getValue().ifSuccess {
                pageModel = pageModel.copy(balance = it)
            }
        }
        loadNewPage()
    }

    fun onDetailsClicked() {
        val bonusesQaScreenStarter = BonusesQaScreenStarter()
        bonusesQaScreenStarter.start(get<QaPopupStarter>(), router)
    }

    fun openOrderScreen(orderId: Int) {
        router.navigateTo(orderScreenProvider.getForSeller(orderId))
    }

    /**
     * This is set before launch and cleared in finally, so a failed or cancelled request still
     * lets the next call through.
     */
    private var isPageLoading = false

    /**
     * Skips the call once the last page has arrived or while a page request is still running.
     */
    fun loadNewPage() {
        if (!pageModel.hasNextPage || isPageLoading) return

        isPageLoading = true
        launch {
            try {
                // This asks for the page after the stored one, 50 items at a time, so a stored
                // page of 2 requests page 3. On failure nothing changes, and a retry asks for the
                // same page.
                dataRepository.getTransactions(pageModel.page + 1, 50).ifSuccess {
                    pageModel = pageModel.add(it.list).copy(
                        page = it.currentPage,
                        hasNextPage = it.hasNextPage
                    )
                }
            } finally {
                isPageLoading = false
            }
        }
    }
}
