package com.lanrivel.izi.feature_qa_popup_api

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What the Q&A popup shows: an illustration, a title, the short title of its header and the
 * question and answer pairs in order.
 */
@Parcelize
data class QaPopupConfig(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val shortTitleResId: Int,
    val elements: List<QaPopupElement>
) : Parcelable
