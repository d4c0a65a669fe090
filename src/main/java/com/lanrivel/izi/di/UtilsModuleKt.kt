/*
 * Declares the Koin module that wires utility dependencies by delegating each definition to a
 * factory or definition object, passing along the scope and the definition parameters. Definitions
 * declared with single yield one shared instance per Koin container, while those declared with
 * factory build a new object on each request.
 */
package com.lanrivel.izi.di

import com.tellevik.orders.global.JustinNewPricesProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val utilsModule: Module = module {
    // Registered as a factory because each request supplies its own Context parameter.
    factory { ColorProviderFactory(this, it) }
    factory { ContextProxyDefinition(this, it) }
    single { VibratorManagerFactory(this, it) }
    single { NetworkConnectivityFactory(this, it) }
    single { ImageManagerFactory(this, it) }
    single { PreferencesDataRepositoryFactory(this, it) }
    single { GetCardsUseCaseDefinition(this, it) }
    single { ViewModelDataProviderDefinition(this, it) }
    single { ConfigFactory(this, it) }
    single { CatalogBannerProviderFactory(this, it) }
    single { LinkHelperFactory(this, it) }
    single { InAppReviewManagerFactory(this, it) }
    single { GetPhoneFromSignedIdUseCaseDefinition(this, it) }
    single { IziCookieManagerDefinition(this, it) }
    single { ServerErrorHelperDefinition(this, it) }
    single { ChatScreenProviderDefinition(this, it) }
    single { LocaleHelperFactory(this, it) }
    single { EmailConfirmSenderFactory(this, it) }
    single { MergeFavoritesUseCaseFactory(this, it) }
    single { ProductUIConverterFactory(this, it) }
    // A factory, so each caller gets a use case bound to the router it passes.
    factory { OpenChatUseCaseFactory(this, it) }
    single { OrderScreenProviderDefinition(this, it) }
    factory { FeedbackScreenFactory(this, it) }
    // The explicit type argument registers the result under JustinNewPricesProvider.
    single<JustinNewPricesProvider> { JustinNewPricesProviderFactory(this, it) }
    single { FeedbackDataRepositoryFactory(this, it) }
    single { AppsFlyerHelperDefinition(this, it) }
    single { DeepLinkHelperFactory(this, it) }
    single { AddProductDialogHelperFactory(this, it) }
    // AuthStateObserver, AuthTaskObserver and AuthObserver all resolve to this one
    // AuthStateObserver instance, so this single registration backs all three types.
    single { AuthStateObserverFactory(this, it) }
    single { AuthTaskObserverFactory(this, it) }
    single { AuthObserverFactory(this, it) }
    single { CustomerFeedbackOpenerDefinition(this, it) }
    single { ProductScreenProviderDefinition(this, it) }
    single { ProfileScreenProviderDefinition(this, it) }
}
