/*
 * Carries a product snapshot (id, price, currency, title, image URL) through a Parcel so it can be
 * handed to the send screen and used to build the chat product context.
 */
package com.example.chat.quick

import android.os.Parcel
import android.os.Parcelable

class SendProductContext(
    val itemId: Int,
    val price: String,
    val currency: String,
    val title: String,
    val imageUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order createFromParcel reads them, so reordering either
        // side scrambles the fields.
        parcel.writeInt(itemId)
        parcel.writeString(price)
        parcel.writeString(currency)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<SendProductContext> {
        override fun createFromParcel(parcel: Parcel): SendProductContext {
            return SendProductContext(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SendProductContext?> {
            return arrayOfNulls(size)
        }
    }
}
