/*
 * Shows a bottom sheet where the user picks one of three payment options, numbered 1 to 3, and
 * confirms the choice. The screen data comes from the fragment arguments and goes to the view
 * model, together with an opener tied to this fragment. In onViewCreated, click handlers and
 * observers are wired first, and only then are the row visibilities read from the view model.
 * Observers redraw prices, the selected row and the confirm button's enabled state. Confirming
 * dismisses the sheet and reports the option, displayed commission and quantity to the parent
 * fragment through Callback.
 */
package com.lanrivel.izi.checkout.paymentoption.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.animateVisible
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.paymentoption.PaymentOptionSelectScreenData
import com.lanrivel.izi.checkout.paymentoption.presentation.PaymentOptionSelectViewModel
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.lanrivel.productdbapi.LocalizedFree
import com.example.views.SimplePrimaryButton
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentOptionSelectDialog :
    ExpandedBottomSheetDialogFragment(
        layoutId = R.layout.dialog_payment_option_select,
        backgroundColor = Colors.WHITE,
    ),
    CodMinCountDialog.Companion.Callback {

    /**
     * Stored through the fragment arguments, so it must be assigned, as newInstance does, before
     * viewModel is first read.
     */
    private var data: PaymentOptionSelectScreenData by FragmentArgumentDelegate()

    /**
     * Built lazily on first access; the parameters are the screen data and an opener created from
     * this dialog.
     */
    private val viewModel: PaymentOptionSelectViewModel by viewModel {
        parametersOf(
            data,
            ChildFragmentManagerDialogOpener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpOnClickCallbacks()
        setUpObservers()

        // The three row visibilities are read once here and not observed, so they stay fixed for
        // the life of this view.
        requireView().findViewById<LinearLayout>(R.id.codWithPrepayment).setVisibility(viewModel.codWithPrepaymentVisible)
        requireView().findViewById<LinearLayout>(R.id.safePayment).setVisibility(viewModel.safePaymentVisible)
        requireView().findViewById<LinearLayout>(R.id.cod).setVisibility(viewModel.codVisible)
    }

    /**
     * Called through CodMinCountDialog's callback interface; the confirmed count is forwarded
     * unchanged to the view model.
     */
    override fun onCodCountConfirmed(count: Int) {
        viewModel.onCodCountConfirmed(count)
    }

    // Payment options: 1 = safe payment, 2 = cash on delivery with prepayment, 3 = cash on delivery
    private fun setUpObservers() {
        viewModel.deliveryPriceVisible.observe { visible ->
            requireView().findViewById<LinearLayout>(R.id.priceBlock).animateVisible(visible)
        }
        // Null values are skipped, so the three info texts keep their layout state until the first
        // price arrives, and then all of them are shown together. If the dialog has no context at
        // that moment, each text is set to null.
        viewModel.paymentOptionPrice.filterNotNull().observe {
            requireView().findViewById<TextView>(R.id.safePaymentInfo1).apply {
                text = this@PaymentOptionSelectDialog.context?.getString(R.string.safe_payment_popup_info_1, it.totalPrice)
            }.animateVisible(true)

            requireView().findViewById<TextView>(R.id.codWithPrepaymentInfo1).apply {
                text = this@PaymentOptionSelectDialog.context?.getString(
                    R.string.cod_with_prepayment_popup_info_1,
                    it.codPrepayment,
                    it.codPostPayment
                )
            }.animateVisible(true)

            requireView().findViewById<TextView>(R.id.codInfo1).apply {
                text = this@PaymentOptionSelectDialog.context?.getString(
                    R.string.cod_popup_info_1,
                    it.totalPrice
                )
            }.animateVisible(true)
        }
        // Each option value activates exactly one row and shows only that row's check mark; a
        // value outside 1 to 3 leaves every row inactive and every check hidden.
        viewModel.selectedPaymentOption.observe { option ->
            requireView().findViewById<LinearLayout>(R.id.safePayment).apply {
                isActivated = option == 1
            }
            requireView().findViewById<ImageView>(R.id.safePaymentCheck).apply {
                setVisibility(option == 1)
            }
            requireView().findViewById<LinearLayout>(R.id.codWithPrepayment).apply {
                isActivated = option == 2
            }
            requireView().findViewById<ImageView>(R.id.codWithPrepaymentCheck).apply {
                setVisibility(option == 2)
            }
            requireView().findViewById<LinearLayout>(R.id.cod).apply {
                isActivated = option == 3
            }
            requireView().findViewById<ImageView>(R.id.codCheck).apply {
                setVisibility(option == 3)
            }
        }
        // Null details are skipped; each non-null update rewrites the delivery price, the
        // commission and the product price.
        viewModel.priceDetails.filterNotNull().observe {
            requireView().findViewById<TextView>(R.id.deliveryPrice).apply {
                text = it.deliveryPrice
            }
            requireView().findViewById<TextView>(R.id.deliveryPrice)
                .apply {
                    // The delivery price turns green when LocalizedFree reports its text as free,
                    // and uses dark text otherwise.
                    setTextColor(
                        if (LocalizedFree().isFree(it.deliveryPrice)) {
                            Colors.GREEN
                        } else {
                            Colors.TEXT_DARK
                        }
                    )
                }
            // A null or blank commission is replaced by LocalizedFree's localized name in green.
            // For example, an empty string shows the free label instead of an empty field.
            if (!it.deliveryCommission.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.deliveryCommission).apply {
                    text = it.deliveryCommission
                }
                requireView().findViewById<TextView>(R.id.deliveryCommission)
                    .apply {
                        setTextColor(Colors.TEXT_DARK)
                    }
            } else {
                requireView().findViewById<TextView>(R.id.deliveryCommission).apply {
                    text = LocalizedFree().localizedName
                }
                requireView().findViewById<TextView>(R.id.deliveryCommission)
                    .apply {
                        setTextColor(Colors.GREEN)
                    }
            }
            requireView().findViewById<TextView>(R.id.productPrice).apply {
                text = it.productPrice
            }
        }
        // The confirm button stays disabled while canConfirm is false, so no selection can be
        // reported.
        viewModel.canConfirm.observe { visible ->
            requireView().findViewById<SimplePrimaryButton>(R.id.confirm).apply {
                isEnabled = visible
            }
        }
    }

    private fun setUpOnClickCallbacks() {
        requireView().findViewById<ImageView>(R.id.close).apply {
            onClick {
                dismiss()
            }
        }
        requireView().findViewById<SimplePrimaryButton>(R.id.confirm).apply {
            onClick {
                // The commission sent to the parent is read back from the TextView, so a blank
                // commission arrives as the localized free label. Nothing is reported when the
                // parent fragment does not implement Callback.
                dismiss()
                (parentFragment as? Callback)?.onPaymentOptionConfirmed(
                    Callback.Data(
                        viewModel.selectedPaymentOptionValue,
                        requireView().findViewById<TextView>(R.id.deliveryCommission).text.toString(),
                        viewModel.quantity
                    )
                )
            }
        }
        // Row clicks only pass the option number to the view model; the highlight changes when
        // selectedPaymentOption emits.
        requireView().findViewById<LinearLayout>(R.id.safePayment).apply {
            onClick {
                viewModel.onPaymentOptionSelected(1)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.codWithPrepayment).apply {
            onClick {
                viewModel.onPaymentOptionSelected(2)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.cod).apply {
            onClick {
                viewModel.onPaymentOptionSelected(3)
            }
        }
    }

    companion object {

        /**
         * Assigning data here writes it into the arguments before the fragment is shown.
         */
        fun newInstance(data: PaymentOptionSelectScreenData) = PaymentOptionSelectDialog().apply {
            this.data = data
        }

        /**
         * Implemented by the parent fragment to receive the confirmed choice.
         */
        interface Callback {
            fun onPaymentOptionConfirmed(data: Data)

            /**
             * paymentOption holds 1, 2 or 3 as used by the rows, deliveryCommission holds the text
             * as displayed, and count holds the view model's quantity.
             */
            class Data(
                val paymentOption: Int,
                val deliveryCommission: String,
                val count: Int
            )
        }
    }
}
