/*
 * Maps a product's permission flags to the ordered menu options for it. The order is fixed:
 * update, activate, promote, statistics, edit, deactivate, delete. Every entry except statistics
 * needs its flag, so the list always has at least one item. For example, a state allowing only
 * editing yields statistics, then edit. OwnProduct takes the first entry as its primary action.
 */
package com.example.global.product

import com.lanrivel.core_ui.Colors
import com.lanrivel.productapi.models.ProductState
import com.example.global.R
import com.example.global.optiondialog.IconedSelectOption
import com.example.global.optiondialog.SelectOption

fun ProductState.getSelectOptions(): List<SelectOption> {
    val list: MutableList<SelectOption> = mutableListOf()

    // Only the update option is given an explicit color, red. The others use IconedSelectOption's
    // default.
    if (canBeUpdated)
        list.add(
            IconedSelectOption(
                identifier = SHOULD_UPDATED_AT_BE_REFRESHED,
                name = R.string.update,
                icon = R.drawable.ic_rotate,
                color = Colors.RED
            )
        )

    if (canBeActivated)
        list.add(
            IconedSelectOption(
                identifier = ACTIVATE_OPTION,
                name = R.string.activate,
                icon = R.drawable.ic_check
            )
        )

    if (canBePromoted)
        list.add(
            IconedSelectOption(
                identifier = PROMOTE,
                name = R.string.promote,
                icon = R.drawable.ic_promote
            )
        )

    // Added unconditionally, so it becomes the first option whenever update, activate and promote
    // are all disallowed.
    list.add(
        IconedSelectOption(
            identifier = STATS,
            name = R.string.statistics,
            icon = R.drawable.ic_statistics
        )
    )

    if (canBeEdited)
        list.add(
            IconedSelectOption(
                identifier = EDIT_OPTION,
                name = R.string.edit,
                icon = R.drawable.ic_edit
            )
        )

    // canBeHidden is offered under the deactivate identifier and label.
    if (canBeHidden)
        list.add(
            IconedSelectOption(
                identifier = DEACTIVATE_OPTION,
                name = R.string.deactivate,
                icon = R.drawable.ic_deactivate
            )
        )

    if (canBeDeleted)
        list.add(
            IconedSelectOption(
                identifier = DELETE_OPTION,
                name = R.string.delete,
                icon = R.drawable.ic_basket
            )
        )

    return list
}
