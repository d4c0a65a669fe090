/*
 * A product listing that Room stores and that can be passed as a Parcelable. Only the constructor
 * fields are written to a parcel; body properties marked @IgnoredOnParcel go back to their
 * defaults after unparcelling. Body vars without @Ignore are still mapped by Room as columns.
 * Getters such as readableTime and correctPrice are worked out from stored fields each time they
 * are read.
 */
package com.lanrivel.productdbapi

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.lanrivel.moment.Moment
import com.lanrivel.preferenceapi.PreferencesDataRepository

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Entity
data class Product(
        @PrimaryKey val id: Int,
        val imageUrl: String,
        val sellerName: String,
        val sellerImageUrl: String,
        val name: String,
        val time: Long,
        val price: String,
        val currency: String,
        val clearPrice: String,
        val place: String,
        val imageCount: Int,
        val trade: Boolean,
        val exchange: Boolean,
        val condition: String,
        var favorite: Boolean,
        val ownerId: Int,
        val oldPrice: String,
        val isForAdults: Boolean) : Parcelable {

    @IgnoredOnParcel
    val imageCountString: String
        get() = imageCount.toString()

    @IgnoredOnParcel
    @Ignore
    val prefsCompanion = PreferencesDataRepository.Companion


    @IgnoredOnParcel
    var categoryId: Int = 0

    @IgnoredOnParcel
    var smartcatIdStat: Int? = null

    @IgnoredOnParcel
    var categoryIdStat: Int? = null

    @IgnoredOnParcel
    var isChatAllowed = false

    /**
     * Takes the value of favorite once, at construction; later changes to favorite do not update
     * it.
     */
    @IgnoredOnParcel
    @Ignore
    val observableFavorite = ObservableBoolean(favorite)

    /**
     * Worked out once, at construction, so changing trade or exchange afterwards does not change
     * it.
     */
    @IgnoredOnParcel
    @Ignore
    val tradeExchangeVisible = trade || exchange

    @IgnoredOnParcel
    var isTop: Boolean = false

    @IgnoredOnParcel
    var isTopBlock: Boolean = false

    @IgnoredOnParcel
    var isVip: Boolean = false

    @IgnoredOnParcel
    var isVipBlock: Boolean = false

    val topOrVip: Boolean get() = isTop || isVip

    val topAndVip: Boolean get() = isTop && isVip

    @IgnoredOnParcel
    var timeAdded: Long = 0L

    @IgnoredOnParcel
    var rating: String = ""

    @IgnoredOnParcel
    val readableTime
        get() = try {
            // Any exception thrown while formatting gives an empty string, so a bad time never
            // fails the binding.
            Moment(time).fromNowShortFormat()
        } catch (ex: Exception) {
            ""
        }

    val showCondition get() = condition.isNotBlank()

    @IgnoredOnParcel
    val showSale get() = oldPrice.isNotBlank()

    /**
     * A price equal to either free word, in any case, is swapped for localizedName; any other
     * price is returned as it is.
     */
    @IgnoredOnParcel
    val correctPrice get() = if (LocalizedFree().isFree(price)) LocalizedFree().localizedName else price

    /**
     * Trade alone gives trade, both give trade_exchange, and every other case, including neither
     * flag set, gives exchange.
     */
    val tradeExchangeStringId get() = if (trade && exchange) R.string.trade_exchange else if (trade) R.string.trade else R.string.exchange
}
