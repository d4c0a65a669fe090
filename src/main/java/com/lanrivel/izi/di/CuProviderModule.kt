/*
 * Koin module that binds the promo gift provider interfaces to their implementations as
 * singletons.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_api.PromoGiftBannerCuProvider
import com.lanrivel.feature_promo_gift_api.PromoGiftCuProvider
import com.lanrivel.feature_promo_gift_impl.banner.PromoGiftBannerCuProviderImpl
import com.lanrivel.feature_promo_gift_impl.cu.PromoGiftCuProviderImpl
import org.koin.dsl.module

val cuProviderModule = module {
    single<PromoGiftBannerCuProvider> { PromoGiftBannerCuProviderImpl() }
    // dataRepository is resolved from the container, so another loaded module must define a
    // matching type.
    single<PromoGiftCuProvider> { PromoGiftCuProviderImpl(dataRepository = get()) }
}
