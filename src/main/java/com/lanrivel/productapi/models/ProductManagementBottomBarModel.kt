/*
 * Turns raw visibility and state flags into the final button visibility of a product management
 * bottom bar.
 */
package com.lanrivel.productapi.models

class ProductManagementBottomBarModel(
    buttonVisible: Boolean,
    val editVisible: Boolean,
    moreButtonVisible: Boolean,
    canBeUpdated: Boolean,
    active: Boolean,
    stateInvisible: Boolean,
    stateDescription: String,
    val canBePromoted: Boolean
) {
    val actionButtonVisible: Boolean =  buttonVisible
    val editButtonVisible: Boolean = !moreButtonVisible && editVisible
    val moreButtonVisible: Boolean = moreButtonVisible
    /**
     * Update shows only when updating is allowed, the state is not invisible and the more button
     * is hidden; e.g. canBeUpdated true with moreButtonVisible true gives false.
     */
    val updateButtonVisible: Boolean = canBeUpdated && !stateInvisible && !moreButtonVisible
    val promoteVisible: Boolean = canBePromoted
    val active: Boolean = active
    val stateInvisible: Boolean = stateInvisible
    val stateDescription: String = stateDescription
    val showSecondBlock: Boolean = updateButtonVisible || promoteVisible
}
