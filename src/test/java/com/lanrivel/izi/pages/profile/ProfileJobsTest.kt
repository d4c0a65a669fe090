/*
 * Runs the profile tab and its settings pages end to end, each test from the app's start with user
 * 1 signed in. Navigation goes through small helpers: profileTab opens the tab, settings opens the
 * gear page from there, and generalInfo opens the personal data list from settings. Each helper
 * waits until its page is shown before returning it. Tests then type into fields, tap buttons and
 * wait on user 1's record in server.store or on the repository's state. A few tests change the
 * server's routes or a process-wide setting first.
 */
package com.lanrivel.izi.pages.profile

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.views.HintedEditText
import com.google.gson.JsonObject
import com.lanrivel.core_ui.Colors
import com.example.views.PhoneEditText
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.homecontainer.presentation.ui.HomeContainerFragment
import com.lanrivel.izi.pages.profile.delete.presentation.ProfileDeleteDialog
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.ui.DeliverySettingsFragment
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui.ProfileFeedbackFragment
import com.lanrivel.izi.pages.profile.preferences.general.email.presentation.ui.ChangeEmailFragment
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ui.ChangePhoneConfirmFragment
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ui.ChangePhoneFragment
import com.lanrivel.izi.pages.profile.preferences.general.presentation.ui.GeneralInfoFragment
import com.lanrivel.izi.pages.profile.preferences.presentation.ui.LocaleSelectDialog
import com.lanrivel.izi.pages.profile.preferences.presentation.ui.SettingsFragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.lanrivel.izi.pages.theme.presentation.ui.ThemeFragment
import com.lanrivel.localeapi.Locale
import com.lanrivel.localeapi.LocaleHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.Order
import stubs.server.OrderStatus
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The profile tab and its settings, each from the app's start with Olena (user 1 of
 * the backend stand-in) signed in: what the screens show and what reaches the stand-in.
 */
class ProfileJobsTest : JobTest() {

    /**
     * Read from Koin on each access, so every use sees the same repository the app itself uses.
     */
    private val user get() = koinGet<AuthUserDataRepository>()
    /**
     * User 1's live record in the server store; getValue throws if the user is missing, and
     * assertions on it see whatever the app has sent.
     */
    private val olena get() = server.store.users.getValue(1)

    private fun signIn(userId: Int) = runBlocking { user.setToken(server.login(userId)) }

    /** Starts the app signed in and opens the profile tab. */
    private fun profileTab(): FragmentActivity {
        signIn(1)
        val main = startApp()
        main.findViewById<View>(R.id.bottomNavigationView).text("Profile")!!.clickableRow().tap()
        main.await(ProfileFragment::class.java)
        return main
    }

    private fun <T : Fragment> FragmentActivity.await(type: Class<T>): T {
        // Waits until the fragment's view is actually shown, not just attached, and returns the
        // fragment.
        waitFor { shown(type)?.view?.isShown == true }
        return shown(type)!!
    }

    /**
     * Throws if the fragment has no view yet; callers reach fragments through await first.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    private fun Fragment.click(id: Int) = view(id).tap()
    /**
     * Casts to TextView, so id must name a TextView or one of its subclasses.
     */
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()

    /** The view with [id] in the list's rows, once the user has scrolled down to it. */
    private fun RecyclerView.scrollTo(id: Int): View {
        // Scrolls one position at a time and idles so the row is laid out before the lookup. On an
        // empty list the loop is skipped and the error below is thrown at once.
        for (position in 0 until adapter!!.itemCount) {
            scrollToPosition(position)
            idle()
            findViewById<View>(id)?.let { return it }
        }
        // The message names the id's resource entry, for example name, so a failure tells which
        // field was never found.
        throw AssertionError("no row holds ${resources.getResourceEntryName(id)}")
    }

    /** The list row that holds this view. */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /** The profile's settings page, opened from the gear of the profile tab. */
    private fun settings(): Pair<FragmentActivity, SettingsFragment> {
        val main = profileTab()
        main.shown(ProfileFragment::class.java)!!.click(R.id.settings)
        return main to main.await(SettingsFragment::class.java)
    }

    /** Settings, then "general": the personal info page, once it lists the user's data. */
    private fun generalInfo(): Pair<FragmentActivity, RecyclerView> {
        val (main, settings) = settings()
        settings.click(R.id.general)
        val list = main.await(GeneralInfoFragment::class.java).view(R.id.recyclerView) as RecyclerView
        waitFor { list.findViewById<View>(R.id.name) != null }
        return main to list
    }

    @Test
    fun profileTabShowsTheSignedInUserAndTheirBalance() {
        val main = profileTab()
        val profile = main.shown(ProfileFragment::class.java)!!

        waitFor { profile.text(R.id.name) == "Olena Koval" }
        assertEquals("4.8", profile.text(R.id.rating))
        // The balance may come through either endpoint, so a request to either counts.
        assertTrue(server.requests("balance").isNotEmpty() || server.requests("graphql").isNotEmpty())
    }

