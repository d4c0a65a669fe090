/*
 * The wallet info row's two separate actions, both without arguments.
 */
package com.lanrivel.cardmanagement.common.handler

/**
 * Receives the clicks of the wallet info row.
 */
interface WalletInfoHandler {
    fun onWalletInfoClicked()
    fun onWriteToUsClicked()
}
