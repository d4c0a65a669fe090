package com.lanrivel.izi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.ScreenTag
import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/**
 * Base of job tests whose screens the app opens on a tab's router: until MainActivity builds, the
 * tab is a tab container (as the bottom bar's containers are) in a bare activity, and the screen is
 * opened on its router as the app's starters open it.
 */
abstract class TabJobTest : JobTest() {

    /** A tab container that starts empty. */
    class Tab : BaseTabContainerFragment(Tag, Empty())
    object Tag : ScreenTag { override val screen: AndroidXAppScreen get() = Empty() }
    class Empty : AndroidXAppScreen() { override fun getFragment(): Fragment = Fragment() }

    protected lateinit var tab: FragmentActivity
    protected val router: IziRouter get() = tab.shown(Tab::class.java)!!.router

    protected fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /** Shows the tab, then [open]s a screen on its router. */
    protected fun onTab(open: (IziRouter) -> Unit): FragmentActivity {
        tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        tab.supportFragmentManager.beginTransaction().add(android.R.id.content, Tab()).commitNow()
        idle()
        open(router)
        idle()
        return tab
    }

    protected fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun <T : Fragment> showsText(type: Class<T>, text: String) =
        tab.shown(type)?.view?.let { v -> v.isShown && texts(v).any { it.contains(text) } } == true
}
