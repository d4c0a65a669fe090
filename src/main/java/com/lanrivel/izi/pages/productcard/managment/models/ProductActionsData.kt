/*
 * Holds a list of SelectOption values in one class.
 */
package com.lanrivel.izi.pages.productcard.managment.models

import com.example.global.optiondialog.SelectOption

class ProductActionsData(
    val options: List<SelectOption>,
)
