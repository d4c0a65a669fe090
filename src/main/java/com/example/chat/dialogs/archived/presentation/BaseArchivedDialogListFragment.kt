/*
 * Base for both archive tabs: it reuses the dialog list screen and layout, then hides the home
 * button and replaces the empty-state title and description with archive texts.
 */
package com.example.chat.dialogs.archived.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.lanrivel.core_ui_ext.hide
import com.example.chat.R
import com.example.chat.dialogs.presentation.ui.DialogListFragment

abstract class BaseArchivedDialogListFragment : DialogListFragment(R.layout.fragment_buying) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the edits below, so they are applied on top of the parent's view setup.
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.toHome).hide()

        requireView().findViewById<TextView>(R.id.emptyChatsTitle).setText(R.string.no_archived_chats)
        requireView().findViewById<TextView>(R.id.emptyChatsDesc).setText(R.string.no_archived_chats_desc)
    }
}
