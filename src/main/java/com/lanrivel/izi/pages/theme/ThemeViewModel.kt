/*
 * Holds the selected theme string as LiveData, loaded from ThemeDataRepository when the view model
 * is created. setTheme updates the LiveData, saves the choice, and sends an ApplicationTheme
 * analytics event.
 */
package com.lanrivel.izi.pages.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.izi.analytics.ApplicationTheme
import kotlinx.coroutines.launch

internal class ThemeViewModel(
    private val themeDataRepository: ThemeDataRepository
) : BaseViewModel() {

    private val _theme = MutableLiveData<String>()
    val theme: LiveData<String>
        get() = _theme

    init {
        launch {
            _theme.postValue(themeDataRepository.getCurrentSelection())
        }
    }

    fun setTheme(theme: String) {
        _theme.postValue(theme)
        themeDataRepository.set(theme)
        // 2 = dark, 1 = light
        val applicationTheme = if (context.isInDarkMode()) {
            2
        } else {
            1
        }
        analyticsEventReceiver.send(ApplicationTheme(applicationTheme))
    }
}
