package com.lanrivel.izi.di

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.interfaces.BaseUpdateLastVisitUseCase
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.logic.MarkAsSoldUseCase
import com.lanrivel.izi.global.online.UpdateLastVisitUseCase
import com.lanrivel.izi.pages.addproduct.presentation.logic.AddProductFlow
import com.lanrivel.izi.pages.addproduct.presentation.logic.AddProductUseCase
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
val logicModule = module {
    single<LoginUseCase> {
        LoginUseCase(
            authDataSource = get()
        )
    }

    single<IsUserExistUseCase> {
        IsUserExistUseCase(authDataSource = get())
    }

    // OauthRegistrationUseCase and FastLoginInteractor both resolve the single CalculatePowUseCase
    // registered below.
    single<OauthRegistrationUseCase> {
        OauthRegistrationUseCase(
            authDataSource = get(),
            calculatePowUseCase = get(),
        )
    }

    single<FastLoginInteractor> {
        FastLoginInteractor(
            authDataSource = get(),
            calculatePowUseCase = get(),
        )
    }

    // Declaration order does not matter here because Koin resolves this lazily when a dependent is
    // first built.
    single<CalculatePowUseCase> {
        CalculatePowUseCase(
            authDataSource = get(),
        )
    }

    // The lambdas call get() each time they run, so the image URL and login state are read live
    // rather than captured when this singleton is built. A signed-out user yields an empty image
    // URL.
    single<GetOrderConfirmUIModelUseCase> {
        GetOrderConfirmUIModelUseCase(
            getLastUserImageUseCase = { get<AuthUserDataRepository>().user?.imageUrl ?: "" },
            checkIsAuth = { get<AuthUserDataRepository>().loggedIn }
        )
    }

    // Both repositories are resolved once and captured. getMyId reads user on every call, so it
    // returns null while nobody is signed in instead of a stale id.
    single<CheckIfProductIsMyUseCase> {
        val authUserDataRepository = get<AuthUserDataRepository>()
        val productDataRepository = get<ProductDataRepository>()

        CheckIfProductIsMyUseCase(
            getCurrentUserId = { authUserDataRepository.user?.id },
            getProductOwnerId = { productId -> productDataRepository.getProductOwnerId(productId) },
        )
    }

    // Registered under the BaseUpdateLastVisitUseCase interface, so callers must ask for that
    // type, not UpdateLastVisitUseCase.
    single<BaseUpdateLastVisitUseCase> {
        UpdateLastVisitUseCase(
            globalDataRepository = get(),
            userDataRepository = get()
        )
    }

    // The device id is read once, when the instance is created. A factory gets a fresh read for
    // each injection.
    factory {
        UpdateUserInfoUseCase(
            repository = get(),
            globalRepository = get(),
            deviceId = get<ContextProxy>().getDeviceId()
        )
    }

    single<FavoriteProductUseCase> {
        FavoriteProductUseCase(
            favoriteProductsRepository = get(),
            productStatisticsDataRepository = get(),
            analyticsEventReceiver = get()
        )
    }

    factory<DeactivateProductUseCase> {
        DeactivateProductUseCase(
            productsDataRepository = get()
        )
    }

    factory<DeleteProductUseCase> {
        DeleteProductUseCase(
            productsDataRepository = get()
        )
    }

    factory<ActivateProductUseCase> {
        ActivateProductUseCase(
            productsDataRepository = get()
        )
    }
    // The router, screen fetcher and scope are caller-owned and must be passed as parameters in
    // this order. This stays a factory so each dialog gets an instance bound to its own scope.
    factory<NavigateToProductUseCase> { (router: IziRouter, screenFetcher: DialogViewModel.ScreenFetcher, scope: CoroutineScope) ->
        NavigateToProductUseCase(
            checkIfProductIsMyUseCase = get(),
            router = router,
            screenFetcher = screenFetcher,
            scope = scope
        )
    }

    single<CanShowCommissionBannerUseCase> {
        CanShowCommissionBannerUseCase(
            globalDataRepository = get(),
            preferencesDataRepository = get()
        )
    }
    single<AddProductStatsUseCase> {
        AddProductStatsUseCase(
            productStatsDataRepository = get()
        )
    }
    single<OpenOrderOnBoardingUseCase> {
        OpenOrderOnBoardingUseCase(
            preferencesDataRepository = get()
        )
    }

    factory<MarkAsSoldUseCase> {
        MarkAsSoldUseCase(
            productDataRepository = get(),
            feedbackDataRepository = get()
        )
    }
    // AddProductFlow has to be supplied as a parameter at injection time. This is a factory, so
    // every call builds a fresh use case for that flow.
    factory<AddProductUseCase> { (addFlow: AddProductFlow) ->
        AddProductUseCase(
            addProductDataRepository = get(),
            userDataRepository = get(),
            addProductFlow = addFlow,
            fastLoginInteractor = get(),
            contextProxy = get(),
            analyticsEventReceiver = get(),
        )
    }

    single<PromoteProductUseCase> {
        PromoteProductUseCase(
            dataRepository = get(),
            topVipStarter = get(),
            promoGiftEnablingStarter = get()
        )
    }
}
