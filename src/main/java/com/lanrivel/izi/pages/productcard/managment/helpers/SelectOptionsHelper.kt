/*
 * Turns a product's permission flags into the menu entries offered for managing it. Each true flag
 * adds one iconed option, in the fixed order below. The list is empty when no flag is set.
 */
package com.lanrivel.izi.pages.productcard.managment.helpers

import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.R
import com.lanrivel.productapi.models.ProductState
import com.example.global.optiondialog.IconedSelectOption
import com.example.global.optiondialog.SelectOption

fun ProductState.getSelectOptions(): List<SelectOption> {
    val res = mutableListOf<SelectOption>()
    if (canBeActivated)
        res.add(IconedSelectOption(identifier = "activate", name = R.string.activate, icon = R.drawable.ic_check))
    if (canBeEdited)
        res.add(IconedSelectOption(identifier = "edit", name = R.string.edit, icon = R.drawable.ic_edit))
    if (canBeHidden)
        res.add(IconedSelectOption(identifier = "deactivate", name = R.string.deactivate, icon = R.drawable.ic_deactivate))
    if (canBeUpdated)
        // This identifier is the flag name rather than an action word, and only this entry is
        // tinted red. Code matching on identifiers has to compare against "canBeUpdated".
        res.add(IconedSelectOption(identifier = "canBeUpdated", name = R.string.update, icon = R.drawable.ic_rotate, color = Colors.RED))
    if (canBeDeleted)
        res.add(IconedSelectOption(identifier = "delete", name = R.string.delete, icon = R.drawable.ic_basket))
    if (canBePromoted)
        res.add(IconedSelectOption(identifier = "promote", name = R.string.promote, icon = R.drawable.ic_promote))
    return res
}
