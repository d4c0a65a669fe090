/*
 * Reports whether the cabinet banners include BANNER.COMMISSION, after passing the banner list
 * through notNullOrEmpty.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.CabinetBannersQuery.Data
import com.lanrivel.graph_schema.type.BANNER
import com.example.global.extensions.notNullOrEmpty

/**
 * Проверяет, есть ли среди баннеров кабинета баннер [BANNER.COMMISSION].
 */
internal object CanShowCommissionBannerMapper: (Data) -> Boolean {
    override fun invoke(data: Data): Boolean =
        data.cabinetBanners.notNullOrEmpty().any { it == BANNER.COMMISSION }
}
