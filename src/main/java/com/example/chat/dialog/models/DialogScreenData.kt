/*
 * Makes a dialog's ident and its two optional product objects Parcelable, writing and reading them
 * in one fixed order.
 */
package com.example.chat.dialog.models

import android.os.Parcel
import android.os.Parcelable
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productdbapi.Product

class DialogScreenData(
    val ident: String,
    var productFull: ProductFullInfo? = null,
    var product: Product? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ident)
        out.writeParcelable(productFull, flags)
        out.writeParcelable(product, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogScreenData> = object : Parcelable.Creator<DialogScreenData> {
            // Reads in the order writeToParcel writes: ident, productFull, product. A null ident
            // throws at the !!, while either product may come back null.
            override fun createFromParcel(parcel: Parcel) = DialogScreenData(parcel.readString()!!, parcel.readParcelable(DialogScreenData::class.java.classLoader), parcel.readParcelable(DialogScreenData::class.java.classLoader))
            override fun newArray(size: Int): Array<DialogScreenData?> = arrayOfNulls(size)
        }
    }
}
