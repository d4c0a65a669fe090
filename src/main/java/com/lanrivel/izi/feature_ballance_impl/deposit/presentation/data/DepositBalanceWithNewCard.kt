/*
 * Deposit state for paying with a new card, made Parcelable by hand with the amount as its only
 * field.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data

import android.os.Parcel
import android.os.Parcelable

internal class DepositBalanceWithNewCard(
    private val _depositAmount: String,
) : DepositBalanceState(_depositAmount), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_depositAmount)
    }

    companion object CREATOR : Parcelable.Creator<DepositBalanceWithNewCard> {
        override fun createFromParcel(parcel: Parcel): DepositBalanceWithNewCard {
            return DepositBalanceWithNewCard(
                _depositAmount = parcel.readString() ?: throw IllegalStateException(),
            )
        }

        override fun newArray(size: Int): Array<DepositBalanceWithNewCard?> {
            return arrayOfNulls(size)
        }
    }
}
