/*
 * Callbacks for the commission banner's details, close and support actions.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler

interface CommissionBannerHandler {

    fun onCommissionDetailsClicked()

    fun onCloseCommissionBlockClicked()

    fun onWriteToSupportClicked()
}
