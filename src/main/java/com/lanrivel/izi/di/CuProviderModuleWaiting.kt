package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_api.PromoGiftBannerCuProvider
import com.lanrivel.feature_promo_gift_api.PromoGiftCuProvider
import com.lanrivel.feature_promo_gift_impl.banner.PromoGiftBannerCuProviderImpl
import com.lanrivel.feature_promo_gift_impl.cu.PromoGiftCuProviderImpl
import org.koin.dsl.module

/**
 * The definitions of cuProviderModule whose classes are not in the build yet (left-out.txt). Each one
 * moves into CuProviderModule.kt as soon as its classes compile; App loads cuProviderModule only.
 */
val cuProviderModuleWaiting = module {
    // Resolves the gift repository from Koin when this singleton is first requested, so that
    // binding must exist by then.
    single<PromoGiftCuProvider> { PromoGiftCuProviderImpl(dataRepository = get()) }
}
