/*
 * Builds a fixed item list once, from the comments, and handles the list's two callbacks. A link
 * tap opens a web dialog. The appeal tap either requests the edit dialog through
 * showEditProductDialog or navigates to the support feedback screen.
 */
package com.lanrivel.izi.pages.moderation.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler
import com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler
import com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment
import com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui.ProfileFeedbackFragment
import com.lanrivel.productapi.models.ModerationComment
import com.lanrivel.productapi.models.ModerationComments
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.web.IziWebDialogScreen

/**
 * The reasons a product was rejected: the first one stands out, the others follow, and the user
 * can then edit the product (if the moderators allow it) or write to support.
 */
class ModerationCommentsViewModel(
    private val router: IziRouter,
    comments: ModerationComments,
    private val productId: Int,
    private val canBeEdited: Boolean,
) : BaseViewModel(), ModerationCommentHandler, RejectAppealHandler {

    /**
     * The order is FirstModerationComment, then the remaining ModerationComment entries, then
     * RejectAppeal. With no comments, only the RejectAppeal row remains; with three, there is one
     * first row and two plain ones.
     */
    val items: List<Any> = buildList {
        comments.comments.firstOrNull()?.let { add(FirstModerationComment(it)) }
        addAll(comments.comments.drop(1))
        add(RejectAppeal(canBeEdited))
    }

    /**
     * Carries the product id; the fragment observes it and opens the edit dialog.
     */
    val showEditProductDialog = SingleLiveEvent<Int>()

    override fun onModerationLinkClicked(moderationComment: ModerationComment) {
        // A blank link opens nothing, so a comment with no link does nothing when tapped.
        if (moderationComment.link.isNotBlank()) {
            router.showDialog(IziWebDialogScreen(moderationComment.link))
        }
    }

    override fun onRejectAppealClicked() {
        if (canBeEdited) {
            showEditProductDialog(productId)
        } else {
            // When the product can't be edited, the support feedback screen opens for this product
            // id.
            router.navigateTo(ProfileFeedbackFragment.Companion.Screen(productId))
        }
    }

    fun onBackClicked() {
        router.exit()
    }
}
