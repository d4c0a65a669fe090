/*
 * Maps each banner in the query result to a Banner, keeping the server order.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.BannersQuery
import com.lanrivel.graph_schema.BannersQuery.Data
import com.example.global.datarepository.models.Banner

/**
 * Создаёт [List] объектов [Banner] из [Data].
 */
internal object BannersMapper: (Data) -> List<Banner> {
    /**
     * A null title or url becomes an empty string, while imageUrl is passed through unchanged.
     */
    override fun invoke(data: Data): List<Banner> = data.banners.map(
        fun (banner: BannersQuery.Banner): Banner = Banner(banner.title.orEmpty(), banner.url.orEmpty(), banner.imageUrl)
    )
}
