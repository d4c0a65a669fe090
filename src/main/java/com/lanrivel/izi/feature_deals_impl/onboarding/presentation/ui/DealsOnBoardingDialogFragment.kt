/*
 * Shows the deals onboarding bottom sheet, where the close and good buttons only dismiss it. The
 * details button first opens the deals link in a web view through the parent fragment's router,
 * then dismisses the sheet. The click handlers are set in onViewCreated, after the binding has a
 * view. The web view starter and the link helper are fetched from Koin's root scope on each tap.
 */
package com.lanrivel.izi.feature_deals_impl.onboarding.presentation.ui

import android.os.Bundle
import android.view.View

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentViewBindingDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.databinding.DialogDealsOnBoardingBinding
import org.koin.android.ext.android.getKoin

class DealsOnBoardingDialogFragment : BaseBottomSheetDialogFragment(R.layout.dialog_deals_on_boarding) {
    private val viewBinding by FragmentViewBindingDelegate(DialogDealsOnBoardingBinding::class.java, this)

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.close.onClick { dismiss() }
        viewBinding.good.onClick { dismiss() }
        viewBinding.details.onClick {
            // Opens the deals page through the parent fragment's router, if there is one
            (parentFragment as? BaseFragment)?.iziRouter?.let { router ->
                getKoin().rootScope.get<WebViewStarter>().start(
                    router,
                    getKoin().rootScope.get<LinkHelper>().deals
                )
            }
            // Runs even when the parent is not a BaseFragment or has no router, so a tap on
            // details always closes the sheet.
            dismiss()
        }
    }
}
