/*
 * Parcels a list of ModerationComment by writing its size and then each comment's fields inline.
 * It rebuilds the list by reading the count and then that many comments.
 */
package com.lanrivel.productapi.models

import android.os.Parcel
import android.os.Parcelable

class ModerationComments(val comments: List<ModerationComment>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The count must come first so createFromParcel knows how many entries to read. For
        // example, two comments write 2 and then six strings.
        dest!!.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ModerationComments> {
        override fun createFromParcel(source: Parcel?): ModerationComments {
            val size = source!!.readInt()
            val comments = ArrayList<ModerationComment>(size)
            repeat(size) {
                comments.add(ModerationComment.createFromParcel(source))
            }
            return ModerationComments(comments)
        }

        override fun newArray(size: Int): Array<ModerationComments?> {
            return arrayOfNulls(size)
        }
    }
}
