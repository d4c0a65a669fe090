package com.lanrivel.izi.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Factories create a new instance per lookup; singles are built once and shared, so
 * AuthTaskObserver and AuthObserver resolve to one AuthStateObserver.
 */
val utilsModule: Module = module {
    factory { ColorProviderFactory(this, it) }
    single { MergeFavoritesUseCaseFactory(this, it) }
    single { LocaleHelperFactory(this, it) }
    single { AuthStateObserverFactory(this, it) }
    single { AuthTaskObserverFactory(this, it) }
    single { AuthObserverFactory(this, it) }
    single { FeedbackDataRepositoryFactory(this, it) }
    factory { FeedbackScreenFactory(this, it) }
    factory { OpenChatUseCaseFactory(this, it) }
    single { ProductUIConverterFactory(this, it) }
}
