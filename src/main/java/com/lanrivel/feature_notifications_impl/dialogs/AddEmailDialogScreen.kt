/*
 * Builds the add-email bottom sheet on the shared dialog_notifications_email layout and fills its
 * title, text and action with the add-email strings. The action takes the router from the parent
 * fragment. It then starts the e-mail change flow through the ChangeEmailStarter resolved from
 * Koin, passing an empty current e-mail, and dismisses the sheet. Close only dismisses.
 */
package com.lanrivel.feature_notifications_impl.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_notifications_impl.R
import com.lanrivel.notifications_api.ChangeEmailStarter
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import org.koin.android.ext.android.getKoin

/**
 * Shown from the notification settings when the user has no e-mail: e-mail notifications need
 * one, and "add" opens the e-mail change screen.
 */
class AddEmailDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = AddEmailDialog()
}

class AddEmailDialog : BaseBottomSheetDialogFragment(R.layout.dialog_notifications_email) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<android.widget.TextView>(R.id.title).setText(R.string.notifications_add_email_title)
        view.findViewById<android.widget.TextView>(R.id.text).setText(R.string.notifications_add_email_text)
        view.findViewById<android.widget.TextView>(R.id.action).setText(R.string.notifications_add_email)
        view.findViewById<View>(R.id.action).onClick {
            // The cast needs the sheet to be shown as a child of a BaseFragment, whose iziRouter
            // then carries the next screen.
            val router = (parentFragment as BaseFragment).iziRouter
            // An empty string is passed as the current e-mail because this sheet is for a user
            // with none.
            getKoin().get<ChangeEmailStarter>().start(router, "")
            dismiss()
        }
        view.findViewById<View>(R.id.close).onClick { dismiss() }
    }
}
