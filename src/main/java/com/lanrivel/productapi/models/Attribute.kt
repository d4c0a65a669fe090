/*
 * Carries a title and value pair across Android parcels, writing the title first and then the
 * value.
 */
package com.lanrivel.productapi.models

import android.os.Parcel
import android.os.Parcelable

data class Attribute(val title: String, val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            // Reads the strings in the order they were written, title then value. A null string in
            // the parcel throws at the not-null assertion.
            return Attribute(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }
}
