/*
 * Called with the tapped conversation; DialogsViewModel opens that conversation by its roomId.
 */
package com.example.chat.dialogs.handlers

import com.example.chat.dialogs.models.Dialog

/**
 * What a row of the conversation list can do.
 */
interface DialogHandler {
    fun onDialogClicked(dialog: Dialog)
}
