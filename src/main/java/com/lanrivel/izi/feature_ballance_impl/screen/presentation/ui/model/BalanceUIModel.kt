/*
 * Holds a balance string with display values derived from it: its sign, its text colour and a
 * suggested deposit amount.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model

import androidx.annotation.ColorRes
import com.lanrivel.izi.feature_ballance_impl.R
import com.example.global.extensions.filterCleanPrice

class BalanceUIModel(
    val value: String,
    val isNegative: Boolean = value.contains('-'),
    val isLessThan5: Boolean = value.filterCleanPrice().toDouble() < 5.0 && isNegative,
    @ColorRes
    val colorId: Int = if (isNegative) R.color.red else R.color.textColorDark,
    val depositAmount: String = ((if (isLessThan5) "5" else value.filterCleanPrice()) + " ₴"),
    val canShowPossitiveBalance: Boolean = true
)
