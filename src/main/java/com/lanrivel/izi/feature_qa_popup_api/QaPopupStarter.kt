package com.lanrivel.izi.feature_qa_popup_api

import com.example.core_navigation.cicerone.IziRouter

/**
 * Opens the Q&A popup with the given config through the router.
 */
interface QaPopupStarter {
    fun start(router: IziRouter, config: QaPopupConfig)
}
