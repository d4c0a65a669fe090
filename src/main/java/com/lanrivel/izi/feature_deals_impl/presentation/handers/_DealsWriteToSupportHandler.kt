/*
 * Declares the write-to-support tap callback that DealsWriteToSupportHandlerImpl implements.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

interface _DealsWriteToSupportHandler {
    fun onWriteToSupportClicked()
}
