/*
 * Maps one chat history message from JSON with Gson, with every field nullable, so absent keys
 * leave nulls rather than failing. The raw context_item_type string is kept private and is exposed
 * only as a ContextType through getByName. isContext decides from the body text alone whether the
 * message carries a context item instead of text.
 */
package evo.besida.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import evo.besida.util.ContextType

data class _HistoryMessageModel(
        @SerializedName("body") val body: String?,
        @SerializedName("context_description") val contextDescription: String?,
        @SerializedName("context_item_currency") val contextItemCurrency: String?,
        @SerializedName("context_item_id") val contextItemId: Int?,
        @SerializedName("context_item_image_url") val contextItemImageUrl: String?,
        @SerializedName("context_item_price") val contextItemPrice: String?,
        @SerializedName("context_item_type") private val _contextItemType: String?,
        @SerializedName("context_item_uid") val contextItemUid: String?,
        @SerializedName("context_meta") val contextMeta: String?,
        @SerializedName("date_sent") val dateSent: String?,
        @SerializedName("from_user_id") val fromUserId: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("room_id") val roomId: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("user_ident") val userIdent: Int?,
        @SerializedName("context_data") val data: Map<String, JsonElement>?
) {
    val contextItemType: ContextType
        get() {
            // A null type is replaced by an empty string, so getByName always receives a non-null
            // name; the result for unknown names depends on ContextType.
            val enumType = ContextType.getByName(_contextItemType ?: "")
            return enumType
        }

    // A message without a text body carries only context
    val isContext: Boolean
        get() {
            // The literal text "null" also counts as missing, so a body of "null" gives true while
            // "hi" gives false.
            return body==null || body.isEmpty() || body=="null"
        }
}
