package com.lanrivel.izi.di

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {

}
