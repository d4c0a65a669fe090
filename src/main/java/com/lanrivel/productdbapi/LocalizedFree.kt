/*
 * Supplies the two localized words for a free price and checks prices against them.
 */
package com.lanrivel.productdbapi

import com.lanrivel.localeapi.LocalizedModel

class LocalizedFree : LocalizedModel {

    override val name = "Бесплатно"
    override val nameUk = "Безкоштовно"

    /**
     * True when the price matches either word, ignoring case.
     */
    fun isFree(price: String) = price.equals(name, true) || price.equals(nameUk, true)
}
