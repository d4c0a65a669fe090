/*
 * Parcelable arguments for the checkout screen, made up of two ids and three flags.
 */
package com.lanrivel.feature_top_vip_impl.checkout

import android.os.Parcel
import android.os.Parcelable

class PromoCheckoutScreenData(
    val id: Int,
    val productId: Int,
    val topSubscription: Boolean,
    val vipSubscription: Boolean,
    val fromThankUPage: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(productId)
        // Each flag is written as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as true.
        parcel.writeInt(if (topSubscription) 1 else 0)
        parcel.writeInt(if (vipSubscription) 1 else 0)
        parcel.writeInt(if (fromThankUPage) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PromoCheckoutScreenData> {

        /**
         * Reads must follow the write order id, productId, top, vip, fromThankUPage, because
         * swapping two fields of the same type mixes up their values without any error.
         */
        override fun createFromParcel(parcel: Parcel) = PromoCheckoutScreenData(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PromoCheckoutScreenData?> = arrayOfNulls(size)

    }

}
