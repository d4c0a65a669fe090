/*
 * A router dialog screen holding a popup config. Whenever the router asks for its fragment, it
 * gets QaDialogFragment.getInstance called with that same config.
 */
package com.lanrivel.izi.feature_qa_popup_impl

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.lanrivel.izi.feature_qa_popup_api.QaPopupConfig

class QaPopupScreen(private val config: QaPopupConfig) : AndroidXAppDialogScreen() {
    @OptIn(ExperimentalAnimationApi::class)
    override fun getFragment(): DialogFragment = QaDialogFragment.getInstance(config)
}
