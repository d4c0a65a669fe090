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
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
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
 * Koin module that binds each feature's starter or provider interface to an app-side
 * implementation, so feature modules can open screens without depending on one another. Every
 * binding is a single, so one instance is shared for the life of the Koin context.
 */

/**
 * The definitions of screenStartModule whose classes are not in the build yet (left-out.txt). Each one
 * moves into ScreenStarterModule.kt as soon as its classes compile; App loads screenStartModule only.
 */
val screenStartModuleWaiting = module {
}
