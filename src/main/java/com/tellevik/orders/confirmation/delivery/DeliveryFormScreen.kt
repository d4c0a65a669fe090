/*
 * Cicerone screen that opens the delivery form by creating a new DeliveryFormFragment from the
 * stored DTO.
 */
package com.tellevik.orders.confirmation.delivery

import androidx.fragment.app.Fragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class DeliveryFormScreen(private val deliveryDTO: DeliveryDTO) : AndroidXAppScreen() {

    override fun getFragment(): Fragment? = DeliveryFormFragment.newInstance(deliveryDTO)

}
