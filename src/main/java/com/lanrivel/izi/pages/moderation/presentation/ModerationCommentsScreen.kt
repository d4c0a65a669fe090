/*
 * A navigation screen whose getFragment builds a ModerationCommentsFragment from the product id,
 * the edit flag and the comments it was given.
 */
package com.lanrivel.izi.pages.moderation.presentation

import androidx.fragment.app.Fragment
import com.lanrivel.izi.pages.moderation.presentation.ui.ModerationCommentsFragment
import com.lanrivel.productapi.models.ModerationComments
import com.example.core_navigation.cicerone.AndroidXAppScreen

/**
 * Why the moderators rejected one of the user's products.
 */
class ModerationCommentsScreen(
    private val productId: Int,
    private val canBeEdited: Boolean,
    private val comments: ModerationComments,
) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = ModerationCommentsFragment.newInstance(productId, canBeEdited, comments)
}
