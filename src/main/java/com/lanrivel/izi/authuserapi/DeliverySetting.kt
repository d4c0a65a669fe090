/*
 * Holds one delivery choice with its price and its selection and availability flags.
 */
package com.lanrivel.izi.authuserapi

class DeliverySetting(
    val id: Int,
    val title: String,
    val price: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
)
