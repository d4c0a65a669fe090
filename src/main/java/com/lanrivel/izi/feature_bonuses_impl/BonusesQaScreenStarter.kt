/*
 * Builds a fixed QA popup config for bonuses, made of an illustration, two string resources and
 * four subtitle and description pairs. It hands that config to QaPopupStarter together with the
 * router it was given. The class keeps no state, so each start call builds a new config.
 */
package com.lanrivel.izi.feature_bonuses_impl

import com.lanrivel.izi.feature_qa_popup_api.QaPopupConfig
import com.lanrivel.izi.feature_qa_popup_api.QaPopupElement
import com.lanrivel.izi.feature_qa_popup_api.QaPopupStarter
import com.example.core_navigation.cicerone.IziRouter

class BonusesQaScreenStarter {

    fun start(qaPopupStarter: QaPopupStarter, router: IziRouter) {
        // Arguments are positional, so their order must match QaPopupConfig's constructor.
        val qaPopupConfig = QaPopupConfig(
            R.drawable.ill_bonuses,
            R.string.bonuses_title,
            R.string.bonuses,
            listOf(
                QaPopupElement(R.string.bonuses_subtitle_1, R.string.bonuses_desc_1),
                QaPopupElement(R.string.bonuses_subtitle_2, R.string.bonuses_desc_2),
                QaPopupElement(R.string.bonuses_subtitle_3, R.string.bonuses_desc_3),
                QaPopupElement(R.string.bonuses_subtitle_4, R.string.bonuses_desc_4),
            )
        )
        qaPopupStarter.start(router, qaPopupConfig)
    }
}
