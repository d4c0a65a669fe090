/*
 * Navigation screen that, when opened, builds the send-message dialog from the init data it was
 * given.
 */
package com.example.chat.quick

import androidx.fragment.app.DialogFragment

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class SendMessageScreen(
    private val sendMessageInitData: SendMessageInitData
) : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment? =
        SendMessageDialog.getInstance(sendMessageInitData)
}
