/*
 * A single entry point that takes the router to navigate with and the popup's serializable
 * content.
 */
package com.lanrivel.izi.feature_qa_popup_api

import com.example.core_navigation.cicerone.IziRouter

/**
 * Opens a questions-and-answers popup over the router's screen.
 */
interface QaPopupStarter {
    fun start(router: IziRouter, config: QaPopupConfig)
}
