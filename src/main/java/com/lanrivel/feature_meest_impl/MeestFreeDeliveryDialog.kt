/*
 * Shows an expanded bottom sheet built from the free delivery layout with a white background. The
 * close and good buttons dismiss it, and read more opens a help link in a web view. That link
 * opens only when the parent fragment is a BaseFragment with a non-null iziRouter; otherwise the
 * tap does nothing.
 */
package com.lanrivel.feature_meest_impl

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentViewBindingDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_meest_impl.databinding.FragmentMeestFreeDeliveryBinding
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import org.koin.android.ext.android.getKoin

class MeestFreeDeliveryDialog : ExpandedBottomSheetDialogFragment(R.layout.fragment_meest_free_delivery, 0, Colors.WHITE) {
    /**
     * The view binding is created through a delegate tied to this fragment, so it is only usable
     * while the view exists.
     */
    private val binding by FragmentViewBindingDelegate(FragmentMeestFreeDeliveryBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.onClick { dismiss() }
        binding.good.onClick { dismiss() }
        // The web view starter and link helper are fetched from the Koin root scope on each tap;
        // the dialog stays open after the link opens.
        binding.readMore.onClick {
            (parentFragment as? BaseFragment)?.iziRouter?.let { scope ->
                getKoin().rootScope.get<WebViewStarter>().start(scope, getKoin().rootScope.get<LinkHelper>().meestHelp)
            }
        }
    }
}
