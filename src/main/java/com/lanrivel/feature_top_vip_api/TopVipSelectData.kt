/*
 * Parcelable carrier of a product id, an image URL and a selection source, so the three values can
 * be written to and read back from a Parcel.
 */
package com.lanrivel.feature_top_vip_api

import android.os.Parcel
import android.os.Parcelable

class TopVipSelectData(
    val productId: Int,
    val imageUrl: String,
    val source: TopVipSelectSource
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(imageUrl)
        // The enum is written by its name, so renaming a constant stops earlier parcels from being
        // read back.
        parcel.writeString(source.name)
    }

    companion object CREATOR : Parcelable.Creator<TopVipSelectData> {

        /**
         * Reads the fields in the order writeToParcel wrote them, and a null string fails at the
         * !! check.
         */
        override fun createFromParcel(parcel: Parcel): TopVipSelectData =
            TopVipSelectData(
                parcel.readInt(),
                parcel.readString()!!,
                TopVipSelectSource.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<TopVipSelectData?> = arrayOfNulls(size)

    }

}
