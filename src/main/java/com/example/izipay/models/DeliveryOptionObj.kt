/*
 * Defines integer codes for delivery options, the subsets of them that each flow accepts, and
 * mappings from a code to a lowercase string name. The three name functions agree except that
 * getNameForDelivery merges both Ukrposhta codes into one name. Every code not listed in a mapping
 * maps to none.
 */
package com.example.izipay.models

object DeliveryOptionObj {
    const val UNSELECTED = -1
    const val PICKUP = 0
    const val NOVA_POSHTA = 1
    const val JUSTIN = 2
    const val NONE = 3
    const val UKRPOSHTA = 4
    const val UKRPOSHTA_ST = 8
    const val MEEST = 10

    /**
     * Only this list includes NONE; the other two lists hold the same six codes.
     */
    val SUPPORTED = arrayOf(NOVA_POSHTA, JUSTIN, NONE, UKRPOSHTA, UKRPOSHTA_ST, PICKUP, MEEST)
    val IZI_PAY_SUPPORTED = arrayOf(NOVA_POSHTA, JUSTIN, UKRPOSHTA, UKRPOSHTA_ST, PICKUP, MEEST)
    val CAN_BE_APPROVED = arrayOf(NOVA_POSHTA, JUSTIN, UKRPOSHTA, UKRPOSHTA_ST, PICKUP, MEEST)

    /**
     * Treats both Ukrposhta codes as the same carrier, so 4 and 8 both return true.
     */
    fun isUkrpost(option: Int): Boolean = option == UKRPOSHTA || option == UKRPOSHTA_ST

    /**
     * A code outside the list, such as UNSELECTED (-1), falls through to none.
     */
    fun getName(deliveryOption: Int) = when (deliveryOption) {
        NOVA_POSHTA -> "nova_poshta"
        UKRPOSHTA -> "ukrposhta"
        UKRPOSHTA_ST -> "ukrposhta_standard"
        NONE -> "none"
        JUSTIN -> "justin"
        MEEST -> "meest"
        PICKUP -> "pickup"
        else -> "none"
    }

    // Both Ukrposhta variants share one delivery name here
    fun getNameForDelivery(deliveryOption: Int) = when (deliveryOption) {
        NOVA_POSHTA -> "nova_poshta"
        UKRPOSHTA, UKRPOSHTA_ST -> "ukrposhta"
        NONE -> "none"
        JUSTIN -> "justin"
        MEEST -> "meest"
        PICKUP -> "pickup"
        else -> "none"
    }

    /**
     * Gives the same result as getName for every code.
     */
    fun getNameForDeliveryInfo(deliveryOption: Int) = when (deliveryOption) {
        NOVA_POSHTA -> "nova_poshta"
        UKRPOSHTA -> "ukrposhta"
        UKRPOSHTA_ST -> "ukrposhta_standard"
        NONE -> "none"
        JUSTIN -> "justin"
        MEEST -> "meest"
        PICKUP -> "pickup"
        else -> "none"
    }
}
