/*
 * Holds optional ids for a complaint target and writes them to a Parcel by hand. writeToParcel and
 * createFromParcel must keep the same field order: userId, productId, reviewId, orderId, then
 * roomId.
 */
package com.lanrivel.feature_feedback_api

import android.os.Parcel
import android.os.Parcelable

class ComplaintIds(
    val userId: Int? = null,
    val productId: Int? = null,
    val reviewId: Int? = null,
    val orderId: Int? = null,
    val roomId: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ComplaintIds> = object : Parcelable.Creator<ComplaintIds> {
            // Each Int is read as a flag followed by a value only when the flag is non-zero, so
            // the reads must match the writes exactly.
            override fun createFromParcel(parcel: Parcel) = ComplaintIds(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<ComplaintIds?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Example: with userId 5 and every other field null, the ints written are 1, 5, 0, 0, 0,
     * followed by the roomId string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        if (productId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productId!!)
        }
        if (reviewId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(reviewId!!)
        }
        if (orderId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderId!!)
        }
        parcel.writeString(roomId)
    }
}
