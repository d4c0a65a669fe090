package com.lanrivel.izi.di

import com.lanrivel.firebase.analitycs.IziFirebaseAnalytics
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val analyticsModule = module {
    single { IziFirebaseAnalytics(androidApplication()) }
}
