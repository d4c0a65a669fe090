/*
 * General transaction list row with id, title and value text, an icon drawable id, and colour
 * resource ids for the row and its amount.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class GenericTransaction(
    val id: Int,
    val title: String,
    val value: String,
    @DrawableRes
    val iconId: Int,
    @ColorRes
    val color: Int,
    @ColorRes
    val amountColor: Int,
) : UITransaction
