/*
 * Carries a dialog's context item (image address, price, name, id) as a Parcelable so it can
 * travel in Bundles or Intents. The writeToParcel method and CREATOR.createFromParcel must keep
 * the same field order.
 */
package com.example.chat.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Контекст диалога
 *
 * @property imageUrl - адрес изображения
 * @property price - цена
 * @property name - название
 * @property id - id
 */
class ContextModel(
    val imageUrl: String,
    val price: String,
    val name: String,
    val id: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(price)
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<ContextModel> {
        /**
         * Reads the fields back in exactly the order they were written. A null string in the
         * parcel throws NullPointerException through !!.
         */
        override fun createFromParcel(parc: Parcel): ContextModel =
            ContextModel(
                parc.readString()!!,
                parc.readString()!!,
                parc.readString()!!,
                parc.readInt(),
            )

        override fun newArray(size: Int): Array<ContextModel?> = arrayOfNulls(size)
    }
}
