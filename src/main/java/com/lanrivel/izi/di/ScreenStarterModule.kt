package com.lanrivel.izi.di

import com.lanrivel.dark_theme_api.ThemeSettingsStarter
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.izi.pages.theme.ThemeScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.web.IziWebDialogScreen
import org.koin.dsl.module

/**
 * Koin module that binds each feature's starter or provider interface to an app-side
 * implementation, so feature modules can open screens without depending on one another. Every
 * binding is a single, so one instance is shared for the life of the Koin context.
 */
val screenStartModule = module {
    single<ThemeSettingsStarter> {
        object : ThemeSettingsStarter {
            override fun start(router: IziRouter) {
                router.navigateTo(ThemeScreen())
            }
        }
    }
    single<WebViewStarter> {
        // The screen is handed to the caller's opener, not to a router, so the caller decides how
        // the web dialog is shown.
        object : WebViewStarter {
            override fun start(opener: DialogOpener, url: String) {
                opener.open(IziWebDialogScreen(url))
            }
        }
    }

}
