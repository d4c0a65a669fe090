// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk.view

import java.util.Calendar

/** Card data as typed; the year may have two digits. */
class Card(val pan: String, val expMonth: Int, val expYear: Int, val cvv: String) {

    companion object {
        /** 12 to 19 digits that pass the Luhn check. */
        fun isNumberValid(number: String): Boolean {
            if (number.length !in 12..19 || !number.all { it.isDigit() }) return false
            val sum = number.reversed().mapIndexed { i, c ->
                val d = c - '0'
                if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum()
            return sum % 10 == 0
        }

        /** A month from 1 to 12, not before the current month. */
        fun isExpiryValid(month: Int, year: Int): Boolean {
            if (month !in 1..12) return false
            val fullYear = if (year < 100) 2000 + year else year
            val now = Calendar.getInstance()
            val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            return fullYear * 12 + month >= current
        }

        fun isCvvValid(cvv: String): Boolean = cvv.length in 3..4 && cvv.all { it.isDigit() }
    }
}
