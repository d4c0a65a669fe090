/*
 * Describes a transaction outcome as a Code plus a title and text, and implements
 * java.io.Serializable so it can be passed wherever Java serialization is used.
 */
package com.example.izipay.models

import java.io.Serializable

open class TransactionStatus(val code: Code, open val title: String, open val text: String) : Serializable {

    companion object {
        /**
         * Shared fallback instance with the OTHER code and blank title and text.
         */
        val DEFAULT = TransactionStatus(Code.OTHER, "", "")

        enum class Code {
            INVALID_DATA,
            CARD_EXPIRED,
            WRONG_CARD_NUMBER,
            NOT_ENOUGH_MONEY,
            TRANSACTION_LIMIT_EXCEED,
            TRANSACTION_AMOUNT_LIMIT_EXCEED,
            WRONG_CVV,
            WRONG_CVV_2,
            SERVICE_ERROR,
            TIMEOUT,
            OTHER;
        }


        /**
         * Matches the exact, case-sensitive constant name; any unknown name, such as "timeout",
         * falls back to OTHER instead of throwing.
         */
        fun getRealCode(code: String) = try {
            Code.valueOf(code)
        } catch (e: IllegalArgumentException) {
            Code.OTHER
        }
    }
}
