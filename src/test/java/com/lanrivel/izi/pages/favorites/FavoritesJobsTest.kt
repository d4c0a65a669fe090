package com.lanrivel.izi.pages.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.favorites.presentation.ui.FavoritesFragment
import com.lanrivel.izi.pages.favorites.products.presentation.ui.FavoritesProductsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The favorites tab (jobs 20-23), reached from the app's start through its bottom tab. */
class FavoritesJobsTest : JobTest() {

    @Test
    fun job20_theFavoritesTabShowsItsProductsAndRequestsPages() {
        val main = startApp()
        main.openTab(TabScreenTags.FAVORITE_TAB)
        val favorites = main.shown(FavoritesFragment::class.java)!!
        assertNotNull(favorites.requireView().text("Ads"))
        assertNotNull(favorites.requireView().text("Requests"))
    }

    @Test
    fun job21_aSignedInUsersFavoritesShowInTheList() {
        server.store.users[2]!!.favorites += 1
        signIn(2)
        val main = startApp()
        main.openTab(TabScreenTags.FAVORITE_TAB)
        waitFor { main.shown(FavoritesProductsFragment::class.java)?.view?.text("iPhone 12, 128 GB") != null }
    }

    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /** The shown view that reads [value], searched through the tree. */
    private fun View.text(value: String): View? = when {
        this is TextView && text.toString() == value -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(value) }
        else -> null
    }
}
