package com.lanrivel.feature_top_vip_impl.select.models

import com.lanrivel.moment.Moment
import com.lanrivel.moment.R

import java.io.Serializable

class Option(
    val id: Int,
    val name: String,
    val baseDays: Int,
    val bonusDays: Int,
    val price: String,
    val type: String,
    val isDefault: Boolean
): Serializable {

    /**
     * Mutable selection state, false for every newly built option.
     */
    var selected = false

    /**
     * Bonus is shown only for a nonzero bonus day count.
     */
    val bonusVisible = bonusDays != 0

    // Drops a trailing ".00" and appends the hryvnia sign
    val formattedPrice = "${price.replace(".00", "")}\u20b4"

    // String resource id of the plural form matching baseDays
    val daysString =
        Moment.getQuantityValue(R.string.days_one, R.string.days_few, R.string.days_, baseDays)

    companion object {
        const val TOP = "TOP"
        const val VIP = "VIP"

        // Placeholder option with id -1 and zero days and price.
        val DEFAULT = Option(-1, "", 0, 0, "0", "", false)
    }
}
