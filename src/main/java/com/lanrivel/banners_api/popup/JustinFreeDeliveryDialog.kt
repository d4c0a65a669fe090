/*
 * Bottom sheet with close, good and read details controls, where close and good only dismiss it.
 * Read details takes the router from the parent fragment and builds a
 * JustinFreeDeliveryHandlerImpl on the spot with a WebViewStarter and a LinkHelper fetched from
 * Koin. It then calls openInfo and dismisses.
 */
package com.lanrivel.banners_api.popup

import android.os.Bundle
import android.view.View
import com.lanrivel.banners_api.R
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandlerImpl
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import org.koin.android.ext.android.getKoin

class JustinFreeDeliveryDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_justin_free_delivery) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }


        requireView().findViewById<View>(R.id.good).onClick {
            dismiss()
        }

        requireView().findViewById<View>(R.id.readDetails).onClick {
            (parentFragment as? BaseFragment)?.iziRouter?.let {
                JustinFreeDeliveryHandlerImpl(
                    router = it,
                    webViewStarter = getKoin().get<WebViewStarter>(),
                    linkHelper = getKoin().get<LinkHelper>(),
                ).openInfo()

                dismiss()
            }
        }

    }

}
