/*
 * Builds the e-mail form. Screen passes the current address into the fragment, Koin makes the view
 * model from the router and that address, and onViewCreated wires the input, the save button and
 * the view model's two events.
 */
package com.lanrivel.izi.pages.profile.preferences.general.email.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.profile.preferences.general.email.presentation.ChangeEmailViewModel
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.views.HintedEditText
import com.example.views.SimplePrimaryButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry of a new e-mail address (or a first one, when email is blank).
 */
class ChangeEmailFragment : BaseFragment(R.layout.fragment_change_email) {

    companion object {
        class Screen(private val email: String) : AndroidXAppScreen() {
            /**
             * The address goes through the argument delegate rather than a constructor, which
             * keeps the fragment's no-argument constructor.
             */
            override fun getFragment(): Fragment = ChangeEmailFragment().apply { email = this@Screen.email }
        }
    }

    private var email: String by FragmentArgumentDelegate()

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    private val viewModel: ChangeEmailViewModel by viewModel { parametersOf(iziRouter, email) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<HintedEditText>(R.id.email)
        val save = view.findViewById<SimplePrimaryButton>(R.id.save)

        // The toolbar title follows the same blank check: add_email for a blank address,
        // change_email otherwise.
        view.findViewById<TextView>(R.id.toolbarText).setText(if (email.isBlank()) R.string.add_email else R.string.change_email)
        view.findViewById<View>(R.id.back).onClick { viewModel.onBackPressed() }
        input.string = viewModel.oldEmail.orEmpty()
        input.removeErrorOnInput = true
        save.isEnabled = false
        // Save is enabled only for a non-blank entry that differs from oldEmail, so retyping the
        // current address keeps it disabled.
        input.afterTextChanged { save.isEnabled = it.isNotBlank() && it != viewModel.oldEmail }
        save.onClick { viewModel.onSaveClicked(input.string.trim()) }

        observe(viewModel.emailError) { input.setError(it) }
        // The button is disabled while a save runs and enabled again when loading turns false.
        observe(viewModel.loading) { save.isEnabled = !it }
    }
}
