/*
 * Fills the page shown after payment from a ThankUPageData held in the fragment's arguments: a
 * title chosen by activation state, one line per bought promotion, the paid sum and the product
 * image. Create it through newInstance so that the data is set before the view is created. Closing
 * the page exits through iziRouter.
 */
package com.lanrivel.feature_top_vip_impl.thankyou

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.example.global.extensions.loadFromUrl
import com.lanrivel.feature_top_vip_impl.R

/**
 * The page after a promotion was paid: which promotions were bought and whether they are on yet.
 */
class ThankUPageFragment : BaseFragment(R.layout.fragment_promo_thank_u) {
    override val needBottomBar = false

    private var data: ThankUPageData by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).setText(
            if (data.activated) R.string.promo_thank_u_activated else R.string.promo_thank_u_pending
        )
        // Lines for promotions that were not bought come back null and are dropped. Example: TOP
        // with auto-renew and no VIP gives a single line built from promo_thank_u_auto_renew with
        // "TOP".
        view.findViewById<TextView>(R.id.promos).text = listOfNotNull(
            promoLine(data.isTopEnabled, data.isTopSubscriptionEnabled, "TOP"),
            promoLine(data.isVipEnabled, data.isVIpSubscriptionEnabled, "VIP")
        ).joinToString("\n")
        view.findViewById<TextView>(R.id.sum).text = data.sum
        view.findViewById<ImageView>(R.id.image).loadFromUrl(data.imageUrl)
        view.findViewById<View>(R.id.close).onClick { iziRouter.exit() }
    }

    /**
     * Gives null when the promotion was not bought, the auto-renew string when it renews, and
     * otherwise the bare name.
     */
    private fun promoLine(enabled: Boolean, autoRenew: Boolean, name: String) = when {
        !enabled -> null
        autoRenew -> getString(R.string.promo_thank_u_auto_renew, name)
        else -> name
    }

    companion object {
        fun newInstance(data: ThankUPageData) = ThankUPageFragment().apply { this.data = data }
    }
}
