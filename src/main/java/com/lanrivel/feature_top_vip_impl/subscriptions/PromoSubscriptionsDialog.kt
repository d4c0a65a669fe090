/*
 * Bottom sheet that inflates dialog_promo_subscriptions; its only logic binds the close view to
 * dismiss, and everything else it shows comes from the static layout.
 */
package com.lanrivel.feature_top_vip_impl.subscriptions

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_top_vip_impl.R

/**
 * Tells how the auto-renewal of a TOP or VIP promotion works.
 */
class PromoSubscriptionsDialog : BaseBottomSheetDialogFragment(R.layout.dialog_promo_subscriptions) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).onClick { dismiss() }
    }
}
