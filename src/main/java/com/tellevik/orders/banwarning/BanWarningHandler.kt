/*
 * Callback for the click that asks for ban warning details.
 */
package com.tellevik.orders.banwarning

interface BanWarningHandler {
    fun onReadBanWarningDetailsClicked()
}
