/*
 * Navigation screen that opens an alert saying the seller's phone is off, with a button to write
 * to them instead. getFragment copies info and name onto the dialog's delegated properties.
 * onCreateDialog reads them to build the message and, when the positive button is pressed, to open
 * a chat through OpenChatUseCase using the parent fragment's router.
 */
package com.lanrivel.izi.pages.productcard.disabledphone

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.izi.R
import com.example.chat.OpenChatUseCase
import com.example.chat.quick.SendMessageInitData
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * Tells that the seller (name) takes no calls, and offers to write to them about the product.
 */
class UserDisabledPhoneDialogScreen(
    private val info: SendMessageInitData,
    private val name: String,
) : AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment = UserDisabledPhoneDialog().apply {
        info = this@UserDisabledPhoneDialogScreen.info
        name = this@UserDisabledPhoneDialogScreen.name
    }

    class UserDisabledPhoneDialog : DialogFragment() {
        /**
         * These are kept through FragmentArgumentDelegate rather than constructor parameters, so
         * the dialog keeps the no-argument constructor the fragment manager uses when it recreates
         * fragments.
         */
        var info: SendMessageInitData by FragmentArgumentDelegate()
        var name: String by FragmentArgumentDelegate()

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.user_disabled_phone, name))
                .setPositiveButton(R.string.write_a_message) { _, _ ->
                    val router = (parentFragment as? BaseFragment)?.getIziRouter() ?: return@setPositiveButton
                    get<OpenChatUseCase> { parametersOf(router) }.open(info)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }
}
