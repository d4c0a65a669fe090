/*
 * Registers a Koin module that binds navigation-starter and fragment-provider interfaces to
 * concrete implementations, so callers can open screens, dialogs and popups through those
 * interfaces rather than through the screen classes themselves. Most bindings are anonymous
 * objects that wrap one screen in a single router or dialog-opener call. The others construct
 * implementation classes, some of them fed with repositories or config taken from the same Koin
 * graph. Each binding uses single, so Koin builds one instance on first request and reuses it.
 * Bindings for LinkHelper, AuthUserDataRepository, PromoGiftDataRepository, DealsDataRepository,
 * Config and FeedbackDataRepository must be loaded alongside this module, or resolving the
 * starters that depend on them fails at runtime.
 */
package com.lanrivel.izi.di

import androidx.fragment.app.Fragment
import com.lanrivel.dark_theme_api.ThemeSettingsStarter
import com.lanrivel.feature_catalog_api.CatalogStartInfo
import com.lanrivel.feature_catalog_api.CatalogStarter
import com.lanrivel.feature_checkout_api.CheckoutStarter
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.feature_feedback_api.FeedbackStarter
import com.lanrivel.feature_meest_impl.DeliveryOptionsScreenStarter
import com.lanrivel.feature_notifications_impl.NotificationScreenStarter
import com.lanrivel.feature_product_statistics_api.ProductStatsScreenStarter
import com.lanrivel.feature_product_statistics_impl.statsscreen.ProductStatsScreenStarterImpl
import com.lanrivel.feature_promo_gift_api.PromoGiftAuthOfferScreenStarter
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.feature_promo_gift_api.PromoGiftEnablingStarter
import com.lanrivel.feature_promo_gift_impl.PromoAuthOfferStarter
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.popup.PromoGiftEnablingStarterImpl
import com.lanrivel.feature_reviews_api.ReviewsStarter
import com.lanrivel.feature_reviews_impl.ReviewsStarterImpl
import com.lanrivel.feature_search_api.SearchStarter
import com.lanrivel.feature_search_impl.IziSearchStarter
import com.lanrivel.feature_seller_api.SellerStarter
import com.lanrivel.feature_teleport_api.TeleportStarter
import com.lanrivel.feature_top_vip_api.TopVipStarter
import com.lanrivel.feature_top_vip_impl.IziTopVipStarter
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.dialogs.LeaveFeedbackPopUpStarter
import com.lanrivel.izi.ballance_api.data.screen.BalanceFragmentProvider
import com.lanrivel.izi.ballance_api.data.screen.DepositScreenStarter
import com.lanrivel.izi.checkout.presentation.CheckoutScreen
import com.lanrivel.izi.feature_ballance_impl.deposit.DepositScreenStarterImpl
import com.lanrivel.izi.feature_ballance_impl.screen.BalanceFragmentProviderImpl
import com.lanrivel.izi.feature_bonuses_api.BonusesFragmentProvider
import com.lanrivel.izi.feature_bonuses_impl.BonusesFragment
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.feature_deals_api.DealsOnBoardingScreenStarter
import com.lanrivel.izi.feature_deals_api.DealsScreen
import com.lanrivel.izi.feature_deals_api.DealsScreenStarter
import com.lanrivel.izi.feature_deals_impl.DealsOnBoardingScreenStarterImpl
import com.lanrivel.izi.feature_deals_impl.DealsScreenImpl
import com.lanrivel.izi.feature_deals_impl.DealsScreenStarterImpl
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepository
import com.lanrivel.izi.feature_qa_popup_api.QaPopupConfig
import com.lanrivel.izi.feature_qa_popup_api.QaPopupStarter
import com.lanrivel.izi.feature_qa_popup_impl.QaPopupScreen
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.DeliverySettingsScreen
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui.ProfileFeedbackFragment
import com.lanrivel.izi.pages.profile.preferences.general.email.presentation.ui.ChangeEmailFragment
import com.lanrivel.izi.pages.theme.ThemeScreen
import com.lanrivel.notifications_api.ChangeEmailStarter
import com.lanrivel.notifications_api.NotificationPreferencesStarter
import com.example.core_navigation.cicerone.IziRouter
import com.example.feature_add_product_api.AddProductStarter
import com.example.feature_product_api.ProductPageStarter
import com.example.global.web.IziWebDialogScreen
import com.example.izipay.models.CheckoutInfo
import org.koin.dsl.module
import com.example.core_navigation.common.DialogOpener

/**
 * Top-level module value that the application passes to Koin when it starts; nothing here runs
 * until a binding is first requested.
 */
