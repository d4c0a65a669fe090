/*
 * Holds an optional bonus transaction plus the showCanGetBonus flag.
 */
package com.example.orderapi.models

data class BonusInfo(
    val transaction: BonusTransaction?,
    val showCanGetBonus: Boolean
)
