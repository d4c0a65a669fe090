/*
 * The screen is what the router opens; it builds the dialog around the data. The dialog fills its
 * views from that data and, on confirm, passes minCount to its parent fragment before closing;
 * close only closes.
 */
package com.lanrivel.izi.checkout.paymentoption.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setImageUrl
import com.lanrivel.izi.checkout.R
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import java.io.Serializable

/**
 * The product and the smallest count of it that cash on delivery with prepayment accepts, with
 * that count's total.
 */
class CodMinCountData(
    val title: String,
    val imageUrl: String,
    val minCount: Int,
    val unitPrice: String,
    val totalPrice: String,
) : Serializable

class CodMinCountDialogScreen(private val data: CodMinCountData) : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = CodMinCountDialog.newInstance(data)
}

/**
 * Offers to raise the count to the minimum that cash on delivery with prepayment needs; confirming
 * hands that count to the parent fragment's Callback.
 */
class CodMinCountDialog : BaseBottomSheetDialogFragment(R.layout.dialog_cod_min_count) {

    private var data: CodMinCountData by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.productImage).setImageUrl(data.imageUrl)
        view.findViewById<TextView>(R.id.productTitle).text = data.title
        view.findViewById<TextView>(R.id.body).text =
            getString(R.string.cod_min_count_desc, data.minCount, data.unitPrice, data.totalPrice)
        view.findViewById<View>(R.id.close).onClick { dismiss() }
        view.findViewById<View>(R.id.confirm).onClick {
            (parentFragment as? Callback)?.onCodCountConfirmed(data.minCount)
            dismiss()
        }
    }

    companion object {
        fun newInstance(data: CodMinCountData) = CodMinCountDialog().apply { this.data = data }

        /**
         * Nested in the companion, so implementers refer to it as
         * CodMinCountDialog.Companion.Callback.
         */
        interface Callback {
            fun onCodCountConfirmed(count: Int)
        }
    }
}
