/*
 * Checks two start-up rules against the app's server: promptsFor sets the server's latest and
 * minimum versions, runs the main screen's version check on a fresh screen and reads back the tags
 * of the dialogs it left behind. The second test switches the server down and then up while it
 * polls ServerErrorHelper. Both tests rely on waitFor to poll, because the version check and the
 * connection probe finish asynchronously.
 */
package com.lanrivel.izi

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lanrivel.izi.pages.main.presentation.CheckVersionUseCase
import com.lanrivel.izi.pages.servererror.ServerErrorHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The update and server-error rules of the app's start, against the backend stand-in: the
 * versions it names decide the update prompt (forced below its minimum, offered below its
 * latest), and the server-error state follows whether it answers.
 */
class ShellRulesTest : JobTest() {

    /** Runs the version check of the main screen on a screen of its own; returns the dialog tags shown. */
    private fun promptsFor(latest: String, minSupported: String): List<String?> {
        server.setAppVersion(latest, minSupported)
        // A new activity is built on every call, so dialogs left by an earlier call never count
        // toward the next result.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = false
        screen.lifecycleScope.launch {
            CheckVersionUseCase().checkVersion(koinGet(), screen.supportFragmentManager)
            done = true
        }
        waitFor { done }
        // idle lets the dialog transactions that the check queued commit before the fragment list
        // is read.
        idle()
        return screen.supportFragmentManager.fragments.map { it.tag }
    }

    @Test
    fun versionPromptFollowsTheServersVersions() {
        val build = BuildConfig.VERSION_CODE
        // The minimum build+1 is above this build, so the update is forced. In the next line the
        // minimum 1 is below this build but the latest build+5 is above it, so the update is only
        // offered. In the last line the latest equals this build and no dialog shows.
        assertEquals(listOf("MustBeUpdatedDialog"), promptsFor("${build + 5}", "${build + 1}"))
        assertEquals(listOf("ShouldBeUpdatedDialog"), promptsFor("${build + 5}", "1"))
        assertTrue(promptsFor("$build", "").isEmpty())
    }

    @Test
    fun serverErrorHoldsWhileTheServerIsDown() {
        val helper = koinGet<ServerErrorHelper>()
        server.setDown(true)
        // Each poll starts a fresh connection check and then reads the flow's current value. The
        // state must turn true within 10 s, and turn false again once the server is back up.
        waitFor(10_000) { helper.checkConnection(); runBlocking { helper.isServerError.first() } }
        server.setDown(false)
        waitFor(10_000) { helper.checkConnection(); !runBlocking { helper.isServerError.first() } }
    }
}
