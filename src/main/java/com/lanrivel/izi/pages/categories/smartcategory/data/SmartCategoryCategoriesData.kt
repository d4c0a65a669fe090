/*
 * Carries a smart category id and its category filter between screens as a Parcelable. The id is
 * written as an int and the filter as a Serializable, and CREATOR reads them back in the same
 * order.
 */
package com.lanrivel.izi.pages.categories.smartcategory.data

import android.os.Parcel
import android.os.Parcelable

import com.example.iziapiclient.models.CategoryFilter

class SmartCategoryCategoriesData(
    val smartCategoryId: Int,
    val categoryFilter: CategoryFilter
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(smartCategoryId)
        // This field is read back second in createFromParcel, so swapping the write order would
        // misread both fields.
        parcel.writeSerializable(categoryFilter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartCategoryCategoriesData> {
        override fun createFromParcel(parcel: Parcel): SmartCategoryCategoriesData {
            return SmartCategoryCategoriesData(
                parcel.readInt(),
                parcel.readSerializable() as CategoryFilter
            )
        }

        override fun newArray(size: Int): Array<SmartCategoryCategoriesData?> {
            return arrayOfNulls(size)
        }
    }
}
