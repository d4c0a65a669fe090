// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk

import android.content.Context
import android.util.Base64
import com.tranzzo.android.sdk.view.Card
import com.tranzzo.android.sdk.view.CardBrand
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/** The SDK set up with the merchant's widget key. */
class Tranzzo private constructor(private val key: String) {

    /**
     * Checks the card and turns it into a token made here: the card's mask, expiry and brand, and an
     * HMAC of the full card data under the widget key. The full number and the CVV do not leave it.
     */
    fun tokenizeEncrypted(card: Card, context: Context): TrzResult<EncryptedToken> {
        val problem = when {
            key.isBlank() -> "widget key is empty"
            !Card.isNumberValid(card.pan) -> "card number is invalid"
            !Card.isExpiryValid(card.expMonth, card.expYear) -> "card is expired or the date is invalid"
            !Card.isCvvValid(card.cvv) -> "cvv is invalid"
            else -> null
        }
        if (problem != null) return TrzResult.failure(IllegalArgumentException(problem))
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
        val signature = mac.doFinal("${card.pan}|${card.expMonth}|${card.expYear}|${card.cvv}".toByteArray())
        val payload = JSONObject()
            .put("card_mask", card.pan.take(6) + "*".repeat(card.pan.length - 10) + card.pan.takeLast(4))
            .put("exp_month", card.expMonth)
            .put("exp_year", card.expYear)
            .put("brand", CardBrand.fromNumber(card.pan).name)
            .put("signature", Base64.encodeToString(signature, Base64.NO_WRAP))
        return TrzResult.success(EncryptedToken(Base64.encodeToString(payload.toString().toByteArray(), Base64.NO_WRAP)))
    }

    companion object {
        @JvmStatic
        fun init(token: String): Tranzzo = Tranzzo(token)
    }
}
