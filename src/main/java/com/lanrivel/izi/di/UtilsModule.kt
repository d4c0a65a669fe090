/*
 * Registers with Koin the app-wide utility, helper, screen-provider and use-case bindings, mostly
 * mapping an interface to its implementation. Each get() argument is resolved by the matching
 * constructor parameter type when the definition is first requested, not when the module loads, so
 * the order of entries has no effect. Definitions declared with single are created once and then
 * shared, while those declared with factory are built again on every request.
 */
package com.lanrivel.izi.di

import com.lanrivel.banners_api.CatalogBannerProvider
import com.lanrivel.contextproxyapi.ColorProvider
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.base.ViewModelDataProvider
import com.lanrivel.core_components.utils.VibratorManager
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedback.utils.InAppReviewManager
import com.lanrivel.izi.appsflyer.AppsFlyerHelper
import com.lanrivel.izi.auth_observer.AuthObserver
import com.lanrivel.izi.checkout.logic.GetCardsUseCase
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.global.deeplinks.DeepLinkHelper
import com.lanrivel.izi.global.observers.AuthStateObserver
import com.lanrivel.izi.global.product.ProductUIConverter
import com.lanrivel.izi.pages.favorites.products.logic.MergeFavoritesUseCase
import com.lanrivel.izi.pages.main.presentation.ui.AddProductDialogHelper
import com.lanrivel.izi.pages.servererror.ServerErrorHelper
import com.lanrivel.localeapi.LocaleHelper
import com.lanrivel.notifications_api.EmailConfirmSender
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.auth.base.AuthTaskObserver
import com.example.chat.OpenChatUseCase
import com.example.global.cicerone.sharedscreens.FeedbackScreen
import com.example.global.feedback.CustomerFeedbackOpener
import com.example.global.helpers.GetPhoneFromSignedIdUseCase
import com.example.global.product.ProductScreenProvider
import com.example.global.screens.ChatScreenProvider
import com.example.global.screens.ProfileScreenProvider
import com.example.global.web.IziCookieManager
import com.example.imagehelper.ImageManager
import com.example.iziapiclient.NetworkConnectivity
import com.tellevik.OrderScreenProvider
import com.tellevik.orders.global.JustinNewPricesProvider
import org.koin.dsl.module

val utilsModule = module {
    // ColorProvider and ContextProxy are factories, so each injection point gets its own new
    // wrapper around the resolved dependency.
    factory<ColorProvider> { ColorProviderImpl(get()) }
    factory<ContextProxy> { ContextProxyImpl(get()) }
    single<VibratorManager> { VibratorManagerImpl(get()) }
    // Looks up the concrete NetworkConnectivityImpl in the container instead of constructing one,
    // so asking for the interface returns whatever object the container gives for that type; Koin
    // throws on the first request if that type cannot be resolved.
    single<NetworkConnectivity> { get<NetworkConnectivityImpl>() }
    single<ImageManager> { ImageManagerImpl(get()) }
    single<DeepLinkHelper> { DeepLinkHelperImpl(get(), get(), get()) }
    single<PreferencesDataRepository> { PreferencesDataRepositoryImpl(get()) }
    single<LinkHelper> {
        LinkHelper(
            get(),
            get(),
            get()
        )
    }
    single<AddProductDialogHelper> { AddProductDialogHelper(get(), get(), get()) }
    single<MergeFavoritesUseCase> { MergeFavoritesUseCase(get()) }
    single<LocaleHelper> { LocaleHelperImpl(get()) }
    // Both observers are built without dependencies and registered as single, so every class that
    // injects one receives the same instance.
    single<AuthStateObserver> { AuthStateObserver() }
    single<AuthTaskObserver> { AuthTaskObserver() }
    single<AuthObserver> { AuthObserver(get(), get()) }
    single<FeedbackDataRepository> { FeedbackDataRepositoryImpl(get()) }
    // A new FeedbackScreen is created for each request, so no screen object is reused between
    // navigations.
    factory<FeedbackScreen> { FeedbackScreen(get()) }
    factory<OpenChatUseCase> {
        // The use case is built from a lambda, so the get() calls inside run every time it is
        // invoked, and the three arguments are passed straight into InitChatState.
        OpenChatUseCase { initialQuestions, useExpandableInput, deeplink ->
            val chatScreen = get<ChatScreenProvider>().provide(
                InitChatState(
                    initialQuestions = initialQuestions,
                    deeplink = deeplink,
                    useExpandableInput = useExpandableInput
                )
            )
            // Navigation happens inside the use case, so callers only supply the chat options and
            // never touch the Router.
            get<Router>().navigateTo(chatScreen)
        }
    }
    single<ProductUIConverter> { ProductUIConverter(get(), get()) }
    single<AppsFlyerHelper> { AppsFlyerHelper(get(), get(), get(), get()) }
    single<CustomerFeedbackOpener> { CustomerFeedbackOpenerImpl(get()) }
    single<OrderScreenProvider> { OrderScreenProviderImpl() }
    single<ProductScreenProvider> { ProductScreenProviderImpl(get()) }
    single<ChatScreenProvider> { ChatScreenProviderImpl(get()) }
    single<GetPhoneFromSignedIdUseCase> { GetPhoneFromSignedIdUseCaseImpl(get(), get(), get()) }
    single<ProfileScreenProvider> { ProfileScreenProviderImpl(get()) }
    single<GetCardsUseCase> { GetCardsUseCase(get()) }
    single<ViewModelDataProvider> { ViewModelDataProviderImpl(get(), get()) }
    single<IziCookieManager> { IziCookieManagerImpl(get()) }
    single<ServerErrorHelper> { ServerErrorHelperImpl(get(), get(), get()) }
    single<EmailConfirmSender> { EmailConfirmSenderImpl(get()) }
    single<InAppReviewManager> { InAppReviewManager(get()) }
    single<Config> { ConfigImpl(get()) }
    single<JustinNewPricesProvider> { JustinNewPricesProviderImpl(get()) }
    // Uses the same delegation as NetworkConnectivity: the banner provider interface resolves to
    // the container's CatalogBannerProviderImpl definition.
    single<CatalogBannerProvider> { get<CatalogBannerProviderImpl>() }
}
