/*
 * Tab container whose root screen is the dialogs list; the system re-creates fragments through the
 * no-argument constructor, which supplies CHAT_TAB as the tag.
 */
package com.lanrivel.izi.pages.chat

import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.example.chat.dialogs.presentation.ui.DialogsFragment
import com.example.core_navigation.common.ScreenTag

class ChatContainer(screenTag: ScreenTag): BaseTabContainerFragment(
    defaultScreenTag = screenTag, rootScreen = DialogsFragment.Screen()
) {

    constructor(): this(TabScreenTags.CHAT_TAB)

}
