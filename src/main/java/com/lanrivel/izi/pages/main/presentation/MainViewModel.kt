/*
 * Construction records an app open and launches a coroutine that refreshes the user and then the
 * balance. Most state is passed straight through from repositories: the chat's unread value, the
 * user flow, the balance warning and server errors. balance and depositAmount are computed again
 * on every read, not cached. The navigation events sit in the companion, so they are shared by
 * every instance and every screen that uses them.
 */
package com.lanrivel.izi.pages.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel
import com.lanrivel.izi.pages.main.logic.UpdateUserInfoUseCase
import com.lanrivel.izi.pages.servererror.ServerErrorHelper
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.global.extensions.filterCleanPrice
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * State of the main screen: the bottom bar's badges, the signed-in user's avatar, the negative
 * balance warning and the server-error signal. The companion's events let any screen switch the
 * main tabs or open the add-product dialog.
 */
class MainViewModel(
    private val authUserRepository: AuthUserDataRepository,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val balanceDataRepository: BalanceDataRepository,
    private val serverErrorHelper: ServerErrorHelper,
    feedbackDataRepository: FeedbackDataRepository,
    besidaWrapper: IBesidaWrapper,
) : BaseViewModel() {

    val unreadCount: LiveData<Int> = besidaWrapper.hasUnread

    /**
     * The signed-in user, null for a guest.
     */
    val userChannel: StateFlow<AuthUser?> = authUserRepository.userFlow

    val showAuthDialog = SingleLiveEvent<Any>()

    /**
     * The date by which a negative balance must be paid off; blank when there is nothing to pay.
     */
    val showBalanceWarning: StateFlow<String> = balanceDataRepository.showBalanceWarning

    /**
     * Reads the repository's current balance value on each access; no observer is registered.
     */
    val balance: String
        get() = balanceDataRepository.balance.value.amount

    /**
     * Builds a new BalanceUIModel from the current balance on each access and passes its deposit
     * amount through filterCleanPrice.
     */
    val depositAmount: String
        get() = BalanceUIModel(balance).depositAmount.filterCleanPrice()

    val isLoggedIn: Boolean
        get() = authUserRepository.loggedIn

    /**
     * The order matters. The user refresh finishes before loggedIn is checked, so the balance
     * request sees the refreshed state. A guest never gets a balance request.
     */
    init {
        // Recorded on every construction of this view model.
        feedbackDataRepository.appOpened()
        launch {
            updateUserInfoUseCase()
            if (authUserRepository.loggedIn) balanceDataRepository.updateBalance()
        }
    }

    /**
     * Emits each time the server is found unavailable.
     */
    fun isServerError(): LiveData<Boolean> = serverErrorHelper.isServerError.filter { it }.asLiveData()

    fun onAddProductClicked() {
        showAddProductDialog.call()
    }

    /**
     * Companion events are static: they outlive any single MainViewModel, and any screen may post
     * to them or observe them.
     */
    companion object {
        val openMainPage = SingleLiveEvent<Any>()
        val openFavPage = SingleLiveEvent<Boolean>()
        val openChatPage = SingleLiveEvent<Any>()
        val openProfilePage = SingleLiveEvent<Any>()
        val showAddProductDialog = SingleLiveEvent<String>()
    }
}
