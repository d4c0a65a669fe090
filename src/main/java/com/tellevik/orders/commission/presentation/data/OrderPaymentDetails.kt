/*
 * Carries an order's payment figures as Parcelable so they can travel from
 * OrderPaymentDetailsScreen into its dialog's arguments. writeToParcel and CREATOR must handle the
 * same nine fields in the same order, since a Parcel has no field names and reads them back by
 * position alone.
 */
package com.tellevik.orders.commission.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.lanrivel.izi.feature_config_api.CommissionInfo
import com.example.orderapi.models.BonusTransaction
import java.io.Serializable

class OrderPaymentDetails(
    val commissionLocal: String,
    val commissionInfo: CommissionInfo,
    val paid: String,
    val postpayment: String,
    val income: String,
    val isPaid: Boolean,
    val paymentOption: Int,
    val forSeller: Boolean,
    val transaction: BonusTransaction?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must be changed the same way in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commissionLocal)
        out.writeSerializable(commissionInfo)
        out.writeString(paid)
        out.writeString(postpayment)
        out.writeString(income)
        // Booleans are written as ints: true writes 1 and false writes 0, and reading back with !=
        // 0 restores them.
        out.writeInt(if (isPaid) 1 else 0)
        out.writeInt(paymentOption)
        out.writeInt(if (forSeller) 1 else 0)
        // commissionInfo and transaction go through Java serialization, so their classes must be
        // Serializable; a null transaction is written and read back as null.
        out.writeSerializable(transaction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPaymentDetails> =
            object : Parcelable.Creator<OrderPaymentDetails> {
                override fun createFromParcel(parcel: Parcel): OrderPaymentDetails {
                    // The !! on each string fails if a null string was written for that field.
                    return OrderPaymentDetails(
                        parcel.readString()!!,
                        parcel.readSerializable() as CommissionInfo,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readSerializable() as BonusTransaction?
                    )
                }

                // Gives an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<OrderPaymentDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
