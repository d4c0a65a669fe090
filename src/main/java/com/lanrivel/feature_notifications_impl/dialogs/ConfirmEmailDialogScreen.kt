/*
 * Shows the confirm-email bottom sheet for one address. The action asks ConfirmEmailViewModel to
 * resend the letter. The sheet closes itself once sent becomes true. The change link opens the
 * e-mail change flow with the current address and closes the sheet at once.
 */
package com.lanrivel.feature_notifications_impl.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_notifications_impl.R
import com.lanrivel.notifications_api.ChangeEmailStarter
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shown from the notification settings when the user's e-mail is not confirmed: sends the
 * confirmation letter again, or opens the e-mail change screen.
 */
class ConfirmEmailDialogScreen(private val email: String) : AndroidXAppDialogScreen() {
    /**
     * The address is handed to newInstance, not to the constructor.
     */
    override fun getFragment(): DialogFragment = ConfirmEmailDialog.newInstance(email)
}

class ConfirmEmailDialog : BaseBottomSheetDialogFragment(R.layout.dialog_notifications_email) {

    /**
     * The address is stored through FragmentArgumentDelegate. newInstance sets it before the sheet
     * is shown, and the view model factory and the texts read it back.
     */
    private var email: String by FragmentArgumentDelegate()

    /**
     * parametersOf passes the address into ConfirmEmailViewModel's constructor. The lambda runs on
     * first access, by which time email is already set.
     */
    private val viewModel: ConfirmEmailViewModel by viewModel { parametersOf(email) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).setText(R.string.notifications_confirm_email_title)
        view.findViewById<TextView>(R.id.text).text = getString(R.string.notifications_confirm_email_text, email)
        view.findViewById<TextView>(R.id.action).setText(R.string.notifications_confirm_email)
        view.findViewById<View>(R.id.action).onClick { viewModel.send() }
        view.findViewById<TextView>(R.id.change).apply {
            // Only this sheet makes the change link visible; the add-email sheet uses the same
            // layout without touching the link.
            visibility = View.VISIBLE
            onClick {
                getKoin().get<ChangeEmailStarter>().start((parentFragment as BaseFragment).iziRouter, email)
                dismiss()
            }
        }
        view.findViewById<View>(R.id.close).onClick { dismiss() }
        // Only true closes the sheet. The initial false and a failed send both leave it open.
        observe(viewModel.sent) { if (it) dismiss() }
    }

    companion object {
        /**
         * Create the sheet through this function so that email is set before onViewCreated and the
         * view model read it.
         */
        fun newInstance(email: String) = ConfirmEmailDialog().also { it.email = email }
    }
}
