/*
 * Each tab's ordinal is its pager position, and its titleId is the string shown.
 * MyProductsViewModel uses these values as the keys of its counts.
 */
package com.lanrivel.izi.pages.myproducts.presentation.ui

import androidx.annotation.StringRes
import com.lanrivel.izi.R

/**
 * The tabs of "My products", in their order on screen.
 */
enum class ProductTab(@StringRes val titleId: Int) {
    ACTIVE(R.string.active),
    UPDATE(R.string.update),
    MODERATION(R.string.moderation),
    DEACTIVATED(R.string.deactivated),
    SOLD(R.string.sold),
}
