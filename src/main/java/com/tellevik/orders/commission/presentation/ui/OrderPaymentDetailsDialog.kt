/*
 * Fills a bottom-sheet dialog with one order's payment breakdown: the paid amount, the commission
 * with its percentage and limits, the cash-on-delivery amount and the resulting income. The dialog
 * is built through newInstance, which hands the details to the argument delegate, and
 * onViewCreated reads them once to set every row. Which rows show depends on whether the payment
 * option is in IS_COD and CAN_BE_PAID, and forSeller picks the wording. setCommissionTitle writes
 * the commission title last and may add a bonus count to it.
 */
package com.tellevik.orders.commission.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.core_ui_ext.setVisibility
import com.example.global.extensions.getFormattedPrice
import com.example.global.helpers.getQuantityResId
import com.example.izipay.models.PaymentOption
import com.tellevik.orders.R
import com.tellevik.orders.commission.presentation.data.OrderPaymentDetails

class OrderPaymentDetailsDialog : BaseBottomSheetDialogFragment(R.layout.dialog_order_payment_details) {

    /**
     * This is read through the argument delegate, so newInstance must set it before the view is
     * created.
     */
    private var details: OrderPaymentDetails by FragmentArgumentDelegate()
    
    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isCod = PaymentOption.IS_COD.contains(details.paymentOption)
        val canBePaid = PaymentOption.CAN_BE_PAID.contains(details.paymentOption)
        requireView().findViewById<View>(R.id.paidBlock).setVisibility(details.paid.isNotBlank())
        requireView().findViewById<View>(R.id.paidDesc).setVisibility(details.paid.isNotBlank())
        requireView().findViewById<TextView>(R.id.paidValue).text = details.paid
        // The commission rows show only when both the local amount and the percentage are
        // non-blank.
        val showCommission = details.commissionLocal.isNotBlank() && details.commissionInfo.percentage.isNotBlank()
        requireView().findViewById<View>(R.id.commissionBlock).setVisibility(showCommission)
        requireView().findViewById<View>(R.id.commissionDesc).setVisibility(showCommission)
        requireView().findViewById<TextView>(R.id.commissionDesc).text = context?.getString(R.string.details_commission_description, details.commissionInfo.percentage, details.commissionInfo.minLocal, details.commissionInfo.maxLocal)
        requireView().findViewById<TextView>(R.id.commissionTitle).text = context?.getString(R.string.order_commission, details.commissionInfo.percentage)
        requireView().findViewById<TextView>(R.id.commissionValue).text = details.commissionLocal
        requireView().findViewById<TextView>(R.id.total).text = details.income
        // For cash on delivery, this waiting title is replaced again in the isCod branch below.
        if (canBePaid.not()) requireView().findViewById<TextView>(R.id.paidTitle).setText(R.string.waiting_for_payment_from_buyer)
        requireView().findViewById<View>(R.id.codBlock).setVisibility(isCod)
        requireView().findViewById<View>(R.id.codDesc).setVisibility(isCod)
        // These calls come after the blank check above, so CAN_BE_PAID alone decides whether the
        // paid rows end up visible.
        requireView().findViewById<View>(R.id.paidBlock).setVisibility(canBePaid)
        requireView().findViewById<View>(R.id.paidDesc).setVisibility(canBePaid)
        requireView().findViewById<TextView>(R.id.codValue).text = details.postpayment
        // forSeller and canBePaid pick one of four titles. For example, a seller whose order
        // cannot be paid yet sees the "waiting for prepayment from buyer" text.
        if (isCod) {
            requireView().findViewById<TextView>(R.id.paidTitle).setText(
                if (details.forSeller) {
                    if (canBePaid) R.string.prepaid_by_buyer else R.string.waiting_for_prepayment_from_buyer
                } else {
                    if (canBePaid) R.string.prepaid_to_seller else R.string.waiting_for_prepayment_to_seller
                }
            )
            requireView().findViewById<TextView>(R.id.paidDesc).setText(R.string.details_cod_paid)
        }
        // This must run after the plain title is set earlier, because it overwrites that title
        // whenever a bonus applies.
        setCommissionTitle()
        requireView().findViewById<View>(R.id.close).onClick { dismiss() }
    }

    // The bonus amount is shown and parsed without its minus sign
    private fun setCommissionTitle() = with(requireView().findViewById<TextView>(R.id.commissionTitle)) {
        when {
            // The plain title is used unless the transaction type is 1 and the formatted value,
            // with minus signs removed, parses as an Int. If the value is null or does not parse,
            // toIntOrNull gives null and this branch is taken.
            details.transaction?.value?.let { it.getFormattedPrice() }?.filterNot { it == '-' }?.toIntOrNull() == null || details.transaction?.type != 1 -> {
                text = context.getString(R.string.order_commission, details.commissionInfo.percentage)
            }
            else -> {
                val commissionCount = details.transaction?.value
                // The stripped number picks the plural form. For example, if it strips to "150",
                // the count 150 goes to getQuantityResId.
                val res = getQuantityResId(R.string.bonuses_one_, R.string.bonuses_many, R.string.bonuses_many, commissionCount?.let { it.getFormattedPrice() }?.filterNot { it == '-' }?.toInt() ?: 0)
                // The number in the text comes from the raw value with its minus signs removed,
                // not from the formatted price.
                text = "${context.getString(R.string.order_commission_with_bonuses, details.commissionInfo.percentage)} ${details.transaction?.value?.filterNot { it == '-' }} ${context.getString(res)}"
            }
        }
    }

    companion object {
		fun newInstance(details: OrderPaymentDetails) = OrderPaymentDetailsDialog().apply { this.details = details }
    }
}
