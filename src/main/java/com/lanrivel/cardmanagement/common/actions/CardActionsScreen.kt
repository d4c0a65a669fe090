/*
 * Navigation screen that holds a CardActionsData. Each getFragment call builds a new
 * CardActionsDialog through its newInstance factory, so every dialog the router shows gets that
 * same data.
 */
package com.lanrivel.cardmanagement.common.actions

import androidx.fragment.app.DialogFragment
import com.lanrivel.cardmanagement.common.actions.models.CardActionsData
import com.lanrivel.cardmanagement.common.actions.presentation.ui.CardActionsDialog
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class CardActionsScreen(private val actionData: CardActionsData) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment {
        return CardActionsDialog.newInstance(actionData)
    }
}
