package com.lanrivel.izi.di

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.interfaces.BaseUpdateLastVisitUseCase
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.logic.MarkAsSoldUseCase
import com.lanrivel.izi.global.online.UpdateLastVisitUseCase
import com.lanrivel.izi.pages.addproduct.presentation.logic.AddProductFlow
import com.lanrivel.izi.pages.addproduct.presentation.logic.AddProductUseCase
import com.lanrivel.izi.pages.catalog.logic.FavoriteSearchUseCase
import com.lanrivel.izi.pages.main.logic.UpdateUserInfoUseCase
import com.lanrivel.izi.pages.myproducts.tabs.active.domain.CanShowCommissionBannerUseCase
import com.lanrivel.izi.pages.myproducts.tabs.base.logic.AddProductStatsUseCase
import com.lanrivel.izi.pages.productcard.logic.ActivateProductUseCase
import com.lanrivel.izi.pages.productcard.logic.DeactivateProductUseCase
import com.lanrivel.izi.pages.productcard.logic.DeleteProductUseCase
import com.lanrivel.izi.pages.promote.PromoteProductUseCase
import com.lanrivel.productapi.ProductDataRepository
import com.example.auth.base.logic.LoginUseCase
import com.example.auth.base.logic.OauthRegistrationUseCase
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.auth.fastauth.logic.IsUserExistUseCase
import com.example.auth.helper.CalculatePowUseCase
import com.example.chat.dialog.logic.CheckIfProductIsMyUseCase
import com.example.chat.dialog.logic.NavigateToProductUseCase
import com.example.chat.dialog.presentation.DialogViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.orders.confirmation.GetOrderConfirmUIModelUseCase
import com.tellevik.orders.onboarding.logic.OpenOrderOnBoardingUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * Singletons here are created on first use and shared for the whole Koin context. Factories give a
 * new instance per request.
 */

/**
 * The definitions of logicModule whose classes are not in the build yet (left-out.txt). Each one
 * moves into LogicModule.kt as soon as its classes compile; App loads logicModule only.
 */
val logicModuleWaiting = module {
    single<FavoriteSearchUseCase> {
        FavoriteSearchUseCase(
            searchSubscriptionDataRepository = get(),
            analyticsEventReceiver = get(),
            dataProvider = get(),
        )
    }
}
