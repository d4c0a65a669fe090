/*
 * Handles the phone-change entry step: change runs calculatePowUseCase, passes its prefix and
 * nonce with the phone to the repository, and on success opens the confirmation screen for that
 * phone. Failures go to onError, which either reports messages through messageSender or still
 * opens confirmation.
 */
package com.lanrivel.izi.pages.profile.preferences.general.phone.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ui.ChangePhoneConfirmFragment
import com.example.auth.helper.CalculatePowUseCase
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.flatMap
import com.example.result.ifError
import com.example.result.ifSuccess
import evo.company.errors.api.ConfirmationCodeAlreadySent
import evo.company.errors.api.FormValidationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ChangePhoneEnterPhoneViewModel(
    private val router: IziRouter,
    private val userDataRepository: AuthUserDataRepository,
    private val calculatePowUseCase: CalculatePowUseCase
) : BaseViewModel() {

    fun onBackPressed() {
        router.exit()
    }

    fun change(phone: String) {
        launch {
            // flatMap calls changePhone only when calculatePowUseCase succeeds, so a failure in
            // either step reaches ifError.
            calculatePowUseCase()
                .flatMap { userDataRepository.changePhone(phone, it.prefix, it.nonce) }
                .ifSuccess {
                    // MainScope runs on the main dispatcher, so the router is called from the main
                    // thread.
                    MainScope().launch {
                        router.navigateTo(ChangePhoneConfirmFragment.Companion.Screen(phone))
                    }
                }.ifError {
                    onError(it, phone)
                }
        }
    }

    private fun onError(t: Throwable, phone: String) {
        when (t) {
            is FormValidationException -> {
                // Phone and global errors are sent separately, each only when it is non-null.
                t.registerException.phoneError?.let { messageSender.send(it) }
                t.registerException.globalError?.let { messageSender.send(it) }
            }

            is ConfirmationCodeAlreadySent -> {
                MainScope().launch {
                    router.navigateTo(ChangePhoneConfirmFragment.Companion.Screen(phone))
                }
            }

            else -> {
                messageSender.send(t.message ?: t.localizedMessage)
            }
        }
    }

}
