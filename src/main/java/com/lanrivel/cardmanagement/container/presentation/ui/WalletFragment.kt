/*
 * Hosts a wallet screen with a back button and a view pager with three tabs: balance, bonuses and
 * cards. The balance and bonuses fragments come from providers in the Koin root scope, and the
 * cards tab is a PaymentCardListFragment kept in a field. A fragment result carrying an
 * AddCardResult under "cardKey" makes the cards tab reload through onCardChanged(null).
 */
package com.lanrivel.cardmanagement.container.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.presentation.BasePaymentCardsFragment
import com.lanrivel.cardmanagement.seller.presentation.ui.PaymentCardListFragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.ballance_api.data.screen.BalanceFragmentProvider
import com.lanrivel.izi.feature_bonuses_api.BonusesFragmentProvider
import com.example.core_navigation.common.BaseMapFragmentPagerAdapter
import com.example.global.extensions.getSerializableObject
import com.tellevik.addcard.AddCardResult
import kotlinx.android.synthetic.main.fragment_payment_cards.*
import org.koin.android.ext.android.getKoin

class WalletFragment : BaseFragment(R.layout.fragment_payment_cards) {

    override val needBottomBar: Boolean = false

    /**
     * The setter applies each new color to the status bar immediately, besides storing it.
     */
    override var statusBarColor: Int = Colors.WHITE
        set(value) {
            field = value
            setStatusBarColor(value)
        }

    /**
     * The same instance goes into the pager and is used by onFragmentResult, so refreshes reach
     * the tab that is shown.
     */
    private val paymentCardListFragment: PaymentCardListFragment by lazy {
        PaymentCardListFragment()
    }

    /**
     * List order sets tab order. The providers are resolved, and the lazy cards fragment is
     * created, as soon as this fragment is constructed.
     */
    private val fragmentMap = listOf(
        getKoin().rootScope
            .get<BalanceFragmentProvider>()
            .get() to R.string.balance,
        getKoin().rootScope
            .get<BonusesFragmentProvider>()
            .get() to R.string.bonuses,
        paymentCardListFragment to R.string.cards,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        back.onClick {
            iziRouter.exit()
        }

        viewPager.adapter = BaseMapFragmentPagerAdapter(
            view.context,
            childFragmentManager,
            fragmentMap,
        )
        tabs.setupWithViewPager(viewPager)
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // The as? cast yields null if the tab is not a BasePaymentCardsFragment, and then no
        // refresh happens.
        bundle.getSerializableObject<AddCardResult>("cardKey")?.also {
            (paymentCardListFragment as? BasePaymentCardsFragment)?.onCardChanged(null)
        }
    }
}
