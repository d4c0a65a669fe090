/*
 * Bottom sheet that asks for a star rating and hands it on. A star tap goes first to the view
 * model, then to a LeaveFeedbackHelper built from the parent fragment's manager and Koin-supplied
 * Config, InAppReviewManager and repository, and finally the sheet dismisses itself. The not-now
 * button is hidden, so close and a star tap are the only ways out.
 */
package com.lanrivel.feedbackui.dialogs

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.core_ui_ext.setMarginTop
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedback.utils.InAppReviewManager
import com.lanrivel.feedbackui.R
import com.lanrivel.feedbackui.block.LeaveFeedbackHelper
import com.lanrivel.izi.feature_config_api.Config
import com.example.views.feedback.AnimatedRatingBar
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LeaveFeedbackPopUp : BaseBottomSheetDialogFragment(R.layout.dialog_leave_feedback) {

    private val viewModel: LeaveFeedbackViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout's not-now button is hidden here, so the close button is the only way
        // to leave without rating.
        requireView().findViewById<View>(R.id.notNow).hide()
        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }
        // Sets a 4 dp top margin on the title, converted to pixels and truncated to Int.
        requireView().findViewById<View>(R.id.title).setMarginTop(4.getDp().toInt())
        val ratingBar = requireView().findViewById<AnimatedRatingBar>(R.id.ratingBar)
        ratingBar.listener = (object : AnimatedRatingBar.OnStarClickedListener {
            override fun onStarClicked(position: Int) {
                viewModel.onStarClicked(position)
                // With no parent fragment or manager, the return skips the helper and dismiss,
                // leaving the sheet open even though the view model has already seen the star.
                val manager = parentFragment?.fragmentManager ?: return
                val config = getKoin().get<Config>()
                val inAppReviewManager = getKoin().get<InAppReviewManager>()
                val dataRepository = getKoin().get<FeedbackDataRepository>()
                // A new helper is built on every tap; if the fragment has no activity, the return
                // skips both the helper call and dismiss.
                LeaveFeedbackHelper(
                    manager,
                    config,
                    inAppReviewManager,
                    dataRepository
                ).onStarClicked(activity ?: return, position)
                dismiss()
            }
        })

    }
}
