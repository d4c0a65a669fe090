/*
 * Starts the real App under Robolectric and checks that the pieces meet: the app registers itself
 * as App.getInstance(), Koin hands out the IziRouter the app holds, and a data-binding layout
 * fills its text from the bound FeedTitle's string resource.
 */
package com.lanrivel.izi

import android.view.LayoutInflater
import android.widget.TextView
import com.example.core_navigation.cicerone.IziRouter
import com.lanrivel.izi.databinding.ItemFeedTitleBinding
import com.lanrivel.izi.pages.homefeed.models.FeedTitle
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The build: the app starts with its manifest and resources, Koin answers, a binding inflates. */
@RunWith(RobolectricTestRunner::class)
class AppBuildTest {

    /**
     * Koin is global to the process; stopping it lets the next test's app start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun appStartsWithKoinAndInflatesABinding() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.getInstance())
        assertSame(app.router, GlobalContext.get().koin.get<IziRouter>())

        val binding = ItemFeedTitleBinding.inflate(LayoutInflater.from(app))
        binding.item = FeedTitle(R.string.new_ads)
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.new_ads), (binding.root as TextView).text.toString())
    }
}
