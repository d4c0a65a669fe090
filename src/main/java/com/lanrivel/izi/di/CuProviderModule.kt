package com.lanrivel.izi.di

import org.koin.dsl.module

val cuProviderModule = module {

}
