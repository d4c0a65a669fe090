/*
 * Each radio button in options sets its ThemeState on the view model when clicked. Every value of
 * viewModel.theme then re-checks all the buttons, so the checked button follows the observed theme
 * and not the click alone. Back leaves through the router.
 */
package com.lanrivel.izi.pages.theme.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.dark_theme_api.ThemeState
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.theme.ThemeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Choice of the app's theme: light, dark, or the system's.
 */
class ThemeFragment : BaseFragment(R.layout.fragment_theme) {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    private val viewModel: ThemeViewModel by viewModel()

    /**
     * Both the click wiring and the check update walk this map. Each id must exist in
     * fragment_theme, or findViewById gives null and the call on it fails.
     */
    private val options = mapOf(
        R.id.light to ThemeState.LIGHT,
        R.id.dark to ThemeState.DARK,
        R.id.systemDefault to ThemeState.DEFAULT,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.toolbarText).setText(R.string.theme)
        view.findViewById<View>(R.id.back).onClick { iziRouter.exit() }

        options.forEach { (id, theme) ->
            view.findViewById<RadioButton>(id).onClick { viewModel.setTheme(theme) }
        }
        // Exactly one button is checked when the theme matches an entry. A theme outside the map
        // leaves all three unchecked.
        observe(viewModel.theme) { theme ->
            options.forEach { (id, option) -> view.findViewById<RadioButton>(id).isChecked = option == theme }
        }
    }
}
