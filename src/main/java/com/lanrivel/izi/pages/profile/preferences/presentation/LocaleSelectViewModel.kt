/*
 * Stores a newly chosen locale in the locale helper, which the getter reads, and then sends that
 * locale's code to the user repository in the background.
 */
package com.lanrivel.izi.pages.profile.preferences.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.localeapi.Locale
import com.lanrivel.localeapi.LocaleHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocaleSelectViewModel(
    private val userDataRepository: AuthUserDataRepository,
    private val localeHelper: LocaleHelper
) : BaseViewModel() {

    val currentLocale: Locale
        get() = localeHelper.currentLocale

    fun changeUserLocale(locale: Locale) {
        localeHelper.currentLocale = locale
        // GlobalScope is not tied to this view model, so the repository call can still finish
        // after the dialog closes and the activity restarts.
        GlobalScope.launch {
            userDataRepository.changeLocale(locale.code)
        }
    }
}
