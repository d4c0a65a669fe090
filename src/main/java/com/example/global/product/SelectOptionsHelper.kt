package com.example.global.product

import com.lanrivel.core_ui.Colors
import com.lanrivel.productapi.models.ProductState
import com.example.global.R
import com.example.global.optiondialog.IconedSelectOption
import com.example.global.optiondialog.SelectOption

/**
 * Order here is display order, and the first entry becomes the product's best action, so update
 * wins over activate and promote.
 */
fun ProductState.getSelectOptions(): List<SelectOption> {
    val list: MutableList<SelectOption> = mutableListOf()

    // Update alone is shown in red to draw attention before other actions.
    if (canBeUpdated)
        list.add(
            IconedSelectOption(
                value = SHOULD_UPDATED_AT_BE_REFRESHED,
                titleRes = R.string.update,
                iconRes = R.drawable.ic_rotate,
                color = Colors.RED
            )
        )

    if (canBeActivated)
        list.add(
            IconedSelectOption(
                value = ACTIVATE_OPTION,
                titleRes = R.string.activate,
                iconRes = R.drawable.ic_check
            )
        )

    if (canBePromoted)
        list.add(
            IconedSelectOption(
                value = PROMOTE,
                titleRes = R.string.promote,
                iconRes = R.drawable.ic_promote
            )
        )

    // Statistics is added with no permission check, so the list is never empty.
    list.add(
        IconedSelectOption(
            value = STATS,
            titleRes = R.string.statistics,
            iconRes = R.drawable.ic_statistics
        )
    )

    if (canBeEdited)
        list.add(
            IconedSelectOption(
                value = EDIT_OPTION,
                titleRes = R.string.edit,
                iconRes = R.drawable.ic_edit
            )
        )

    // Hiding maps to the deactivate option value.
    if (canBeHidden)
        list.add(
            IconedSelectOption(
                value = DEACTIVATE_OPTION,
                titleRes = R.string.deactivate,
                iconRes = R.drawable.ic_deactivate
            )
        )

    if (canBeDeleted)
        list.add(
            IconedSelectOption(
                value = DELETE_OPTION,
                titleRes = R.string.delete,
                iconRes = R.drawable.ic_basket
            )
        )

    // canBeMarkedSold adds no entry; sold options are not built here.
    return list
}
