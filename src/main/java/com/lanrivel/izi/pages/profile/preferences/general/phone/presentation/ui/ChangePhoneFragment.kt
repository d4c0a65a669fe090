/*
 * Screen where the user enters a new phone number: it hides the bottom bar, sets a white status
 * bar, and passes back presses and the submitted number to a view model from Koin. The view model
 * gets the router of the parent fragment, so this fragment has to be hosted inside a fragment that
 * implements RouterProvider.
 */
package com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ChangePhoneEnterPhoneViewModel
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.common.RouterProvider
import kotlinx.android.synthetic.main.fragment_change_phone_enter.*
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class ChangePhoneFragment : BaseFragment(R.layout.fragment_change_phone_enter) {

    override val needBottomBar = false

    override var statusBarColor: Int = Colors.WHITE

    companion object {

        class Screen : AndroidXAppScreen() {

            override fun getFragment(): Fragment = ChangePhoneFragment()
        }
    }

    private val viewModel by lazy {
        // Lazy, so it is first resolved inside a click handler, once the view exists; the cast
        // fails if there is no parent fragment or the parent is not a RouterProvider.
        getKoin().get<ChangePhoneEnterPhoneViewModel> { parametersOf((parentFragment as RouterProvider).router) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarText.setText(R.string.change_phone)

        back.onClick {
            viewModel.onBackPressed()
        }

        // Submit is enabled only once the formatted number is complete
        phone.afterTextChanged {
            // Any other length, shorter or longer, turns submit off again.
            submit.isEnabled = (it.length == 18)
        }

        submit.onClick {
            // The number sent is formattedPhone from the phone view, not the text whose length is
            // checked above.
            viewModel.change(phone.formattedPhone)
        }
    }
}
