/*
 * Carries what the send-message sheet needs to start (user, screen name, product context, optional
 * stats and room) as a Parcelable, so it can be written to a Parcel and rebuilt from it.
 */
package com.example.chat.quick

import android.os.Parcel
import android.os.Parcelable

import com.lanrivel.feature_product_statistics_api.models.StatProduct

class SendMessageInitData(
    val userId: Int,
    val screenName: String,
    val sendProductContext: SendProductContext,
    val productStats: StatProduct?,
    val fromListing: Boolean = true,
    val roomIdent: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel exactly, since Parcel values are read back
     * by position; the product context writes itself inline with no null marker, and the boolean
     * is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(screenName)
        sendProductContext.writeToParcel(dest, flags)
        dest.writeSerializable(productStats)
        dest.writeInt(if (fromListing) 1 else 0)
        dest.writeString(roomIdent)
    }

    companion object CREATOR : Parcelable.Creator<SendMessageInitData> {
        override fun createFromParcel(source: Parcel): SendMessageInitData =
            SendMessageInitData(
                userId = source.readInt(),
                screenName = source.readString()!!,
                sendProductContext = source.let { SendProductContext.CREATOR.createFromParcel(it) },
                productStats = source.readSerializable() as StatProduct?,
                fromListing = source.readInt() != 0,
                roomIdent = source.readString()
            )

        override fun newArray(size: Int): Array<SendMessageInitData?> =
            arrayOfNulls(size)
    }
}
