package com.lanrivel.izi.feature_qa_popup_api

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * One question of the Q&A popup and its answer, which opens under it.
 */
@Parcelize
data class QaPopupElement(
    @StringRes val questionResId: Int,
    @StringRes val answerResId: Int
) : Parcelable
