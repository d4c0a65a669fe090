/*
 * Bottom sheet that reports archive and block choices to its parent fragment through Callback.
 * Archive and block each call the matching method and then dismiss; close only dismisses. If the
 * parent lacks Callback, the choice is dropped but the sheet still closes.
 */
package com.example.chat.dialogs.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.example.chat.R

class ChatsActionsDialog : BaseBottomSheetDialogFragment(R.layout.dialog_chats_actions) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeEdge2Edge(view)
        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }
        requireView().findViewById<View>(R.id.archive).onClick {
            (parentFragment as? Callback)?.onArchiveClicked()
            dismiss()
        }
        requireView().findViewById<View>(R.id.block).onClick {
            (parentFragment as? Callback)?.onBannedClicked()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    /**
     * The parent fragment must implement this, not the activity, since only parentFragment is
     * cast.
     */
    interface Callback {
        fun onArchiveClicked()
        fun onBannedClicked()
    }
}
