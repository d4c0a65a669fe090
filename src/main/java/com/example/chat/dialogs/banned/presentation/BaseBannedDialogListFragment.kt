/*
 * Shared base for both banned-list tabs. It reuses the buying chat layout and adjusts the empty
 * state to suit banned chats.
 */
package com.example.chat.dialogs.banned.presentation

import android.os.Bundle
import android.view.View

import com.lanrivel.core_ui_ext.hide
import com.example.chat.R
import com.example.chat.dialogs.presentation.ui.DialogListFragment
import kotlinx.android.synthetic.main.fragment_buying.*

abstract class BaseBannedDialogListFragment : DialogListFragment(R.layout.fragment_buying) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass setup, so these changes override the default empty-state
        // views: the home button is hidden and banned-specific texts replace the defaults.
        toHome.hide()
        emptyChatsTitle.setText(R.string.no_banned_chats)
        emptyChatsDesc.setText(R.string.no_banned_chats_desc)
    }
}
