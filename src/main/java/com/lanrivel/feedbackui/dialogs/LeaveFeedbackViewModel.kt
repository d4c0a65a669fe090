/*
 * Sends each star tap as an analytics rating event with a fixed referrer screen; the tapped
 * position becomes the rating value.
 */
package com.lanrivel.feedbackui.dialogs

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.analytics.RatingPopup

class LeaveFeedbackViewModel : BaseViewModel() {

    /**
     * The position is forwarded unchanged, with no range check.
     */
    fun onStarClicked(position: Int) {
        analyticsEventReceiver.send(
            RatingPopup(
                referrerScreen = "order_thx_page",
                value = position
            )
        )
    }

}
