/*
 * Holds one delivery option with its id, title and price. It is parcelled either on its own or
 * inside CheckoutInitInfo, and it converts to a DeliveryOptionModel with the same three fields.
 */
package com.lanrivel.izi.checkout.data

import android.os.Parcel
import android.os.Parcelable
import com.example.izipay.models.DeliveryOptionModel

class DeliveryOptionDTO(
    val id: Int,
    val title: String,
    val price: String,
): Parcelable {

    fun toModel(): DeliveryOptionModel {
        return DeliveryOptionModel(
            id = id,
            title = title,
            price = price,
        )
    }

    /**
     * CheckoutInitInfo calls this directly for each list element, so the field order here must
     * match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryOptionDTO> {
        override fun createFromParcel(parcel: Parcel): DeliveryOptionDTO {
            // Reads the fields in write order; a null title or price in the parcel throws at the
            // !! check.
            return DeliveryOptionDTO(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DeliveryOptionDTO?> {
            return arrayOfNulls(size)
        }
    }


}
