/*
 * Carries an order id and a rating through an Android Parcel, writing and reading both ints in one
 * fixed order.
 */
package com.lanrivel.feature_reviews_impl.request.models

import android.os.Parcel
import android.os.Parcelable

class ReviewRequestData(val orderId : Int,
                        val rating : Int) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, orderId first and then rating; swapping either side
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderId)
        parcel.writeInt(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewRequestData> {
        override fun createFromParcel(parcel: Parcel): ReviewRequestData {
            return ReviewRequestData(parcel)
        }

        override fun newArray(size: Int): Array<ReviewRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
