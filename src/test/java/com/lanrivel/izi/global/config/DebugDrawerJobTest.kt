/*
 * Builds a bare activity, attaches the debug drawer to it and opens the drawer without animation,
 * then works two of its rows. The first row's switch must flip
 * Config.CATEGORY_LIST_USE_SNAP_HELPER, and the sixth row's text field and button must write
 * Config.BASE_HOST. The flag is restored in finally because Config is global and would otherwise
 * carry over into later tests.
 */
package com.lanrivel.izi.global.config

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.Config
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The debug drawer that MainActivity adds in the "trunk" flavour (this build is "prod", so
 * the drawer is put on a bare activity as MainActivity would): a new API host and a switched
 * setting reach Config.
 */
class DebugDrawerJobTest : JobTest() {

    /**
     * Flattens the view tree depth first, with the view itself first, so the drawer and the list
     * can be found by type anywhere under the decor view.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun theDrawerSwitchesTheHostAndASetting() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.createAndAddDrawerLayout(View(activity))
        // The user pulls the drawer out from the screen's start edge.
        activity.window.decorView.all().filterIsInstance<DrawerLayout>().single().openDrawer(GravityCompat.START, false)
        val rows = activity.window.decorView.all().filterIsInstance<RecyclerView>().single()
        // Rows are bound after layout, so the test polls for at least six of them because the host
        // row sits at index 5.
        waitFor { rows.childCount >= 6 }
        val snap = Config.CATEGORY_LIST_USE_SNAP_HELPER
        try {
            rows.getChildAt(0).findViewById<View>(R.id.switchContainer).tap()
            assertEquals(!snap, Config.CATEGORY_LIST_USE_SNAP_HELPER)

            val host = rows.getChildAt(5)
            host.findViewById<EditText>(R.id.text).setText("http://127.0.0.1:9/")
            host.all().filterIsInstance<Button>().single().tap()
            assertEquals("http://127.0.0.1:9/", Config.BASE_HOST)
        } finally {
            Config.CATEGORY_LIST_USE_SNAP_HELPER = snap
        }
    }
}
