/*
 * Holds a user's profile for display and for passing between Android components as a Parcelable.
 * The two from factories map schema query results into it, filling a missing last visit with the
 * join date and deriving the online flag through Moment. The constructor precomputes the
 * last-visit text, the split register time and the product label. The product label uses a
 * ContextProxy fetched from Koin, while the reviews label is rebuilt on each read.
 */
package com.lanrivel.userapi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.graph_schema.SellerRequestQuery
import com.lanrivel.graph_schema.fragment.ProductFullInfo
import com.lanrivel.moment.Moment
import org.koin.core.KoinComponent

data class User(
        val id: Int,
        val firstName: String,
        val lastVisit: Long,
        val imageUrl: String,
        val timeRegister: Long,
        val productsCount: Int,
        val online: Boolean,
        val userName: String,
        val regionId: Long,
        val isChatAllowed: Boolean,
        var showPhoneNumber: Boolean,
        val rating: String = "",
        val reviewsCount: Int = 0,
    ) : Parcelable, KoinComponent {

    val name: String = firstName
    /**
     * Fixed at construction: an online user gets the localized on-site label, others a relative
     * time from lastVisit, or an empty string if Moment throws.
     */
    val readableLastVisit: String = if (online) LocalizedNowOnSite().localizedName else getReadableTimeWas(lastVisit)
    val ratingVisible: Boolean = rating.isNotEmpty()

    /**
     * Split once at the first space into count (index 0) and the rest (index 1); if formatting
     * failed the list holds one empty string, so both getters below return empty.
     */
    private val readableRegisterTime: List<String> = getReadableTimeOnIzi(timeRegister).split(" ", limit = 2)
    val readableProductCount: String
        get() = productsCount.toString()
    /**
     * Runs in the constructor, so Koin's root scope must provide a ContextProxy whenever a User is
     * built, including from a Parcel; no count is passed as a format argument here.
     */
    val readableProductCountText: String = run {
        val context: ContextProxy = getKoin().rootScope.get()
        context.getString(
            getQuantityResId(R.string.products_one, R.string.products_few, R.string.products_, productsCount)
        )
    }
    /**
     * Resolved on every read; the value from Moment.getQuantityValue is used as a resource id, and
     * the count fills its format argument.
     */
    val readableReviewsCount: String
        get() {
            val context: ContextProxy = getKoin().rootScope.get()
            return context.getString(
                Moment.getQuantityValue(
                    R.string.reviews_one,
                    R.string.reviews_few,
                    R.string.reviews_many,
                    reviewsCount
                ).toInt(), reviewsCount.toString()
            )
        }
    val readableRegisterTimeCount: String
        get() = readableRegisterTime.getOrElse(0) { "" }
    val readableRegisterTimeText: String
        get() = readableRegisterTime.getOrElse(1) { "" }

    /**
     * Exceptions from Moment become an empty string, so a bad timestamp cannot fail construction.
     */
    private fun getReadableTimeWas(time: Long) =
        try {
            Moment(time).wasFromNow()
        } catch (e: Exception) {
            ""
        }

    private fun getReadableTimeOnIzi(time: Long) =
        try {
            Moment(time).onIziFromNow()
        } catch (e: Exception) {
            ""
        }

    // Picks the plural form: one (1 alone, as the strings are English), few (2-4, 22-24, ...), many (the rest, incl. 11-14)
    private fun getQuantityResId(
        @StringRes one: Int,
        @StringRes few: Int,
        @StringRes many: Int,
        productCount: Int,
    ): Int =
        when {
            productCount == 1 -> one
            productCount % 10 in 2..4 && productCount !in 12..14 -> few
            else -> many
        }

    /**
     * Written in constructor order with booleans as 1 or 0; CREATOR reads back in the same order,
     * so adding or reordering a field means changing both. Derived values are skipped because the
     * constructor recomputes them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeLong(lastVisit)
        parcel.writeString(imageUrl)
        parcel.writeLong(timeRegister)
        parcel.writeInt(productsCount)
        parcel.writeInt(if (online) 1 else 0)
        parcel.writeString(userName)
        parcel.writeLong(regionId)
        parcel.writeInt(if (isChatAllowed) 1 else 0)
        parcel.writeInt(if (showPhoneNumber) 1 else 0)
        parcel.writeString(rating)
        parcel.writeInt(reviewsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel) = User(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<User?>(size)
        }

        /**
         * Builds a seller with chat and phone display off; a missing region becomes -1.
         */
        fun from(user: SellerRequestQuery.User, reviewsCount: Int): User {
            // With no recorded visit, the join date also decides the online flag.
            val lastVisit = user.lastVisit ?: user.dateJoined
            return User(
                id = user.id,
                firstName = user.firstName,
                lastVisit = lastVisit,
                imageUrl = user.photoUrl,
                timeRegister = user.dateJoined,
                productsCount = user.productCount,
                online = Moment(lastVisit).isOnline,
                userName = user.username,
                regionId = user.regionId?.toLong() ?: -1L,
                isChatAllowed = false,
                showPhoneNumber = false,
                rating = user.rating ?: "",
                reviewsCount = reviewsCount,
            )
        }

        /**
         * Unlike the seller mapping, region is always 0 and the chat and phone flags come from the
         * owner data.
         */
        fun from(user: ProductFullInfo.Owner, reviewsCount: Int): User {
            val lastVisit = user.lastVisit ?: user.dateJoined
            return User(
                id = user.id,
                firstName = user.firstName,
                lastVisit = lastVisit,
                imageUrl = user.photoUrl,
                timeRegister = user.dateJoined,
                productsCount = user.productCount,
                online = Moment(lastVisit).isOnline,
                userName = user.username,
                regionId = 0,
                isChatAllowed = user.isChatAllowed,
                showPhoneNumber = user.showPhoneNumber,
                rating = user.rating ?: "",
                reviewsCount = reviewsCount,
            )
        }
    }
}
