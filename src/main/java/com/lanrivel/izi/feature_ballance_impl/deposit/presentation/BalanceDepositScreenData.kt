/*
 * Parcelable holder for the deposit amount, so the amount can travel in a Parcel such as fragment
 * arguments and be rebuilt afterwards.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation

import android.os.Parcel
import android.os.Parcelable

class BalanceDepositScreenData(val amount: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(amount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceDepositScreenData> = object : Parcelable.Creator<BalanceDepositScreenData> {
            // Fields must be read in the order writeToParcel wrote them; the non-null assertion
            // throws if a null string is found here.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                BalanceDepositScreenData(
                    amount = readString()!!,
                )
            }

            override fun newArray(size: Int) = kotlin.arrayOfNulls<BalanceDepositScreenData>(size)
        }
    }
}
