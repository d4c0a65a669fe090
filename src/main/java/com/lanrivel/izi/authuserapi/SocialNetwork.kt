/*
 * Carries one linked social account across Android component boundaries by flattening its five
 * fields into a Parcel and rebuilding them through CREATOR.
 */
package com.lanrivel.izi.authuserapi

import android.os.Parcel
import android.os.Parcelable

class SocialNetwork (
    val id: Int,
    val userName: String,
    val provider: String,
    val email: String,
    val photoUrl: String
) : Parcelable {
    fun getNameForUI(): String {
        // A blank email, such as " ", shows userName instead.
        return if (email.isBlank()) userName else email
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes in the same order createFromParcel reads: id, userName, provider, email,
        // photoUrl; reordering either side shifts every field.
        out.writeInt(id)
        out.writeString(userName)
        out.writeString(provider)
        out.writeString(email)
        out.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialNetwork> {
        override fun createFromParcel(parcel: Parcel): SocialNetwork {
            return SocialNetwork(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SocialNetwork?> {
            return arrayOfNulls(size)
        }
    }
}
