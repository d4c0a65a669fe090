package com.lanrivel.izi.pages.regions

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.datarepository.regions.RegionDataRepository
import com.lanrivel.izi.pages.regions.presentation.ui.RegionSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The region picker (job 17) as the filters page opens it. Until MainActivity builds, the picker is shown over a bare
 * activity with nothing that takes its answer, so the chosen region becomes the app's selected region.
 */
class RegionJobsTest : JobTest() {

    @Test
    fun job17_aRegionFoundByNameBecomesTheSelectedRegion() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RegionSelectDialog.getInstance(Color.WHITE).show(activity.supportFragmentManager, "Region")
        idle()
        val picker = activity.shown(RegionSelectDialog::class.java)!!

        picker.requireView().findViewById<EditText>(R.id.query).setText("Lv")
        waitFor { picker.layOut().row("Lviv") != null }
        assertEquals(null, picker.requireView().row("Kyiv"))
        picker.requireView().row("Lviv")!!.performClick()

        waitFor { !picker.isAdded }
        waitFor { koinGet<RegionDataRepository>().selectedRegion.value?.id == 2 }
        assertEquals("Lviv", koinGet<RegionDataRepository>().selectedRegion.value?.name)
    }

    /** The sheet laid out at the screen's size (the host leaves a bottom sheet's list at no height), so its rows show. */
    private fun RegionSelectDialog.layOut(): View = requireView().apply {
        val metrics = resources.displayMetrics
        measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /** The list row (the clickable parent) of the text that reads [name]. */
    private fun View.row(name: String): View? = when {
        this is TextView && text.toString() == name -> parent as View
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).row(name) }
        else -> null
    }
}
