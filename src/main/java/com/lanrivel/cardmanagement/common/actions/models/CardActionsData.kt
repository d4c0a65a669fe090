/*
 * Carries one card's id and whether it can be deleted or made primary, as a Parcelable. This lets
 * the card travel in the dialog's fragment arguments. The two booleans are stored as the ints 1 or
 * 0.
 */
package com.lanrivel.cardmanagement.common.actions.models

import android.os.Parcel
import android.os.Parcelable

class CardActionsData(
    val canBeDeleted: Boolean,
    val canBePrimary: Boolean,
    val id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canBeDeleted) 1 else 0)
        parcel.writeInt(if (canBePrimary) 1 else 0)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardActionsData> {
            override fun createFromParcel(parcel: Parcel): CardActionsData {
                // Reads the fields in the same order writeToParcel wrote them, and any nonzero int
                // reads as true. A null id string makes the !! throw.
                return CardActionsData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CardActionsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