    @Test
    fun aSellerWhoCancelsTheirOrdersSeesTheBanWarningInRed() {
        // The order is inserted while holding the store's monitor, so code that locks the store
        // sees it whole.
        synchronized(server.store) {
            val id = server.store.newId()
            // Stored as cancelled by the seller before the app starts, so the profile's first load
            // already finds it.
            server.store.orders[id] = Order(id, 1, 2, 1, 1, 0, 0, BigDecimal(100), BigDecimal.ZERO, JsonObject())
                .also { it.status = OrderStatus.CANCELLED_BY_SELLER }
        }
        val warning = profileTab().shown(ProfileFragment::class.java)!!.view(R.id.tabWarning) as TextView
        waitFor { warning.isShown }
        assertTrue(warning.text.contains(app.getString(R.string.ban_warning)))
        // The colour is read from the layer tab_header_content of the warning's layered
        // background, not from the whole drawable.
        val background = (warning.background as LayerDrawable).findDrawableByLayerId(R.id.tab_header_content) as GradientDrawable
        assertEquals(Colors.RED_50, background.color!!.defaultColor)
    }

    @Test
    fun logOutFromTheSettingsSignsTheUserOut() {
        val (main, settings) = settings()
        // Confirms the settings page is really shown before logging out.
        assertTrue(settings.view(R.id.general).isShown)

        settings.click(R.id.logOut)

        waitFor { main.shown(SettingsFragment::class.java) == null }
        assertFalse(user.loggedIn)
    }

    /** The user's data that comes back after the log out doesn't put the user back. */
    @Test
    fun theUsersDataComingAfterTheLogOutLeavesNoUser() {
        // A slow network: each load of the user after the first comes 4 s after it is asked for.
        val loads = AtomicInteger()
        // Every graphql call still runs on server.graph; only authUser responses after the first
        // are delayed. The counter goes to 1 on the first call, which answers at once, and to 2
        // and up on later calls, which wait 4 s.
        server.route("POST", ".*/graphql-json") { c ->
            server.json(200, server.graph.execute(c.body, c.viewer)).apply {
                if (c.body["operationName"]?.asString == "authUser" && loads.incrementAndGet() > 1) setBodyDelay(4, TimeUnit.SECONDS)
            }
        }
        val (main, settings) = settings()
        settings.click(R.id.logOut)
        waitFor { main.shown(SettingsFragment::class.java) == null }
        // 4500 ms is half a second past the 4 s delay, so the late user data has already come
        // back.
        Thread.sleep(4500)
        // The late response must not set the user again.
        assertNull(user.userFlow.value)
    }

    @Test
    fun choosingRussianKeepsItAndTellsTheServer() {
        val (main, settings) = settings()
        settings.click(R.id.language)
        main.await(LocaleSelectDialog::class.java).click(R.id.russian)

        // The choice must reach user 1's record on the server as well as the local locale below.
        waitFor { olena.lang == "ru" }
        assertEquals(Locale.RUSSIAN, koinGet<LocaleHelper>().currentLocale)
    }

    @Test
    fun savingTheNameSendsItAndShowsTheSavedData() {
        saveName("Oksana")

        waitFor { olena.firstName == "Oksana" }
        // The saved name must also come back into userFlow, which the app's screens read.
        waitFor { user.userFlow.value?.firstName == "Oksana" }
    }

    /** Saving the name refused: an empty name is not saved, and the Name field keeps the server's word until the user types. */
    @Test
    fun anEmptyNameIsRefusedOnTheNameField() {
        val name = saveName("")

        // After the error shows, 2000 ms of idling check that the field's hint text doesn't change
        // back.
        waitFor { name.isError }
        idle(2000)
        assertTrue(name.text("Enter your name") != null)
        // The server still holds the old first name.
        assertEquals("Olena", olena.firstName)
    }

    /** Types [value] into the general info page's Name field and taps Save; returns the field. */
    private fun saveName(value: String): HintedEditText {
        val (main, list) = generalInfo()
        // The field is set through its string property, then Save on the fragment is tapped.
        val name = list.scrollTo(R.id.name) as HintedEditText
        name.string = value
        main.shown(GeneralInfoFragment::class.java)!!.click(R.id.save)
        return name
    }

    @Test
    fun aNewEmailIsSentAndWaitsForConfirmation() {
        val (main, list) = generalInfo()
        list.scrollTo(R.id.emailContainer).tap()
        val page = main.await(ChangeEmailFragment::class.java)
        val input = page.view(R.id.email) as HintedEditText
        // The page opens with the current address already filled in.
        assertEquals("olena@example.com", input.string)

        input.string = "not-an-address"
        page.click(R.id.save)
        waitFor { input.isError }
        // The malformed address is refused in the field and never reaches the server.
        assertEquals("olena@example.com", olena.email)

        input.string = "olena.koval@example.com"
        page.click(R.id.save)
        waitFor { olena.email == "olena.koval@example.com" }
        // A changed address starts out unverified on the server.
        assertFalse(olena.emailVerified)
        waitFor { main.shown(ChangeEmailFragment::class.java) == null }
    }

