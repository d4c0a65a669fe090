/*
 * Tests NotificationSettingsViewModel directly for a signed-in seeded user, with a DialogOpener
 * that records opened dialog screens instead of showing them. settingsOf returns only after
 * configState is filled, so rows and the leading Header are read after loading. Saving is checked
 * in the server store, and header clicks are checked by the type of the recorded screen.
 */
package com.lanrivel.feature_notifications_impl

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.lanrivel.feature_notifications_impl.dialogs.AddEmailDialogScreen
import com.lanrivel.feature_notifications_impl.dialogs.ConfirmEmailDialogScreen
import com.lanrivel.feature_notifications_impl.presentation.NotificationSettingsViewModel
import com.lanrivel.feature_notifications_impl.presentation.models.ConfigUI
import com.lanrivel.feature_notifications_impl.presentation.models.Header
import com.lanrivel.izi.TabJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What the notification settings rest on: the settings and the e-mail state load from the server,
 * a changed channel is saved there, and the header offers to add an e-mail or to confirm it.
 */
class NotificationSettingsRulesTest : TabJobTest() {

    /**
     * JUnit creates a new test instance per test, so this list starts empty each time and single()
     * sees only that test's dialogs.
     */
    private val opened = mutableListOf<AndroidXAppDialogScreen>()

    private fun settingsOf(userId: Int): NotificationSettingsViewModel {
        signIn(userId)
        val model = NotificationSettingsViewModel(IziRouter(), object : DialogOpener {
            override fun open(dialogScreen: AndroidXAppDialogScreen) { opened += dialogScreen }
        }, koinGet())
        // configState starts empty, so this waits until the first load has filled it.
        waitFor { model.configState.value.isNotEmpty() }
        return model
    }

    @Test
    fun aChangedChannelIsSavedAndConfirmingIsOffered() {
        val model = settingsOf(1)
        val rows = model.configState.value.filterIsInstance<ConfigUI>()
        assertEquals(6, rows.size)
        // Rows are mutable, so setting email here changes the state that save() sends.
        rows.first { it.notificationConfig.id == "newMessages" }.email = false
        model.save()
        waitFor { server.store.users[1]!!.notifications["newMessages"]?.get(0) == false }
        // Other channels must keep their values, so the first flag of ordersReviews stays true.
        assertEquals(true, server.store.users[1]!!.notifications["ordersReviews"]!![0])

        // The first item is the Header; user 1 has an e-mail, so the info click offers to confirm
        // it.
        model.onInfoClicked(model.configState.value.first() as Header)
        assertTrue(opened.single() is ConfirmEmailDialogScreen)
    }

    @Test
    fun withoutAnEmailAddingOneIsOffered() {
        // The e-mail is cleared before signIn, so the loaded header sees none and shows it as an
        // empty string.
        server.store.users[2]!!.email = null
        val model = settingsOf(2)
        val header = model.configState.value.first() as Header
        assertEquals("", header.userEmailData.email)
        model.onInfoClicked(header)
        assertTrue(opened.single() is AddEmailDialogScreen)
    }
}
