/*
 * Runs the user refresh first, then requests the push token and uploads it together with the
 * device id.
 */
package com.lanrivel.izi.pages.main.logic

import com.lanrivel.firebase.Firebase
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Refreshes the signed-in user's data from the server and registers this device's push token for
 * them; does nothing for a guest.
 */
class UpdateUserInfoUseCase(
    private val repository: AuthUserDataRepository,
    private val globalRepository: GlobalDataRepository,
    private val deviceId: String,
) {
    suspend operator fun invoke() {
        // A guest returns here, before any request is made.
        if (!repository.loggedIn) return
        repository.updateUser()
        // The token arrives in a callback, and its upload is launched in GlobalScope. invoke does
        // not wait for the upload, and cancelling the caller does not stop it.
        Firebase.getInstanceId { token ->
            GlobalScope.launch { globalRepository.refreshFirebaseToken(token, deviceId, false) }
        }
    }
}
