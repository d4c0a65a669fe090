/*
 * Holds the parcelable header data for a product listing and derives a sale flag and two date
 * strings from its stored fields.
 */
package com.lanrivel.productapi.models

import android.os.Parcelable
import com.lanrivel.moment.Moment
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductHeader (
    val name: String,
    val place: String,
    val placeF2: String,
    val date: Long,
    val price: String,
    val oldPrice: String,
    var favorite: Boolean,
    val hasIziBuy: Boolean,
    val hasSafePayment: Boolean,
    val showStatus: Boolean,
    val status: String,
    // The product card's own management page shows the header without the favorite control and
    // subtitle (ProductCardViewModel copies it so).
    val isFavoriteVisible: Boolean = true,
    val subtitle: String = "",
) : Parcelable {
    /**
     * Evaluated once in the constructor and skipped by parceling; unparceling rebuilds through the
     * constructor, so it is derived again from oldPrice, e.g. a blank oldPrice gives false.
     */
    @IgnoredOnParcel
    val showSale: Boolean = oldPrice.isNotBlank()
    val readableDate: String
        get() = date.getReadableTime()
    val clearPublicationDate: String
        get() = Moment(date).getDate()
}
/**
 * Any exception from Moment is swallowed and yields an empty string, so callers never see an error
 * for a bad timestamp.
 */
fun Long.getReadableTime() : String {
    return try {
        Moment(this).fromNow()
    } catch (e: Exception) {
        ""
    }
}
