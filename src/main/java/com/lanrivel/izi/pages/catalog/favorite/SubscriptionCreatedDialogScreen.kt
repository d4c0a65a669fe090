/*
 * Wraps the dialog as a navigation screen: getFragment builds a fresh SubscriptionCreatedDialog
 * from the stored subscription id and data id on every call.
 */
package com.lanrivel.izi.pages.catalog.favorite

import androidx.fragment.app.DialogFragment
import com.lanrivel.izi.pages.catalog.favorite.presentation.SubscriptionCreatedDialog
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class SubscriptionCreatedDialogScreen(private val subscriptionId: Int, private val dataId: String) :
    AndroidXAppDialogScreen() {

    override fun getFragment(): DialogFragment {
        return SubscriptionCreatedDialog.getInstance(subscriptionId, dataId)
    }
}