val screenStartModule = module {
    single<ThemeSettingsStarter> {
        object : ThemeSettingsStarter {
            /**
             * navigateTo opens the screen on top of the current one, while the catalog and product
             * replace methods below use replaceScreen to swap out the current screen.
             */
            override fun start(router: IziRouter) {
                router.navigateTo(ThemeScreen())
            }
        }
    }
    single<WebViewStarter> {
        object : WebViewStarter {
            override fun start(opener: DialogOpener, url: String) {
                // Opens the web dialog through the caller's DialogOpener, whereas the teleport
                // starter below shows the same IziWebDialogScreen through router.showDialog.
                opener.open(IziWebDialogScreen(url))
            }
        }
    }
    single<TeleportStarter> {
        object : TeleportStarter {
            override fun start(router: IziRouter) {
                // LinkHelper is looked up on each start call, not when the starter is created, so
                // a missing LinkHelper binding only fails once teleport is actually started.
                val urlImport = get<LinkHelper>().import
                router.showDialog(IziWebDialogScreen(urlImport))
            }
        }
    }
    single<DealsOnBoardingScreenStarter> {
        DealsOnBoardingScreenStarterImpl()
    }
    single<AddProductStarter> {
        object : AddProductStarter {
            override fun start() {
                // This starter receives no router, so it shows the dialog through MainViewModel's
                // companion with a fixed argument instead of through navigation.
                MainViewModel.showAddProductDialog("")
            }
        }
    }
    single<SearchStarter> { IziSearchStarter() }
    single<ChangeEmailStarter> {
        object : ChangeEmailStarter {
            override fun start(router: IziRouter, email: String) {
                // The email passed by the caller goes unchanged into the change-email screen.
                router.navigateTo(ChangeEmailFragment.Companion.Screen(email))
            }
        }
    }
    single<DeliveryOptionsScreenStarter> {
        object : DeliveryOptionsScreenStarter {
            override fun start(router: IziRouter) {
                // Pushes the delivery settings screen, so going back returns to the screen that
                // called start.
                router.navigateTo(DeliverySettingsScreen())
            }
        }
    }
    single<BalanceFragmentProvider> { BalanceFragmentProviderImpl() }
    single<DepositScreenStarter> { DepositScreenStarterImpl() }
    single<QaPopupStarter> {
        object : QaPopupStarter {
            override fun start(router: IziRouter, config: QaPopupConfig) {
                // The config is passed as is, and the popup is shown as a dialog over the current
                // screen instead of being pushed onto the screen stack.
                router.showDialog(QaPopupScreen(config = config))
            }
        }
    }
    single<BonusesFragmentProvider> {
        object : BonusesFragmentProvider{
            /**
             * The provider is a singleton, but each call builds a new BonusesFragment, so every
             * caller gets its own fragment instance.
             */
            override fun get(): Fragment {
                return BonusesFragment()
            }
        }
    }
    single<PromoGiftEnablingStarter> { PromoGiftEnablingStarterImpl() }
    single<PromoGiftAuthOfferScreenStarter> {
        // Both repositories are resolved once, when this singleton is first created, and the
        // starter keeps them for its lifetime.
        PromoAuthOfferStarter(get<AuthUserDataRepository>(), get<PromoGiftDataRepository>())
    }
    single<DealsScreen> {
        DealsScreenImpl()
    }
    single<DealsScreenStarter> {
        // The deals repository and Config are resolved when the starter is first requested; if
        // either binding is missing, that first request fails.
        DealsScreenStarterImpl(dealsDataRepository = get<DealsDataRepository>(), config = get<Config>())
    }
    single<CheckoutStarter> {
        object : CheckoutStarter {
            override fun start(router: IziRouter, info: CheckoutInfo) {
                // The checkout info from the caller becomes the screen's argument unchanged.
                router.navigateTo(
                    CheckoutScreen(checkoutInfo = info)
                )
            }
        }
    }
    single<TopVipStarter> { IziTopVipStarter() }
    single<ReviewsStarter> { ReviewsStarterImpl() }
    single<NotificationPreferencesStarter> { NotificationScreenStarter() }
    single<ProductStatsScreenStarter> { ProductStatsScreenStarterImpl() }
    // Without a type argument this binding is registered under LeaveFeedbackPopUpStarter itself,
    // so consumers must request that concrete class, not an interface.
    single { LeaveFeedbackPopUpStarter(get<FeedbackDataRepository>()) }
    single<CatalogStarter> {
        object : CatalogStarter {
            override fun replaceWithCatalog(router: IziRouter, info: CatalogStartInfo) {
                // A null categoryId falls back to subcategory 1, so the catalog always opens on
                // some category; the query is passed through unchanged.
                val data = CatalogScreenData(
                    categoryId = info.categoryId ?: 1,
                    query = info.query,
                )
                // replaceScreen swaps out the current screen. For example, categoryId 42 with
                // query "shoes" gives CatalogScreenData(42, "shoes").
                router.replaceScreen(HomeScreens.Catalog(data))
            }
        }
    }
    single<FeedbackStarter> {
        object : FeedbackStarter {
            override fun start(router: IziRouter) {
                // The no-argument overload opens the general profile feedback screen.
                router.navigateTo(ProfileFeedbackFragment.Companion.Screen())
            }

            /**
             * This overload opens the home-container feedback screen and passes the complaint ids
             * and the complaint list to it unchanged.
             */
            override fun start(
                router: IziRouter,
                complaintIds: ComplaintIds,
                complaints: List<ComplaintType>,
            ) {
                router.navigateTo(
                    HomeScreens.Feedback(
                        complaintIds = complaintIds,
                        complaints = complaints,
                    )
                )
            }
        }
    }
    single<SellerStarter> {
        object : SellerStarter {
            override fun seller(router: IziRouter, id: Int) {
                // The seller id is passed straight to the home-container seller screen without any
                // checks.
                router.navigateTo(HomeScreens.Seller(id = id))
            }
        }
    }
    single<ProductPageStarter> {
        object : ProductPageStarter {
            override fun startManagement(router: IziRouter, productId: Int) {
                // Both product methods build the same HomeScreens.Product with the flag set to
                // true. startManagement pushes it on top of the current screen.
                router.navigateTo(HomeScreens.Product(productId, true))
            }

            override fun replaceWithManagement(router: IziRouter, productId: Int) {
                // Same screen as startManagement, but it replaces the current screen, so going
                // back skips the screen that called this method.
                router.replaceScreen(HomeScreens.Product(productId, true))
            }
        }
    }
}
