package com.lanrivel.izi.feature_deals_impl.presentation.handers

/**
 * Handler for actions in deals banner
 */
interface DealsBannerHandler {

    /**
     * Called when user clicks close banner action
     */
    fun onCloseBannerClicked()
}
