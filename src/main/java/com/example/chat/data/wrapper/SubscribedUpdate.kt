/*
 * Builds the user's dialogs and a status looked up by the subscribe status name, then stores both
 * in roomHolder.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.alerts.getDialogs
import com.example.chat.dialogs.models.Dialog
import evo.besida.model.UserModel

suspend fun BesidaWrapper.subscribedUpdate(user: UserModel) {
    roomHolder.set(user.getDialogs(getUserId(), alertDataRepository),
        Dialog.Status.getByName(user.subscribeStatus.name))

}
