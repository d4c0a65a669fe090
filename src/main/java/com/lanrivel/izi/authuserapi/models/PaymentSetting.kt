/*
 * One payment option with its title, selection and readonly flags.
 */
package com.lanrivel.izi.authuserapi.models

data class PaymentSetting (
    val id : Int,
    val title: String,
    val isSelected: Boolean,
    val readonly: Boolean
)
