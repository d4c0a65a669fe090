/*
 * Base for the thank-you screens shown after an order is created. Once the view exists, it
 * observes the view model's order data. For each value, it first calls the subclass hook, then
 * fills the user block (name, photo, online state, last visit, rating) and animates the block
 * open. The send-message button and the block itself pass their clicks to the view model.
 * Subclasses supply the layout, `data` and `viewModel`, and can override `onNewOrderCreatedData`.
 */
package com.lanrivel.izi.checkout.thanku

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.animateHeight
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setImageUrl
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.show
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.example.izipay.models.ThankUPageData
import kotlinx.android.synthetic.main.view_thank_u_user.*

abstract class BaseThankUFragment(
    layoutId: Int
) : BaseFragment(layoutId) {

    // The getter always reports white. The setter applies the colour it is given but does not
    // store it.
    override var statusBarColor: Int
        get() = Colors.WHITE
        set(value) {
            setStatusBarColor(value)
        }

    override val needBottomBar: Boolean
        get() = false

    abstract var data: OrderThankUPageData

    abstract val viewModel: BaseThankUViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Reading `orderData` for the first time starts the view model's one-time load.
        viewModel.orderData.observe {
            // The subclass hook runs before any user-block view is updated.
            onNewOrderCreatedData(it)
            sendMessage.setVisibility(it.canSendMessage)
            userBlock.show()
            online.setVisibility(it.isUserOnline)
            lastVisit.setTextColor(if (it.isUserOnline) Colors.GREEN else Colors.TEXT_LIGHT)
            lastVisit.text = it.lastVisit
            name.text = it.userName
            userImage.setImageUrl(
                url = it.userPhotoUrl,
                placeholder = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_logo_gray,
                    null
                ),
                circle = true
            )
            // The rating text, star and delimiter are shown or hidden together, and only when the
            // rating string is not empty.
            rating.setVisibility(it.rating.isNotEmpty())
            ratingStar.setVisibility(it.rating.isNotEmpty())
            ratingDelimiter.setVisibility(it.rating.isNotEmpty())
            rating.text = it.rating
            // The block is shown first and then animated to a target height of 80 taken through
            // `getDp`.
            userBlock.animateHeight(80.getDp().toInt())
        }
        sendMessage.onClick {
            // The chat target is the user id from the fragment's `data`, while a click on the user
            // block uses the id from the loaded order data.
            viewModel.onChatClicked(data.userId)
        }
        userBlock.onClick {
            viewModel.onUserClicked()
        }
    }

    // The default does nothing.
    open fun onNewOrderCreatedData(data: ThankUPageData) {
    }
}
