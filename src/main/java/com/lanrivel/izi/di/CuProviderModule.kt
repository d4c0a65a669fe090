package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_api.PromoGiftBannerCuProvider
import com.lanrivel.feature_promo_gift_impl.banner.PromoGiftBannerCuProviderImpl
import org.koin.dsl.module

val cuProviderModule = module {
    // Both providers are singletons, so every consumer shares one instance.
    single<PromoGiftBannerCuProvider> { PromoGiftBannerCuProviderImpl() }
}
