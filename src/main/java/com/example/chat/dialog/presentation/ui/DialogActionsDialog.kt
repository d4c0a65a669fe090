/*
 * Shows a bottom sheet of chat-dialog actions (archive, block, complaint, make active), configured
 * by the Data passed to getInstance. onViewCreated shows or hides each button from the ban and
 * archive state. Each button forwards to the parent fragment's Callback, if it has one, then
 * closes the sheet.
 */
package com.example.chat.dialog.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.core_ui_ext.setVisibility
import com.example.chat.R
import com.example.chat.data.models.BanState
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.dialog_dialog_actions.*

class DialogActionsDialog : BaseBottomSheetDialogFragment(R.layout.dialog_dialog_actions) {

    companion object {

        @Parcelize
        class Data(
            val banState: Int,
            val archiveState: Boolean,
        ) : Parcelable

        fun getInstance(
            data: Data,
        ): DialogActionsDialog = DialogActionsDialog().apply {
            this.data = data
        }
    }

    // Must be implemented by the parent fragment; a host activity is never checked.
    interface Callback {
        fun onArchiveClicked()
        fun onBlockClicked()
        fun onComplaintsClicked()
        fun onMakeActiveClicked()
    }

    private var data: Data by FragmentArgumentDelegate<Data>()

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeEdge2Edge(view)

        // Block is shown only for banState 0 or 1. For example, banState 1 with archiveState true
        // shows block but hides archive.
        block.setVisibility(data.banState == 0 || data.banState == 1)
        archive.setVisibility((data.banState == 0 || data.banState == 1) && !data.archiveState)
        // Make-active is shown for any archived dialog, even when banState is outside
        // CAN_UNBAN_STATES.
        makeActive.setVisibility(data.banState in BanState.CAN_UNBAN_STATES || data.archiveState)

        // If the parent is not a Callback, the click only dismisses the sheet.
        archive.onClick {
            (parentFragment as? Callback)?.onArchiveClicked()
            dismiss()
        }
        block.onClick {
            (parentFragment as? Callback)?.onBlockClicked()
            dismiss()
        }
        complaint.onClick {
            (parentFragment as? Callback)?.onComplaintsClicked()
            dismiss()
        }
        makeActive.onClick {
            (parentFragment as? Callback)?.onMakeActiveClicked()
            dismiss()
        }
        close.onClick { dismiss() }
    }
}
