/*
 * Checks, with no screen, which actions a ProductState offers through getSelectOptions and which
 * buttons ProductManagementBottomBarModel shows for given flags. The state helper builds states
 * from a few named flags, and actions() reduces the options to their identifiers, so each
 * assertion compares one ordered list.
 */
package com.lanrivel.izi.pages.myproducts

import com.example.global.product.getSelectOptions
import com.lanrivel.productapi.models.ProductManagementBottomBarModel
import com.lanrivel.productapi.models.ProductState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What a product's state lets its owner do: the actions offered, in order (the first is
 * the action button of the product's row in My products), and the buttons of the management card.
 */
class ManageProductRulesTest {

    /**
     * The label fills the first two arguments and hidden fills two more, so each pair is always
     * set together; the other two are always true.
     */
    private fun state(
        label: String, activated: Boolean = false, hidden: Boolean = false, updated: Boolean = false, promoted: Boolean = false,
    ) = ProductState(label, label, activated, true, hidden, hidden, updated, true, promoted)

    /**
     * Identifiers are kept in order, so a reordering of the options fails these tests.
     */
    private fun ProductState.actions() = getSelectOptions().map { it.identifier }

    @Test
    fun theActionsOfAProductFollowItsState() {
        // Bumping comes first when due, then the promotion; statistics are always offered.
        assertEquals(listOf("canBeUpdated", "promote", "stats", "edit", "deactivate", "delete"),
            state("active", hidden = true, updated = true, promoted = true).actions())
        // A hidden but activated product leads with activate and has no promote or deactivate.
        assertEquals(listOf("activate", "stats", "edit", "delete"), state("hidden", activated = true).actions())
        // With no flag set, only the three actions common to every case here remain.
        assertEquals(listOf("stats", "edit", "delete"), state("declined").actions())
    }

    @Test
    fun aProductDueForABumpWithSeveralActionsGathersThemUnderMore() {
        val bar = ProductManagementBottomBarModel(true, true, true, true, true, false, "", true)
        assertTrue(bar.moreButtonVisible)
        assertFalse(bar.editButtonVisible)
        assertFalse(bar.updateButtonVisible)
        assertTrue(bar.showSecondBlock)
    }

    @Test
    fun aProductDueForABumpOffersTheUpdateButtonBesideEdit() {
        // Differs from the first bar only in its third and last arguments, and Edit and Update
        // show in place of More.
        val bar = ProductManagementBottomBarModel(true, true, false, true, true, false, "", false)
        assertTrue(bar.editButtonVisible)
        assertTrue(bar.updateButtonVisible)
        assertTrue(bar.showSecondBlock)
        // A state that shows no bump hides it, and with no promotion the second block goes too.
        val hidden = ProductManagementBottomBarModel(true, true, false, true, false, true, "", false)
        assertFalse(hidden.updateButtonVisible)
        assertFalse(hidden.showSecondBlock)
    }
}
