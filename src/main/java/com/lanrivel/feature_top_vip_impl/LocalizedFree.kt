/*
 * Supplies Russian and Ukrainian labels for a free price and checks whether a price string matches
 * either one.
 */
package com.lanrivel.feature_top_vip_impl

import com.lanrivel.localeapi.LocalizedModel
import org.koin.core.Koin

class LocalizedFree : LocalizedModel {

    override val name: String
        get() = "Бесплатно"

    override fun getKoin(): Koin = super.getKoin()

    override val localizedName: String get() = super.localizedName

    override val nameUk: String
        get() = "Безкоштовно"

    /**
     * Matching ignores case, so a price in any casing of either label counts as free.
     */
    fun isFree(price: String) =
        price.equals(name, true) || price.equals(nameUk, true)

}
