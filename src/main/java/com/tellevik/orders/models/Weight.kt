/*
 * Wraps a parcel weight kept as text, such as "0.5", so it can be passed as Parcelable or
 * Serializable and shown with its unit.
 */
package com.tellevik.orders.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A parcel's weight in kilograms, as the carrier is told it when the seller approves an order.
 */
@Parcelize
data class Weight(val weight: String) : Parcelable, Serializable {

    /**
     * The text is not parsed or checked; "0.5" simply becomes "0.5 kg".
     */
    val formatted: String get() = "$weight kg"

    companion object {
        val DEFAULT = Weight("")

        /**
         * The weights a seller can choose from.
         */
        val AVAILABLE = listOf("0.5", "1", "2", "5", "10", "20", "30").map(::Weight)
    }
}
