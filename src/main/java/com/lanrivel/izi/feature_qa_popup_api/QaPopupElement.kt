package com.lanrivel.izi.feature_qa_popup_api

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One question of a questions-and-answers popup with its answer.
 */
class QaPopupElement(
    @StringRes val questionResId: Int,
    @StringRes val answerResId: Int
) : Serializable
