/*
 * Koin definitions that share the running application, cast to App, and its Resources as
 * singletons.
 */
package com.lanrivel.izi.di

import android.app.Application
import com.lanrivel.izi.App
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module {
    single { androidApplication() as App }
    single { get<Application>().resources }
}
