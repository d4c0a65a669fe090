/*
 * Shows the phone number in the description and passes confirm and back taps, with the entered
 * code, to NpConfirmationViewModel. It keeps the confirm button disabled while the view model
 * reports loading.
 */
package com.tellevik.orders.confirmation.np

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.example.views.SimplePrimaryButton
import com.tellevik.orders.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class NpConfirmationFragment : BaseFragment(R.layout.fragment_np_confirmation) {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    /**
     * Set only by newInstance and read once to fill the description.
     */
    private var phone by FragmentArgumentDelegate<String>()

    /**
     * Created on first use in onViewCreated; the fragment's iziRouter goes to Koin as the
     * parameter for the view model's router.
     */
    private val viewModel by lazy { getViewModel<NpConfirmationViewModel> { parametersOf(iziRouter) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.desc).text = getString(R.string.np_confirmation_desc, phone)
        view.findViewById<View>(R.id.back).onClick { viewModel.onBackClicked() }
        view.findViewById<View>(R.id.confirm).onClick {
            // The code is read at tap time; trimming and the blank check are left to confirm.
            viewModel.confirm(view.findViewById<EditText>(R.id.code).text.toString())
        }
        // Disabling the button during a request stops a second code being sent before the first
        // returns.
        viewModel.loading.observe { view.findViewById<SimplePrimaryButton>(R.id.confirm).isEnabled = !it }
    }

    companion object {
        fun newInstance(phone: String) = NpConfirmationFragment().apply { this.phone = phone }
    }
}
