/*
 * Bottom sheet that connects a close button, two action buttons and a description text to
 * PromoGiftSuccessViewModel. Each action button first reports the tap to the view model, then
 * starts another feature resolved from Koin and dismisses the sheet. The description text is
 * rebuilt from a format string each time productCount emits, so it first shows the default count
 * and then the loaded amount.
 */
package com.lanrivel.feature_promo_gift_impl.success.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_promo_gift_impl.R
import com.lanrivel.feature_promo_gift_impl.success.presentation.PromoGiftSuccessViewModel
import com.lanrivel.feature_teleport_api.TeleportStarter
import com.example.core_navigation.common.RouterProvider
import com.example.feature_add_product_api.AddProductStarter

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoGiftSuccessDialog : ExpandedBottomSheetDialogFragment(
    layoutId = R.layout.dialog_promo_gift_success,
    backgroundColor = Colors.WHITE,
) {

    private val viewModel by viewModel<PromoGiftSuccessViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }
        requireView().findViewById<View>(R.id.addProduct).onClick {
            viewModel.onAddProductClicked()
            getKoin().get<AddProductStarter>().start()
            dismiss()
        }
        requireView().findViewById<View>(R.id.teleport).onClick {
            viewModel.onImportClicked()
            (parentFragment as? RouterProvider)?.let {
                getKoin().get<TeleportStarter>().start(it.router)
                dismiss()
            }
        }

        viewModel.productCount.observe {
            requireView().findViewById<TextView>(R.id.description).text =
                context?.getString(R.string.promo_gift_success_desc, it)
        }
    }
}
