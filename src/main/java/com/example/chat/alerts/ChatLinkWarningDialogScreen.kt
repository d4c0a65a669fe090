/*
 * Two pieces make up one notice about a suspicious link: the screen is what navigation opens, and
 * each open builds a fresh bottom-sheet dialog from the dialog_chat_link_warning layout. The
 * dialog's only action, the ok button, closes it.
 */
package com.example.chat.alerts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.example.chat.R
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick

/**
 * Shown when the user copies a link from a message that the chat server marked suspicious.
 */
class ChatLinkWarningDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = ChatLinkWarningDialog()
}

class ChatLinkWarningDialog : BaseBottomSheetDialogFragment(R.layout.dialog_chat_link_warning) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ok).onClick { dismiss() }
    }
}
