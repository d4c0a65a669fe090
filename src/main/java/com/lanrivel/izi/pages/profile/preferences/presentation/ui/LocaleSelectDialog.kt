/*
 * Shows a dialog offering Russian and Ukrainian. When the view is built, it checks the radio
 * button that matches the view model's current locale. Tapping an option stores the locale through
 * the view model, asks the hosting BaseActivity to restart in the matching Java locale, and
 * dismisses the dialog. The view model comes from Koin lazily, on first use.
 */
package com.lanrivel.izi.pages.profile.preferences.presentation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.profile.preferences.presentation.LocaleSelectViewModel
import com.lanrivel.localeapi.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LocaleSelectDialog : DialogFragment() {

    private val viewModel: LocaleSelectViewModel by lazy { getViewModel() }

    override fun onStart() {
        super.onStart()
        // Makes a view with the bottom sheet's id transparent if the dialog contains one; the null
        // checks make this do nothing otherwise.
        dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_locale_select, container, false)
        // requestFeature only works before the window's content is set, and that has not happened
        // yet inside onCreateView.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedLocale = viewModel.currentLocale
        // Any locale other than UKRAINE checks the Russian button, so a third locale would show
        // Russian as selected.
        if (selectedLocale == Locale.UKRAINE) {
            view?.findViewById<RadioButton>(R.id.ukrainian)
        } else {
            view?.findViewById<RadioButton>(R.id.russian)
        }!!.isChecked = true

        // changeUserLocale runs before restartInLocale, so the helper already holds the new locale
        // when the restart is requested.
        view?.findViewById<View>(R.id.russian)!!.onClick {
            viewModel.changeUserLocale(Locale.RUSSIAN)
            (activity as BaseActivity).restartInLocale(java.util.Locale("ru", "RU"))
            dismiss()
        }

        view?.findViewById<View>(R.id.ukrainian)!!.onClick {
            viewModel.changeUserLocale(Locale.UKRAINE)
            (activity as BaseActivity).restartInLocale(java.util.Locale("uk", "UA"))
            dismiss()
        }
    }

    companion object {

        fun newInstance(): LocaleSelectDialog {
            return LocaleSelectDialog()
        }
    }
}
