/*
 * Provides navigation singletons for Koin, taking NavigatorHolder and IziRouter from the App
 * instance, so App must be resolvable from the same container.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.App
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.cicerone.LocalCiceroneHolder
import org.koin.dsl.module
import ru.terrakok.cicerone.NavigatorHolder

val navigationModule = module {
    single<NavigatorHolder> { get<App>().navigatorHolder }
    single<IziRouter> { get<App>().router }
    single<LocalCiceroneHolder> { LocalCiceroneHolder() }
}
