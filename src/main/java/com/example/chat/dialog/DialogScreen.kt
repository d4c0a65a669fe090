package com.example.chat.dialog

import androidx.fragment.app.Fragment
import com.example.chat.dialog.models.DialogScreenData
import com.example.chat.dialog.presentation.ui.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

/**
 * Builds the fragment on each access, so every navigation to this screen gets a new instance for
 * the same data.
 */
class DialogScreen(private val dialogScreenData: DialogScreenData) : AndroidXAppScreen() {
    override fun getFragment(): Fragment =
        DialogFragment.getInstance(dialogScreenData)
}
