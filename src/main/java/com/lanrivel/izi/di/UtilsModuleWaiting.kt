package com.lanrivel.izi.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Factories create a new instance per lookup; singles are built once and shared, so
 * AuthTaskObserver and AuthObserver resolve to one AuthStateObserver.
 */

/**
 * The definitions of utilsModule whose classes are not in the build yet (left-out.txt). Each one
 * moves into UtilsModuleKt.kt as soon as its classes compile; App loads utilsModule only.
 */
val utilsModuleWaiting = module {
    single { DeepLinkHelperFactory(this, it) }
    single { AddProductDialogHelperFactory(this, it) }
    single { AuthStateObserverFactory(this, it) }
    single { AuthTaskObserverFactory(this, it) }
    single { AuthObserverFactory(this, it) }
    single { CustomerFeedbackOpenerDefinition(this, it) }
    single { ProductScreenProviderDefinition(this, it) }
    single { ProfileScreenProviderDefinition(this, it) }
}
