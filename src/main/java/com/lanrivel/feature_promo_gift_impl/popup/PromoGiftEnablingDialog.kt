/*
 * Bottom sheet that offers to enable a promo gift on one product. It gets its
 * PromoGiftEnablingScreenData through FragmentArgumentDelegate and uses it to fill the
 * description. Enable passes the product id to PromoGiftEnablingViewModel.promote. When the view
 * model's close event fires, the sheet notifies its parent and dismisses itself.
 */
package com.lanrivel.feature_promo_gift_impl.popup

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.feature_promo_gift_api.PromoGiftEnabledListener
import com.lanrivel.feature_promo_gift_api.models.PromoGiftEnablingScreenData
import com.lanrivel.feature_promo_gift_impl.R

import org.koin.androidx.viewmodel.ext.android.getViewModel

class PromoGiftEnablingDialog
    : BaseBottomSheetDialogFragment(R.layout.dialog_promo_gift_enabling) {

    // This is assigned in newInstance, which must run before onViewCreated reads it.
    private var data: PromoGiftEnablingScreenData by FragmentArgumentDelegate()

    private val viewModel: PromoGiftEnablingViewModel by lazy {
        getViewModel()
    }

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).onClick {
            dismiss()
        }

        // The format string gets its arguments in this order: top amount, VIP amount, product
        // count. If context is null, the text is set to null.
        view.findViewById<TextView>(R.id.desc).text = context?.getString(
            R.string.top_vip_enabling_desc,
            data.topAmount, data.vipAmount, data.productCount
        )

        view.findViewById<View>(R.id.enable).onClick {
            viewModel.promote(data.productId)
        }

        // If the parent fragment does not implement PromoGiftEnabledListener, the callback is
        // skipped, but the sheet is still dismissed.
        observe(viewModel.close) {
            (parentFragment as? PromoGiftEnabledListener)?.onPromoGiftEnabledOnProduct(data.productId)
            dismiss()
        }
    }

    companion object {

        fun newInstance(
            data: PromoGiftEnablingScreenData
        ) = PromoGiftEnablingDialog().apply {
            this.data = data
        }

    }
}
