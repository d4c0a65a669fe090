/*
 * Walks the user's path from the profile tab through settings to notifications using TabJobTest's
 * tap and wait helpers. It switches off one e-mail channel and then checks the server store for
 * the saved value. Loading and saving are asynchronous, so waitFor polls until a condition holds.
 */
package com.lanrivel.feature_notifications_impl

import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.feature_notifications_impl.presentation.ui.NotificationSettingsFragment
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.pages.profile.preferences.presentation.ui.SettingsFragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** The notification settings as a user reaches them: the profile tab's settings, "notifications". */
class NotificationSettingsJobsTest : TabJobTest() {

    /** A channel switched off is saved when the user goes back from the screen. */
    @Test
    fun aSwitchedOffChannelIsSavedOnLeaving() {
        onProfileTab(1)
        tap(ProfileFragment::class.java, R.id.settings)
        tap(SettingsFragment::class.java, R.id.notifications)
        waitFor { showsText(NotificationSettingsFragment::class.java, "New messages") }
        assertTrue(showsText(NotificationSettingsFragment::class.java, "olena@example.com"))
        val list = tab.shown(NotificationSettingsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Child 0 of the list is the header, so child 1 is the first channel row; its email switch
        // maps to the first flag of "newMessages" in the server store.
        list.getChildAt(1).findViewById<Switch>(R.id.email).tap()
        tap(NotificationSettingsFragment::class.java, R.id.back)
        // The change is sent only when the user leaves the screen, so the check waits after
        // tapping back.
        waitFor { server.store.users[1]!!.notifications["newMessages"]?.get(0) == false }
    }
}
