/*
 * Parcels one text, title and link triple. ModerationComments also writes it inline inside its own
 * list parcel.
 */
package com.lanrivel.productapi.models

import android.os.Parcel
import android.os.Parcelable

class ModerationComment(
    val text: String,
    val title: String,
    val link: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
        dest.writeString(this.title)
        dest.writeString(this.link)
    }

    companion object CREATOR : Parcelable.Creator<ModerationComment> {
        override fun createFromParcel(parcel: Parcel): ModerationComment {
            // The arguments are read in the order text, title, link, matching writeToParcel.
            // Reordering either side silently swaps fields, and a null read throws.
            return ModerationComment(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ModerationComment?> {
            return arrayOfNulls(size)
        }
    }
}
