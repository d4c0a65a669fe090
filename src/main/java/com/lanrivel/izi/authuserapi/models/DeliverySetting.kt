/*
 * One delivery option with price as text, plus selection and readonly flags.
 */
package com.lanrivel.izi.authuserapi.models

data class DeliverySetting(
    val id: Int,
    val title: String,
    val price: String,
    val isSelected: Boolean,
    val readonly: Boolean,
)
