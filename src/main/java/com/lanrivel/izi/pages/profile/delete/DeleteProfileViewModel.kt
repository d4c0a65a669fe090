package com.lanrivel.izi.pages.profile.delete

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

class DeleteProfileViewModel(
    private val authUserDataRepository: AuthUserDataRepository
) : BaseViewModel() {

    val dismiss = SingleLiveEvent<Boolean>()

    /**
     * The router comes from the caller because the dialog does not own navigation.
     */
    fun deleteProfile(router: IziRouter) {
        launch {
            authUserDataRepository.deleteProfile().handleErrors()
                .ifSuccess {
                    dismiss(true)
                    // Pops two screens from the router's stack before logging out, as Log out
                    // does, so the profile tab's own screen (with the bottom bar) is back before
                    // the signed-out app leaves the tab.
                    router.exit(2)
                    authUserDataRepository.logOut()
                }
        }
    }
}