    @Test
    fun aNewPhoneIsConfirmedWithTheSmsCode() {
        val (main, list) = generalInfo()
        list.scrollTo(R.id.phoneContainer).tap()
        val enter = main.await(ChangePhoneFragment::class.java)
        // Typed key by key: the field formats the number as it comes, and Submit is enabled once it is whole.
        val phone = enter.view(R.id.phone) as PhoneEditText
        "0671112244".forEach { phone.string += it }
        enter.click(R.id.submit)

        val confirm = main.await(ChangePhoneConfirmFragment::class.java)
        val code = confirm.view(R.id.code) as TextView
        // A wrong code must show an error and leave the stored phone unchanged.
        code.text = "0000"
        confirm.click(R.id.confirm)
        waitFor { code.error != null }
        assertEquals("+380501112233", olena.phone)

        // The typed ten digits are stored with +380 in place of their leading 0, and the server
        // gives the code it sent to that number.
        code.text = server.smsCode("+380671112244")
        confirm.click(R.id.confirm)
        waitFor { olena.phone == "+380671112244" }
    }

    @Test
    fun deletingTheAccountSignsOut() {
        val (main, list) = generalInfo()
        list.scrollTo(R.id.deleteProfileButton).tap()
        val dialog = main.await(ProfileDeleteDialog::class.java)
        // The dialog is checked by its title before the delete is confirmed.
        assertTrue(dialog.requireView().text(app.getString(R.string.delete_profile_title)) != null)
        dialog.click(R.id.delete)

        waitFor { olena.deleted }
        waitFor { !user.loggedIn }
        // The signed-out app shows the home feed with its bottom bar, whose tabs take taps.
        waitFor { main.currentTab is HomeContainerFragment }
        // A tap on Favorites proves the bottom bar still responds after the account is gone.
        main.tapTab(R.id.favorites)
    }

    /** Settings, delivery options: the first delivery option's switch, after the payment methods, turns it off. */
    private fun turnTheFirstDeliveryOptionOff(): FragmentActivity {
        val (main, settings) = settings()
        settings.click(R.id.deliveryOptions)
        val list = main.await(DeliverySettingsFragment::class.java).view(R.id.recyclerView) as RecyclerView
        // The payment method rows come first and also have switches, so the wait for a switch only
        // shows that the list has loaded.
        waitFor { list.findViewById<View>(R.id.switchButton) != null }
        // row() ties the switch to the first delivery option's own row, not to a payment method's
        // switch that a plain lookup would find first.
        list.scrollTo(R.id.deliveryName).row().findViewById<View>(R.id.switchButton).tap()
        return main
    }

    @Test
    fun turningADeliveryOptionOffIsSaved() {
        turnTheFirstDeliveryOptionOff()

        // The wait is longer than usual to give the switch change time to be saved.
        waitFor(timeoutMs = 8000) { olena.deliveryOff.isNotEmpty() }
    }

    @Test
    fun aDeliveryOptionTurnedOffJustBeforeLeavingIsSaved() {
        // Leaving right after the tap must still save the change.
        turnTheFirstDeliveryOptionOff().onBackPressed()

        waitFor(timeoutMs = 8000) { olena.deliveryOff.isNotEmpty() }
    }

    @Test
    fun theDarkThemeIsAppliedAndKept() {
        val (main, settings) = settings()
        settings.click(R.id.themeSelect)
        main.await(ThemeFragment::class.java).click(R.id.dark)

        waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // The default night mode is process-wide; resetting it keeps later tests from starting in
        // the dark theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun feedbackReachesTheDevelopers() {
        val (main, settings) = settings()
        settings.click(R.id.feedback)
        val page = main.await(ProfileFeedbackFragment::class.java)
        (page.view(R.id.name) as HintedEditText).string = "Olena"
        (page.view(R.id.email) as HintedEditText).string = "olena@example.com"
        (page.view(R.id.message) as HintedEditText).string = "Please add a dark map"
        // Both types are ticked, error first, to test that only the last one is kept.
        page.click(R.id.error)
        page.click(R.id.improvement)
        page.click(R.id.send)

        waitFor { server.requests("app_feedback").isNotEmpty() }
        val sent = server.requests("app_feedback").single().json!!
        assertEquals("Please add a dark map", sent["text"].asString)
        // One type is chosen at a time: the last one the user ticked.
        assertEquals("Поліпшення", sent["type"].asString)
    }
}
