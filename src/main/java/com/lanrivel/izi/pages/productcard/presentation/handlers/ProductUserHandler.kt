/*
 * Callbacks for the seller rows and the bottom bar. onUserClicked accepts any number of views, and
 * the call callback receives whether calling is active.
 */
package com.lanrivel.izi.pages.productcard.presentation.handlers

import android.view.View
import com.lanrivel.userapi.User

/**
 * The seller block and the bottom bar of the product card: the seller's page, calling, writing and
 * buying.
 */
interface ProductUserHandler {
    fun onUserClicked(user: User, vararg views: View)

    fun onMakeACallClicked(signedProductId: String, active: Boolean)

    fun onSendAMessageClicked()

    fun onBuyClicked()
}
