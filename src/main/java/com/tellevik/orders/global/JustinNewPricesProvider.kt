/*
 * Supplies a banner model and the list unit that draws it; the order lists ask for the unit with
 * withMargin true and pass in their router.
 */
package com.tellevik.orders.global

import com.lanrivel.banners_api.Banner
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.core_navigation.cicerone.IziRouter

/**
 * The banner about Justin's new delivery prices that order lists and product pages carry: the
 * list item it stands for and the row that draws it.
 */
interface JustinNewPricesProvider {
    val model: Banner
    fun getCU(withMargin: Boolean, router: IziRouter): CompositeUnit
}
