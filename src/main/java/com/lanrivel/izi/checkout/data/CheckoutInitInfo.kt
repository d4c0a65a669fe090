/*
 * Carries the data needed to start checkout and passes it between Android components as a
 * Parcelable. Two shortcut constructors fill the unknown fields with zeros, empty strings and
 * false when only an order id is known, or an order plus product details. priorityDeliveryOption
 * is computed once, at construction, from the delivery option ids. writeToParcel and
 * createFromParcel must keep exactly the same field order, including the order id presence flag
 * and the length prefix of the delivery list.
 */
package com.lanrivel.izi.checkout.data

import android.os.Parcel
import android.os.Parcelable

data class CheckoutInitInfo(
    val userId: Int,
    val userName: String,
    val productId: Int,
    val categoryId: Int,
    val productName: String,
    val productPrice: String,
    val productLocalePrice: String,
    val productImageUrl: String,
    val userImageUrl: String,
    val userRating: String,
    val isMultiple: Boolean,
    val orderId: Int? = null,
    val deliveryOptions: List<DeliveryOptionDTO> = emptyList(),
    ) : Parcelable {

    /**
     * Order-only form: the product fields are blank and deliveryOptions is empty, so
     * priorityDeliveryOption comes out as 3.
     */
    constructor(orderId: Int) : this(
        0, "", 0, 0, "", "", "", "", "", "", false, orderId
    )

    /**
     * Not written to the parcel; it is rebuilt from deliveryOptions when createFromParcel calls
     * the constructor.
     */
    private val _deliveryOptions: List<Int> = deliveryOptions.map { it.id }

    // Preferred delivery option id: 2 first, then 1, then 4, otherwise 3
    val priorityDeliveryOption: Int = when {
        // For example, ids [1, 4] give 1, [4] gives 4, and an empty list gives 3.
        !_deliveryOptions.contains(2) -> {
            when {
                _deliveryOptions.contains(1) -> 1
                _deliveryOptions.contains(4) -> 4
                else -> 3
            }
        }
        else -> 2
    }

    /**
     * The single price argument fills both productPrice and productLocalePrice.
     */
    constructor(
        orderId: Int,
        price: String,
        productId: Int,
        categoryId: Int,
        productImageUrl: String,
        productName: String
    ) : this(0, "", productId, categoryId, productName, price, price, productImageUrl, "", "", false, orderId, listOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeInt(productId)
        parcel.writeInt(categoryId)
        parcel.writeString(productName)
        parcel.writeString(productPrice)
        parcel.writeString(productLocalePrice)
        parcel.writeString(productImageUrl)
        parcel.writeString(userImageUrl)
        parcel.writeString(userRating)
        parcel.writeInt(if (isMultiple) 1 else 0)
        // Writes a 1 or 0 presence flag before the id, because writeInt cannot carry null.
        if (orderId != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        } else {
            parcel.writeInt(0)
        }
        // The count tells createFromParcel how many options to read back.
        parcel.writeInt(deliveryOptions.size)
        deliveryOptions.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutInitInfo> {
        override fun createFromParcel(parcel: Parcel): CheckoutInitInfo {
            return CheckoutInitInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                mutableListOf<DeliveryOptionDTO>().apply {
                    repeat(parcel.readInt()) {
                        add(DeliveryOptionDTO.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CheckoutInitInfo?> {
            return arrayOfNulls(size)
        }
    }

}
