package com.lanrivel.izi.feature_qa_popup_api

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A questions-and-answers popup: its illustration, its title (a short one for the collapsed
 * header), and the questions with their answers in the order shown.
 */
class QaPopupConfig(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val shortTitleResId: Int,
    val elements: List<QaPopupElement>
) : Serializable
