/*
 * Promo statistics callbacks; only renewal receives the PromoInfo it acts on.
 */
package com.lanrivel.izi.pages.productcard.managment.handlers

import com.lanrivel.productapi.models.PromoInfo

interface StatisticsHandler {
    
    fun onRenewClicked(promoInfo: PromoInfo)
    fun onStatisticsClicked()
    fun buyPromo()
    
}
