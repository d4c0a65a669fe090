/*
 * Navigation screen that builds a new OptionSelectDialog for its data ID whenever the router asks
 * for the fragment.
 */
package com.lanrivel.feature_top_vip_impl.optionselect.presentation

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class OptionSelectScreen(private val dataId: String) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment {
        return OptionSelectDialog.newInstance(dataId)
    }
}
