/*
 * Models a category as a Room entity that is also Parcelable and localized. It is built either
 * from an AllCategoriesQuery category, which trims the path and derives the depth, or from a
 * Parcel. Reading from a Parcel must follow writeToParcel's field order exactly. productsCount
 * feeds the observable readableProductsCount text. Data-class equality covers only the constructor
 * properties.
 */
package com.example.global.datarepository.models.category

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.lanrivel.graph_schema.AllCategoriesQuery
import com.lanrivel.localeapi.LocalizedModel
import com.example.global.extensions.notNullOrEmpty

@Entity
data class Category(
        @PrimaryKey val id: Int,
        override val name: String,
        override val nameUk: String,
        val parentId: Int,
        val depth: Int,
        val path: List<Int>,
        val last: Boolean
) : CategoryItem, Parcelable, LocalizedModel {

    /**
     * Setting the count also rewrites the display text: 150000 gives "100 000+", 0 gives an empty
     * string, and 42 gives "42".
     */
    var productsCount: Int = 0
        set(value) {
            field = value
            readableProductsCount.set(when {
                value > 100_000 -> "100 000+"
                value == 0 -> ""
                else -> "$value"
            })
        }

    @Ignore
    val readableProductsCount = ObservableString("")

    @Ignore
    val selected = ObservableBoolean(false)

    /**
     * The icon is resolved again on each read, through a new CategoryIconHelper for this id.
     */
    val iconResId get() = CategoryIconHelper(id).iconId

    companion object {
        /**
         * A present path needs at least two elements. For path [1, 5, 9, 12], depth is 4 - 2 = 2
         * and the stored path is [5, 9], dropping the first and last ids. A null path gives a
         * depth of -2 and skips subList. A null parentId becomes -1.
         */
        fun fromCategoryResponse(category: AllCategoriesQuery.Category): Category {
            val depth = (category.path ?: emptyList()).size
            return Category(
                    id = category.id,
                    name = category.title,
                    nameUk = category.titleUk,
                    parentId = category.parentId ?: -1,
                    depth = depth - 2,
                    path = category.path?.subList(1, depth - 1).notNullOrEmpty(),
                    last = !category.hasChildren
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            // Reads the path as a count followed by that many ints, and reads last as a nonzero
            // int.
            override fun createFromParcel(parcel: Parcel): Category {
                val id = parcel.readInt()
                val title = parcel.readString()!!
                val titleUk = parcel.readString()!!
                val parentId = parcel.readInt()
                val depth = parcel.readInt()
                val count = parcel.readInt()
                val path = ArrayList<Int>(count)
                repeat(count) {
                    path.add(parcel.readInt())
                }
                val last = parcel.readInt()
                return Category(id, title, titleUk, parentId, depth, path, last != 0)
            }

            override fun newArray(length: Int): Array<Category?> {
                return arrayOfNulls(length)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * productsCount and the observables are not written, so a rebuilt copy starts with a count of
     * 0 and is unselected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeString(nameUk)
            writeInt(parentId)
            writeInt(depth)
            writeInt(path.size)
            path.forEach { writeInt(it) }
            writeInt(if (last) 1 else 0)
        }
    }

}
