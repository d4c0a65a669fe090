package com.lanrivel.izi.pages.myproducts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsScreen
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.ui.UpdateProductsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.server.DAY
import stubs.server.now

/**
 * "My products" (jobs 28, 29) as the profile opens it, for the seller Olena (user 1): her own
 * active products, and bumping all of them.
 * The screen is tall so that the lists lay out their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class MyProductsJobsTest : JobTest() {

    @Before
    fun signIn() { runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) } }

    @Test
    fun job28_theActiveTabListsTheSellersOwnProducts() {
        val main = startApp()
        main.open(MyProductsScreen())
        val list = main.waitShown(ActiveProductsFragment::class.java) { it.text("Oak table") != null }
        assertEquals(null, list.text("Winter coat"))
    }

    @Test
    fun job29_bumpAllRefreshesEveryActiveProductOnTheServer() {
        val before = now() - 10 * DAY
        server.store.products.values.filter { it.ownerId == 1 }.forEach { it.updatedAt = before }
        val main = startApp()
        main.open(MyProductsScreen(ProductTab.UPDATE))
        val tab = main.waitShown(UpdateProductsFragment::class.java) { it.textStarting("Bump all") != null }
        tab.textStarting("Bump all")!!.row().performClick()
        waitFor { server.requests("/product/refresh-all").isNotEmpty() }
        assertTrue(server.store.products.values.filter { it.ownerId == 1 }.all { it.updatedAt > before })
    }

    /** Waits until a fragment of this type is added with a view that satisfies [ready]; returns that view. */
    private fun <T : Fragment> androidx.fragment.app.FragmentActivity.waitShown(type: Class<T>, ready: (View) -> Boolean): View {
        waitFor(15000) { shown(type)?.view?.let(ready) == true }
        return shown(type)!!.requireView()
    }

    private fun View.text(value: String): View? = find { it is TextView && it.isShown && it.text.toString() == value }
    private fun View.textStarting(value: String): View? = find { it is TextView && it.isShown && it.text.startsWith(value) }

    /** The nearest clickable view around this one (a list row). */
    private fun View.row(): View = if (isClickable) this else (parent as View).row()

    private fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }
}
