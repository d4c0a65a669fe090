/*
 * Opens a bottom-sheet dialog that shows one order comment. The screen object builds the fragment
 * for navigation, and newInstance stores the text through the argument delegate. onViewCreated
 * reads the text back into the comment view and makes the close button dismiss the dialog.
 */
package com.tellevik.orders.global

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.tellevik.orders.R

/**
 * Opens the buyer's comment to an order in full.
 */
class CommentDialogScreen(private val comment: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = CommentDialog.newInstance(comment)
}

class CommentDialog : BaseBottomSheetDialogFragment(R.layout.dialog_order_comment) {

    private var comment by FragmentArgumentDelegate<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.comment).text = comment
        view.findViewById<View>(R.id.close).onClick { dismiss() }
    }

    companion object {
        /**
         * The comment must be set here, before the dialog is shown, because onViewCreated reads
         * it.
         */
        fun newInstance(comment: String) = CommentDialog().apply { this.comment = comment }
    }
}
