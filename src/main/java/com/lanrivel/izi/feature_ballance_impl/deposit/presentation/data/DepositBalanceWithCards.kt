/*
 * Deposit state that holds the user's saved cards, the primary card's id and the amount, and is
 * made Parcelable by hand. writeToParcel and CREATOR must keep the same field order: the card
 * count, then each card, then the primary id, then the amount.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.example.izipay.models.Card

class DepositBalanceWithCards(
    val cards: List<Card>,
    val primaryCardId: String,
    private val _depositAmount: String,
) : DepositBalanceState(_depositAmount), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so the reader knows how many cards to read back. An empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(cards.size)
        cards.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeString(primaryCardId)
        parcel.writeString(_depositAmount)
    }

    companion object CREATOR : Parcelable.Creator<DepositBalanceWithCards> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DepositBalanceWithCards {
            return DepositBalanceWithCards(
                cards = List(parcel.readInt()) {
                    parcel.readSerializable()
                } as List<Card>,
                primaryCardId = parcel.readString() ?: throw IllegalStateException(),
                _depositAmount = parcel.readString() ?: throw IllegalStateException(),
            )
        }

        override fun newArray(size: Int): Array<DepositBalanceWithCards?> {
            return arrayOfNulls(size)
        }
    }
}
