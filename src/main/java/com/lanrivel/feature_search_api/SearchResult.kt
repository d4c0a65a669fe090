/*
 * Parcels an optional category id and a query string, putting a presence flag before the nullable
 * id so the reader can tell null apart from a value.
 */
package com.lanrivel.feature_search_api

import android.os.Parcel
import android.os.Parcelable

data class SearchResult(
    val categoryId: Int? = null,
    val query: String = ""
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the flag is read before the id: categoryId 7 is
     * parcelled as 1, 7, query, and null as 0, query.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a presence flag precedes the nullable categoryId
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(query)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            return SearchResult(parcel)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
