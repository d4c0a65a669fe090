/*
 * Holds one context item record (item id, price, currency, image URL, room and user identifiers),
 * which Gson fills from the snake_case JSON keys, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fifteen fields in a fixed order. The Parcel constructor
 * reads them back in that same order, and CREATOR creates instances through that constructor.
 */
package evo.besida.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ContextModel(
    @SerializedName("context_description") val contextDescription:String,
    @SerializedName("context_item_currency") val contextItemCurrency:String,
    @SerializedName("context_item_id") val contextItemId:Int,
    @SerializedName("context_item_image_url") val contextItemImageUrl:String,
    @SerializedName("context_item_price") val contextItemPrice:String,
    @SerializedName("context_item_type") val contextItemType:String,
    @SerializedName("context_item_uid") val contextItemUid:String,
    @SerializedName("date_sent") val dateSent:String,
    @SerializedName("from_user_id") val fromUserId:String,
    @SerializedName("id") val id:Int,
    @SerializedName("room_chat_id") val roomChatId:String,
    @SerializedName("room_id") val roomId:String,
    @SerializedName("room_ident") val roomIdent:String,
    @SerializedName("room_is_evo_chat") val roomIsEvoChat:Boolean,
    @SerializedName("user_ident") val userIdent:String
) :Parcelable
{
    // Reads must follow writeToParcel's order exactly, because a swapped or missing read shifts
    // every later field. Each readString is forced non-null with !!, so a null string in the
    // parcel throws a NullPointerException. roomIsEvoChat comes back from an int, and any non-zero
    // value means true.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() !=0,
        parcel.readString()!!) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contextDescription)
        parcel.writeString(contextItemCurrency)
        parcel.writeInt(contextItemId)
        parcel.writeString(contextItemImageUrl)
        parcel.writeString(contextItemPrice)
        parcel.writeString(contextItemType)
        parcel.writeString(contextItemUid)
        parcel.writeString(dateSent)
        parcel.writeString(fromUserId)
        parcel.writeInt(id)
        parcel.writeString(roomChatId)
        parcel.writeString(roomId)
        parcel.writeString(roomIdent)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and decoded by the !=
        // 0 check in the Parcel constructor.
        parcel.writeInt(if (roomIsEvoChat) 1 else 0)
        parcel.writeString(userIdent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContextModel> {
            override fun createFromParcel(parcel: Parcel): ContextModel {
                return ContextModel(parcel)
            }

            override fun newArray(size: Int): Array<ContextModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
