/*
 * Reacts to login-state changes by setting up or tearing down the session in the chat, favorites,
 * balance, draft and cookie components. Building the object starts collecting logInState on the
 * main dispatcher. Each change launches a handler on Default under a SupervisorJob, so one failing
 * handler does not cancel the scope or later handlers. Tasks queued through addOnAuthTask run
 * once, after the next login's setup, and are then dropped.
 */
package com.lanrivel.izi.global.observers

import com.lanrivel.izi.auth_observer.AuthObserver
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.pages.favorites.products.logic.MergeFavoritesUseCase
import com.lanrivel.izi.pages.favorites.products.presentation.FavoritesViewModel
import com.example.auth.base.AuthTaskObserver
import com.example.chat.data.draft.DraftDataRepository
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.global.web.IziCookieManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AuthStateObserver internal constructor(
    private val userDataRepository: AuthUserDataRepository,
    private val dialogsDataRepository: IBesidaWrapper,
    private val mergeFavoritesUseCase: MergeFavoritesUseCase,
    private val balanceDataRepository: BalanceDataRepository,
    private val draftDataRepository: DraftDataRepository,
    private val cookieManager: IziCookieManager,
    private val checkUser: () -> Unit
) : CoroutineScope, AuthTaskObserver, AuthObserver {
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Default + job

    /**
     * Waits for the next login and is emptied after it runs, so each task runs at most once.
     */
    private val singleOnAuthTasks = mutableListOf<() -> Unit>()

    init {
        // Runs on Main while the scope is active, and every emitted value calls exactly one of the
        // two handlers.
        launch(Dispatchers.Main) {
            userDataRepository.logInState.collect {
                if (it) {
                    onLoggedIn()
                } else {
                    onLoggedOut()
                }
            }
        }
    }

    override fun addOnAuthTask(task: () -> Unit) {
        singleOnAuthTasks.add(task)
    }

    internal fun onLoggedIn() {
        launch {
            dialogsDataRepository.subscribe()

            mergeFavoritesUseCase.invoke()

            balanceDataRepository.updateBalance()

            // Runs only after the chat subscription, the favorites merge and the balance update
            // have returned, in that order.
            FavoritesViewModel.invalidateEvent.call()

            checkUser.invoke()

            // Queued tasks run after checkUser, on the Default dispatcher rather than the main
            // thread.
            singleOnAuthTasks.forEach { it.invoke() }
            singleOnAuthTasks.clear()
        }
    }

    internal fun onLoggedOut() {
        launch {
            cookieManager.clean()
            dialogsDataRepository.cancelConnection()
            balanceDataRepository.removeWarning()
            draftDataRepository.clearAll()

            // The logout path sends the same invalidation event as login, so favorites refresh in
            // both cases.
            FavoritesViewModel.invalidateEvent.call()
        }
    }
}
