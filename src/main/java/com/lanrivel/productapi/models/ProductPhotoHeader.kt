/*
 * Holds a product's photo list, condition and trade or exchange flags, and derives visibility
 * values and a label for the photo header.
 */
package com.lanrivel.productapi.models

import android.os.Parcelable
import com.lanrivel.productapi.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPhotoHeader(
    val photos: List<String>,
    val condition: String,
    val trade: Boolean,
    val exchange: Boolean
) : Parcelable {
    @IgnoredOnParcel
    val tradeExchangeVisible: Boolean = trade || exchange
    val showEmptyPlaceHolder: Boolean
        get() = photos.isEmpty()
    val hideCondition: Boolean
        get() = condition.isBlank()
    /**
     * With both flags false the else branch still returns the exchange string; e.g. trade and
     * exchange both true gives trade_exchange.
     */
    val tradeExchangeStringId: Int
        get() =
            when {
                trade && exchange -> R.string.trade_exchange
                trade -> R.string.trade
                else -> R.string.exchange
            }
}
