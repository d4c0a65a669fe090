package com.lanrivel.izi.pages.catalog

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.homefeed.presentation.ui.HomeFeedFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Home feed and product card (jobs 8 and 18) from the app's start: the home tab, then the
 * taps a user makes, checking what shows and what reached the backend stand-in. The screen is tall so
 * that the lists lay out most of their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class CatalogJobsTest : JobTest() {

    @Test
    fun job08_theHomeFeedShowsTheNewProducts() {
        val feed = startApp().shown(HomeFeedFragment::class.java)!!.requireView()

        waitFor { feed.withText("Oak table") != null && feed.withText("New ads") != null }
        assertTrue(server.requests("graphql").any { "newProducts" in it.body })
    }

    @Test
    fun job18_aProductOfTheFeedOpensItsCardAndTheSellersPhone() {
        val main = startApp()
        waitFor { main.text("Oak table") != null }
        main.text("Oak table")!!.tap()

        val card = main.shown(ProductCardFragment::class.java)!!.requireView()
        waitFor { card.withText("Solid oak dining table.") != null }
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+380501112233"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        card.findViewById<View>(R.id.call)!!.performClick()
        waitFor { shadowOf(app).nextStartedActivity?.data?.toString() == "tel:+380501112233" }
        assertTrue(server.requests("sellers_phone").isNotEmpty())
    }

    /** The first shown text view under this one that reads [text]. */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the view, or the nearest clickable view around it (a list row). */
    private fun View.tap() {
        var view: View = this
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun FragmentActivity.text(text: String): TextView? = window.decorView.withText(text)
}
