/*
 * Screen classes that create the root fragment of each tab. TabScreenTags holds one instance of
 * each, and getFragment builds the container when the tab is shown. Home and favorites come from
 * newInstance properties, while the chat, profile and deep-link containers are built here
 * directly.
 */
package com.lanrivel.izi.global.navigation

import androidx.fragment.app.Fragment
import com.lanrivel.izi.pages.chat.ChatContainer
import com.lanrivel.izi.pages.favoritecontainer.presentation.ui.FavoritesContainerFragment
import com.lanrivel.izi.pages.homecontainer.presentation.ui.HomeContainerFragment
import com.lanrivel.izi.pages.profile.container.ProfileTabContainer
import com.example.core_navigation.cicerone.AndroidXAppScreen

class TabScreens {
    class HomeScreen : AndroidXAppScreen() {
        override fun getFragment(): Fragment {
            // newInstance is read as a property, not called, so what each read returns is up to
            // its getter.
            return HomeContainerFragment.newInstance
        }
    }

    class FavoriteScreen : AndroidXAppScreen() {
        override fun getFragment(): Fragment {
            return FavoritesContainerFragment.newInstance
        }
    }

    class ChatScreen : AndroidXAppScreen() {
        override fun getFragment(): Fragment {
            // The enum is touched only inside getFragment, not at construction, so the enum and
            // these screens can refer to each other.
            return ChatContainer(TabScreenTags.CHAT_TAB)
        }
    }

    class ProfileScreen : AndroidXAppScreen() {
        override fun getFragment(): Fragment {
            return ProfileTabContainer()
        }
    }

    class DeepLinkScreen : AndroidXAppScreen() {
        override fun getFragment(): Fragment {
            // Returns a fresh container on every call.
            return DeepLinkTabContainer()
        }
    }
}
