/*
 * Declares a single action that shows deals information to the user.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

interface NoDealsHandler {
    fun showDealsInfo()
}
