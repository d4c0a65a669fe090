/*
 * Shows a screen for rating and commenting on an order. It reads ReviewRequestData from the
 * fragment arguments and builds a Koin view model from the router and the order id. The user's
 * image and name come from the view model's user stream. The rating bar's value and the comment
 * text go to sendRequest when send is tapped. The container's minimum height follows its parent's
 * height.
 */
package com.lanrivel.feature_reviews_impl.request

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.getString
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.onHeightChanged
import com.lanrivel.core_ui_ext.setImageUrl
import com.lanrivel.feature_reviews_impl.R
import com.lanrivel.feature_reviews_impl.request.models.ReviewRequestData
import kotlinx.android.synthetic.main.dialog_review_request.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ReviewRequestFragment: BaseFragment(R.layout.dialog_review_request) {

    /**
     * Kept in the fragment arguments, so getInstance must set it before the view model or view
     * code reads it.
     */
    private var data by FragmentArgumentDelegate<ReviewRequestData>()

    /**
     * Parameters are evaluated on first access, so data must already be present.
     */
    private val viewModel: ReviewRequestViewModel by viewModel { parametersOf(iziRouter, data.orderId) }

    /**
     * The setter discards values, so the status bar colour always reads as white.
     */
    override var statusBarColor: Int
        get() = Colors.WHITE
        set(value) {}
    override val needBottomBar: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        close.onClick { iziRouter.exit() }
        observe(viewModel.user) {
            userImage.setImageUrl(it.userImageUrl)
            userName.text = it.userName
        }
        ratingBar.rating = data.rating.toFloat()
        ratingBar.setOnRatingChangeListener { _, rating ->
            if (rating < 1) {
                // A rating below 1 is set back to 1 after 100 ms instead of updating the
                // description.
                ratingBar.postDelayed({ ratingBar.rating = 1f }, 100)
            } else {
                // Fractions truncate, so 3.5 shows the rating_3 text.
                setRatingText(rating.toInt())
            }
        }
        send.onClick {
            // The rating is truncated to a whole number before sending, so 4.5 is sent as 4.
            viewModel.sendRequest(comment.getString(), ratingBar.rating.toInt())
        }
        setRatingText(data.rating)

        with(container) {
            doOnLayout {
                // Matches the parent's height after the first layout, and the listener below keeps
                // it in step when the parent resizes.
                minimumHeight = (parent as View).height
            }
            (parent as View).onHeightChanged { containerHeight ->
                minimumHeight = containerHeight
            }
        }
    }

    private fun setRatingText(rating: Int) {
        // Any value outside 2 to 5, including 0 or a negative, falls through to rating_1.
        ratingDescription.setText(when (rating) {
            2 -> R.string.rating_2
            3 -> R.string.rating_3
            4 -> R.string.rating_4
            5 -> R.string.rating_5
            else -> R.string.rating_1
        })
    }

    companion object {
        fun getInstance(data: ReviewRequestData) = ReviewRequestFragment().apply { this.data = data }
    }
}
