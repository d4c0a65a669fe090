/*
 * A bottom sheet that shows a product's image, price and name and lets the user send a message
 * marking that product as sold. newInstance stores the four values as arguments, and onViewCreated
 * binds them to views and wires the close and send buttons. Tapping send disables the button,
 * reads the input text in a coroutine and calls the injected use case. Success shows a thank-you
 * dialog in the parent fragment, dismisses this sheet and reports CHANGED_EVENT; failure shows a
 * toast and re-enables the button.
 */
package com.lanrivel.izi.pages.profile.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setImageUrl
import com.lanrivel.izi.R
import com.lanrivel.izi.global.logic.MarkAsSoldUseCase
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.dialogs.ProductSoldThankYouDialog
import com.example.global.dialogs.eventListener
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.views.HintedEditText
import com.example.views.SimplePrimaryButton

import org.koin.android.ext.android.inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SoldInAnotherPlace : ExpandedBottomSheetDialogFragment(R.layout.dialog_sold_in_another_place, Colors.PRIMARY) {

    /**
     * These values are kept by FragmentArgumentDelegate rather than plain fields, and newInstance
     * sets all four.
     */
    private var productPrice by FragmentArgumentDelegate<String>()
    private var productId by FragmentArgumentDelegate<Int>()
    private var productName by FragmentArgumentDelegate<String>()
    private var productImageUrl by FragmentArgumentDelegate<String>()

    companion object {
        // Sent to eventListener only after the use case succeeds.
        const val CHANGED_EVENT = "CHANGED"

        fun newInstance(productId: Int, name: String, price: String, url: String) =
            SoldInAnotherPlace().apply {
                this.productId = productId
                this.productPrice = price
                this.productName = name
                this.productImageUrl = url
            }
    }

    /**
     * Koin resolves this lazily, on the first send tap.
     */
    private val markAsSoldUseCase: MarkAsSoldUseCase by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.productImage).setImageUrl(
            url = productImageUrl,
            radius = 8.dp
        )
        requireView().findViewById<TextView>(R.id.price).text = productPrice
        requireView().findViewById<TextView>(R.id.name).text = productName

        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }
        requireView().findViewById<SimplePrimaryButton>(R.id.send).onClick {
            // Disabled before the request so repeated taps cannot start a second request; only the
            // error branch turns it back on.
            requireView().findViewById<SimplePrimaryButton>(R.id.send).isEnabled = false
            GlobalScope.launch {
                // The dialog may already be gone when the coroutine starts
                val message = getView()?.findViewById<HintedEditText>(R.id.input)?.string ?: return@launch
                // Both result branches post their UI work to the send button, so it runs on the
                // main thread and is skipped if the view is gone.
                markAsSoldUseCase(productId, 1, message)
                    .ifSuccess {
                        getView()?.findViewById<SimplePrimaryButton>(R.id.send)?.post {
                            val dialog = ProductSoldThankYouDialog.newInstance()
                            // Shown through the parent's child manager, so the dialog does not
                            // depend on this sheet, which dismisses itself right after.
                            val fragmentManager = parentFragment?.childFragmentManager ?: return@post
                            dialog.show(fragmentManager, "ThankYou")
                        }
                        // Waits until the lifecycle is at least STARTED before dismissing and
                        // notifying the listener.
                        lifecycleScope.launchWhenStarted {
                            dismiss()
                            eventListener?.onDialogEvent(CHANGED_EVENT)
                        }
                    }.ifError { e ->
                        getView()?.findViewById<SimplePrimaryButton>(R.id.send)?.post {
                            // A null error message produces an empty toast.
                            Toast.makeText(context, e.message ?: "", Toast.LENGTH_SHORT).show()
                            requireView().findViewById<SimplePrimaryButton>(R.id.send).isEnabled = true
                        }
                    }
            }
        }
    }

}
