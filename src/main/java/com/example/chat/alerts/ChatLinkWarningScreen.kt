/*
 * Carries a link's address from navigation to a full screen without the bottom bar. The screen
 * hands its url to a new fragment, which shows it and offers two exits: open passes the url to the
 * browser and then leaves the screen, and back leaves without opening anything.
 */
package com.example.chat.alerts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.chat.R
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick

/**
 * A link from a message that the chat server marked suspicious: the user sees the address and a
 * warning, and opens it only on purpose.
 */
class ChatLinkWarningScreen(private val url: String) : AndroidXAppScreen() {
    /**
     * The url goes through the fragment's argument delegate rather than a constructor, and it is
     * set on every fragment this screen makes.
     */
    override fun getFragment(): Fragment = ChatLinkWarningFragment().apply { url = this@ChatLinkWarningScreen.url }
}

class ChatLinkWarningFragment : BaseFragment(R.layout.fragment_chat_link_warning) {
    internal var url by FragmentArgumentDelegate<String>()
    override val needBottomBar = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.link).text = url
        view.findViewById<View>(R.id.open).onClick {
            contextProxy.openInWebBrowser(url)
            getIziRouter()?.exit()
        }
        view.findViewById<View>(R.id.back).onClick { getIziRouter()?.exit() }
    }
}
