/*
 * Opens DeliveryTypeDialog through ChildFragmentManagerDialogOpener on a host fragment, passing
 * WAREHOUSE as the current type in a DeliveryTypeDialogScreen, then taps the dialog's rows. Page
 * is the host and records every type the dialog reports through OnResult, so the test can tell a
 * reported change from a plain close. open lets the main looper finish the fragment transaction
 * before it looks the dialog up among the page's child fragments. row finds a choice by its
 * visible text among the children of R.id.types.
 */
package com.lanrivel.izi.checkout.presentation.deliverytype

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.deliverytype.presentation.DeliveryTypeDialog
import com.lanrivel.izi.checkout.presentation.deliverytype.presentation.DeliveryTypeDialogScreen
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.tellevik.warehouseselect.models.DeliveryType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The delivery type choice of the checkout page's delivery row, opened as the page's view model
 * opens it: the current type is marked, another one goes back to the page, the current one only
 * closes the choice.
 */
class DeliveryTypeDialogTest : JobTest() {

    /**
     * The host the dialog reports back to; it implements OnResult and is added to the activity
     * before any dialog is opened.
     */
    class Page : Fragment(), DeliveryTypeDialog.OnResult {
        val answers = mutableListOf<DeliveryType>()
        override fun onDeliveryTypeChanged(deliveryType: DeliveryType) {
            answers += deliveryType
        }
    }

    private fun open(page: Page): DeliveryTypeDialog {
        ChildFragmentManagerDialogOpener(page).open(DeliveryTypeDialogScreen(DeliveryType.WAREHOUSE))
        idle()
        // single() throws if no dialog is attached or if two are, so each open also shows that the
        // previous dialog is gone.
        return page.childFragmentManager.fragments.filterIsInstance<DeliveryTypeDialog>().single()
    }

    private fun DeliveryTypeDialog.row(text: String): TextView {
        val rows = requireView().findViewById<ViewGroup>(R.id.types)
        // Every child of R.id.types is cast to TextView; single throws when no row, or more than
        // one row, has the text.
        return (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text.toString() == text }
    }

    @Test
    fun anotherTypeGoesBackToThePageAndTheCurrentOneOnlyCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(page, "checkout").commitNow()

        var choice = open(page)
        assertTrue(choice.row("To the carrier's warehouse").isActivated)
        assertFalse(choice.row("To an address").isActivated)
        choice.row("To the carrier's warehouse").tap()
        assertFalse(choice.isAdded)
        assertTrue(page.answers.isEmpty())

        // A second dialog is needed because tapping the current type closed the first one.
        choice = open(page)
        choice.row("To an address").tap()
        assertFalse(choice.isAdded)
        assertEquals(listOf(DeliveryType.ADDRESS), page.answers)
    }
}
